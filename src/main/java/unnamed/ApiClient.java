package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared HTTP stack. Everything is built once in the static block, so any failure there fails
 * class loading.
 */
public final class ApiClient {
    public static final ApiClient instance = new ApiClient();
    public static final OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
    public static final OkHttpClient client;
    public static final Gson gson;
    public static final Retrofit retrofit;

    static {
        ApiInterceptor interceptor = new ApiInterceptor();
        // The interceptor is added before the client is built, so every request goes through it.
        clientBuilder.c.add(interceptor);
        clientBuilder.f = false;
        client = new OkHttpClient(clientBuilder);
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Date pattern used for JSON dates, for example 2020-01-31T10:00:00+0000.
        gsonBuilder.h = "yyyy-MM-dd'T'HH:mm:ssZ";
        // The "reference_type" field in the JSON chooses which ReferenceItem subtype is created.
        RuntimeTypeAdapterFactory typeAdapterFactory = new RuntimeTypeAdapterFactory<>(ReferenceItem.class, "reference_type");
        Intrinsics.checkNotNullExpressionValue(typeAdapterFactory, "RuntimeTypeAdapterFactor\u2026s.java, \"reference_type\")");
        gsonBuilder.e.add(typeAdapterFactory);
        // Gson must be built before the converter factory that wraps it.
        gson = gsonBuilder.a();
        Platform platform = Platform.a;
        ArrayList converterFactories = new ArrayList<>();
        ArrayList callAdapterFactories = new ArrayList<>();
        // Added before the platform's default adapters, so Retrofit offers it each call type
        // first.
        ResultCallAdapterFactory resultCallAdapterFactory = new ResultCallAdapterFactory(null);
        Utils.b(resultCallAdapterFactory, "factory == null");
        callAdapterFactories.add(resultCallAdapterFactory);
        Gson gsonInstance = gson;
        if (gsonInstance == null) {
            throw new NullPointerException("gson == null");
        }
        GsonConverterFactory gsonConverterFactory = new GsonConverterFactory(gsonInstance);
        Utils.b(gsonConverterFactory, "factory == null");
        converterFactories.add(gsonConverterFactory);
        AppPrefs appPrefs = AppPrefs.INSTANCE;
        // The base URL is read from prefs at class load. A missing value, or one not ending in
        // "/", throws during static initialization.
        String baseUrlString = AppPrefs.prefs().getString("base_api_url");
        Utils.b(baseUrlString, "baseUrl == null");
        HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
        urlBuilder.e(null, baseUrlString);
        HttpUrl baseUrl = urlBuilder.b();
        Utils.b(baseUrl, "baseUrl == null");
        List<String> list = baseUrl.g;
        if (!"".equals(list.get(list.size() - 1))) {
            StringBuilder sb = new StringBuilder();
            sb.append("baseUrl must end in /: ");
            sb.append(baseUrl);
            throw new IllegalArgumentException(sb.toString());
        }
        // The client must already exist here, which is why it is built first.
        OkHttpClient callFactory = client;
        Utils.b(callFactory, "client == null");
        Utils.b(callFactory, "factory == null");
        Executor executor = platform.b();
        ArrayList allCallAdapterFactories = new ArrayList<>(callAdapterFactories);
        allCallAdapterFactories.addAll(platform.a(executor));
        int size = converterFactories.size() + 1;
        int capacity = platform.d() + size;
        // Converter order matters, because Retrofit asks factories in list order: built-ins first,
        // then Gson, then platform defaults.
        ArrayList allConverterFactories = new ArrayList<>(capacity);
        allConverterFactories.add(new BuiltInConverters());
        allConverterFactories.addAll(converterFactories);
        allConverterFactories.addAll(platform.c());
        // Both lists are read-only, so later code cannot add factories.
        List unmodifiableConverterFactories = Collections.unmodifiableList(allConverterFactories);
        List unmodifiableCallAdapterFactories = Collections.unmodifiableList(allCallAdapterFactories);
        Retrofit retrofit2 = new Retrofit(callFactory, baseUrl, unmodifiableConverterFactories, unmodifiableCallAdapterFactories, executor, false);
        Intrinsics.checkNotNullExpressionValue(retrofit2, "Retrofit.Builder()\n     \u2026pClient)\n        .build()");
        retrofit = retrofit2;
    }
}
