package unnamed;

import java.lang.reflect.Type;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.CallAdapter;

/**
 * Retrofit call adapter that keeps the response type it was given and wraps each call in an
 * ApiResponse.
 */
public final class ObjectCallAdapter<R> implements CallAdapter<R, Object> {
    public final Type type;

    public ObjectCallAdapter(Type type) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
    }

    @Override
    public Type responseType() {
        return this.type;
    }

    @Override
    public Object adapt(Call<R> call) {
        Intrinsics.checkNotNullParameter(call, "call");
        // The call is passed to ApiResponse unexecuted; this adapter only wraps it.
        return new ApiResponse<R>(call);
    }
}
