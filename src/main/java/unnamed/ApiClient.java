/*
 * Builds the shared HTTP client, JSON mapper and Retrofit instance once, at class load. The static
 * initializer runs in a fixed order: first the OkHttp client with its interceptor, then Gson with
 * polymorphic reference parsing, then Retrofit wired to both plus a result call adapter. The base
 * URL comes from app preferences, so those must be readable before this class is first used. A
 * missing or badly formed URL makes class initialization fail.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.typeadapters.RuntimeTypeAdapterFactory;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiClient {
    public static final ApiClient instance = new ApiClient();
    public static final OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
    public static final OkHttpClient client;
    public static final Gson gson;
    public static final Retrofit retrofit;

    static {
        ApiInterceptor interceptor = new ApiInterceptor();
        clientBuilder.addInterceptor(interceptor);
        // OkHttp will not retry a failed connection by itself, so the caller sees the failure.
        clientBuilder.retryOnConnectionFailure(false);
        client = clientBuilder.build();
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
        // Objects typed as ReferenceItem are picked by their reference_type field: "user" yields
        // UserInfo and "live_event" yields LiveEvent.
        RuntimeTypeAdapterFactory typeAdapterFactory = RuntimeTypeAdapterFactory.of(ReferenceItem.class, "reference_type")
                .registerSubtype(UserInfo.class, "user").registerSubtype(LiveEvent.class, "live_event");
        Intrinsics.checkNotNullExpressionValue(typeAdapterFactory, "RuntimeTypeAdapterFactor\u2026s.java, \"reference_type\")");
        gsonBuilder.registerTypeAdapterFactory(typeAdapterFactory);
        gson = gsonBuilder.create();
        ArrayList converterFactories = new ArrayList<>();
        ArrayList callAdapterFactories = new ArrayList<>();
        ResultCallAdapterFactory resultCallAdapterFactory = new ResultCallAdapterFactory();
        Objects.requireNonNull(resultCallAdapterFactory, "factory == null");
        callAdapterFactories.add(resultCallAdapterFactory);
        Gson gsonInstance = gson;
        if (gsonInstance == null) {
            throw new NullPointerException("gson == null");
        }
        GsonConverterFactory gsonConverterFactory = GsonConverterFactory.create(gsonInstance);
        Objects.requireNonNull(gsonConverterFactory, "factory == null");
        converterFactories.add(gsonConverterFactory);
        AppPrefs appPrefs = AppPrefs.INSTANCE;
        // The URL is read from stored preferences; a null value fails on the next line with a
        // NullPointerException.
        String baseUrlString = AppPrefs.prefs().getString("base_api_url");
        Objects.requireNonNull(baseUrlString, "baseUrl == null");
        HttpUrl baseUrl = HttpUrl.get(baseUrlString);
        Objects.requireNonNull(baseUrl, "baseUrl == null");
        List<String> list = baseUrl.pathSegments();
        // A trailing slash leaves an empty last path segment. For example, a path of /api/ gives
        // segments [api, ""] and passes, while /api gives [api] and is rejected here.
        if (!"".equals(list.get(list.size() - 1))) {
            StringBuilder sb = new StringBuilder();
            sb.append("baseUrl must end in /: ");
            sb.append(baseUrl);
            throw new IllegalArgumentException(sb.toString());
        }
        OkHttpClient callFactory = client;
        Objects.requireNonNull(callFactory, "client == null");
        // The client, the call adapters and the converters must all be in place before build,
        // because the Retrofit instance is final once built.
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder().client(callFactory).baseUrl(baseUrl);
        retrofitBuilder.callAdapterFactories().addAll(callAdapterFactories);
        retrofitBuilder.converterFactories().addAll(converterFactories);
        Retrofit retrofit2 = retrofitBuilder.build();
        Intrinsics.checkNotNullExpressionValue(retrofit2, "Retrofit.Builder()\n     \u2026pClient)\n        .build()");
        retrofit = retrofit2;
    }
}
