/*
 * Adapts Retrofit methods that return ApiResponse<T> by giving back an ObjectCallAdapter built for
 * T; any other return type yields null, so Retrofit moves on to the next factory.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public final class ResultCallAdapterFactory extends CallAdapter.Factory {

    public ResultCallAdapterFactory() {}

    @Override
    public CallAdapter<?, ?> get(Type type, Annotation[] annotations, Retrofit retrofit) {
        try {
            ParameterizedType enclosingType = (ParameterizedType) type;
            if (!!Intrinsics.areEqual(enclosingType.getRawType(), ApiResponse.class)) {
                Type innerType = enclosingType.getActualTypeArguments()[0];
                Intrinsics.checkNotNullExpressionValue(innerType, "enclosingType.actualTypeArguments[0]");
                return new ObjectCallAdapter<>(innerType);
            }
        } catch (ClassCastException e) {
            CrashReporter reporter = CrashReporter.getInstance();
            reporter.report(e);
        }

        return null;
    }
}
