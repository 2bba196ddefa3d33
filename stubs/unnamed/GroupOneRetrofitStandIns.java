// Stand-ins for retrofit internals under the renamed or R8-obfuscated names that the retrofit
// pieces of unnamed/ use (CompletableFutureCallAdapterFactory, CompletableFutureCallback,
// ConverterFactory, FutureCallbackAdapter). Where retrofit's real class serves, the pieces import
// it instead. Signatures only, doing no work: nothing runs the pieces.
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.CompletableFuture;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

/** CallAdapter, obfuscated: responseType, adapt; its Factory is i05.a. */
interface i05<R, T> {
    Type a();

    Object b(h05 call);

    abstract class a {
        public abstract i05<?, ?> a(Type returnType, Annotation[] annotations, e15 retrofit);
    }
}

/** Retrofit, obfuscated. */
final class e15 {
}

/** retrofit's Utils, obfuscated: getParameterUpperBound, getRawType. */
final class g15 {
    static Type g(int index, ParameterizedType type) {
        return null;
    }

    static Class<?> h(Type type) {
        return null;
    }
}

/** Response, obfuscated: isSuccessful, body. */
final class d15 {
    Object b;

    boolean a() {
        return false;
    }
}

/** Call, obfuscated: enqueue. */
interface h05 {
    void P0(j05 callback);
}

/** Callback, obfuscated: onResponse, onFailure. */
interface j05 {
    void a(h05 call, d15 response);

    void b(h05 call, Throwable t);
}

/** HttpException, obfuscated. */
final class s05 extends RuntimeException {
    s05(d15 response) {
    }
}

/** The future a ResponseCallAdapter hands out (CallCancelCompletableFuture). */
final class n05 extends CompletableFuture<Object> {
    n05(CompletableFutureCallAdapterFactory.ResponseCallAdapter adapter, h05 call) {
    }
}

/** The adapters' callbacks' base. */
class NoOpCallback implements j05 {
    @Override
    public void a(h05 call, d15 response) {
    }

    @Override
    public void b(h05 call, Throwable t) {
    }
}

/** The ResponseCallAdapter's callback. */
final class o05 extends NoOpCallback {
    o05(CompletableFutureCallAdapterFactory.ResponseCallAdapter adapter, n05 future) {
    }
}

/** The future a BodyCallAdapter hands out (CallCancelCompletableFuture). */
final class k05 extends CompletableFuture<Object> {
    k05(CompletableFutureCallAdapterFactory.BodyCallAdapter adapter, h05 call) {
    }
}

/** The BodyCallAdapter's callback. */
final class l05 extends NoOpCallback {
    l05(CompletableFutureCallAdapterFactory.BodyCallAdapter adapter, k05 future) {
    }
}

/** CompletableFutureCallAdapterFactory, obfuscated: its BodyCallAdapter is m05.a. */
final class m05 {
    static final class a {
    }
}

/** Converter with the Factory whose responseBodyConverter is obfuscated to b (BuiltInConverters). */
interface Converter<F, T> {
    T convert(F value) throws IOException;

    abstract class Factory {
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                Annotation[] methodAnnotations, Retrofit retrofit) {
            return null;
        }

        public Converter<ResponseBody, ?> b(Type type, Annotation[] annotations, Retrofit retrofit) {
            return null;
        }
    }
}

/** CompletableFutureCallAdapterFactory, renamed: its ResponseCallAdapter. */
final class FutureCallAdapterFactory {
    static final class ResponseCallAdapter {
    }
}
