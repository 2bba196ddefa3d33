/*
 * Chooses body converters by type: request parameters whose type Utils.h maps to RequestBody pass
 * through as they are, and responses typed as ResponseBody, Void or Unit get a matching nested
 * converter. Any other type gets null from both methods. Response bodies are streamed untouched,
 * buffered into memory, or closed and discarded. The nested converters are stateless singletons.
 * The factory's only state is nullableEnabled, which turns off the Unit check for good once Unit's
 * class cannot be loaded.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import kotlin.Unit;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.http.Streaming;

public final class ConverterFactory extends Converter.Factory {
    /**
     * Starts true and becomes false the first time referencing Unit throws NoClassDefFoundError;
     * after that, Unit-typed responses fall through to null without trying again.
     */
    public boolean nullableEnabled = true;


    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
            Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations,
            Retrofit retrofit) {
        // Matches RequestBody itself or any subtype of what Utils.h(type) returns; everything else
        // is declined with null.
        if (RequestBody.class.isAssignableFrom(Utils.h(type))) {
            return RequestBodyPassthrough.INSTANCE;
        }
        return null;
    }


    @Override
    public Converter<ResponseBody, ?> b(Type type,
            Annotation[] annotations,
            Retrofit retrofit) {
        // Only the exact ResponseBody class matches here; a subclass type falls through to the
        // later checks and ends with null.
        if (type == ResponseBody.class) {
            boolean stream = false;
            for (Annotation annotation : annotations) {
                if (annotation instanceof Streaming) {
                    stream = true;
                    break;
                }
            }
            // With @Streaming, the body is handed over unread and the caller must close it.
            // Otherwise it is read fully into memory at once.
            return stream
                    ? ResponseBodyPassthrough.INSTANCE
                    : ResponseBodyConverter.INSTANCE;
        }

        // Void responses have their body closed and yield null.
        if (type == Void.class) {
            return VoidBodyConverter.INSTANCE;
        }

        if (nullableEnabled) {
            try {
                // The class literal is touched inside the try so that a missing Unit class
                // disables this branch instead of failing the lookup.
                if (type == Unit.class) {
                    return UnitBodyConverter.INSTANCE;
                }
            } catch (NoClassDefFoundError ignored) {
                nullableEnabled = false;
            }
        }
        return null;
    }

    public static final class RequestBodyPassthrough implements Converter<RequestBody, RequestBody> {
        public static final RequestBodyPassthrough INSTANCE = new RequestBodyPassthrough();

        @Override
        public RequestBody convert(RequestBody value) throws IOException {
            return value;
        }
    }

    public static final class ResponseBodyPassthrough implements Converter<ResponseBody, ResponseBody> {
        public static final ResponseBodyPassthrough INSTANCE = new ResponseBodyPassthrough();

        @Override
        public ResponseBody convert(ResponseBody value) throws IOException {
            return value;
        }
    }


    public static final class ResponseBodyConverter implements Converter<ResponseBody, ResponseBody> {
        public static final ResponseBodyConverter INSTANCE = new ResponseBodyConverter();

        @Override
        public ResponseBody convert(ResponseBody value) throws IOException {
            try {
                // Reads the whole body into a byte array and wraps it with the same content type,
                // so the result stays usable after the network body is closed; the finally block
                // closes the original even if reading throws.
                return ResponseBody.create(value.contentType(), value.bytes());
            } finally {
                value.close();
            }
        }


    }

    public static final class ToStringConverter implements Converter<Object, String> {
        public static final ToStringConverter INSTANCE = new ToStringConverter();

        @Override
        public String convert(Object value) throws IOException {
            // A null value throws NullPointerException here.
            return value.toString();
        }


    }

    public static final class VoidBodyConverter implements Converter<ResponseBody, Void> {
        public static final VoidBodyConverter INSTANCE = new VoidBodyConverter();

        @Override
        public Void convert(ResponseBody value) throws IOException {
            // The body is closed without being read, and null stands for the Void result.
            value.close();
            return null;
        }


    }

    public static final class UnitBodyConverter implements Converter<ResponseBody, Unit> {
        public static final UnitBodyConverter INSTANCE = new UnitBodyConverter();

        @Override
        public Unit convert(ResponseBody value) throws IOException {
            // Closes the unread body and returns the Unit singleton as the result.
            value.close();
            return Unit.INSTANCE;
        }

    }
}
