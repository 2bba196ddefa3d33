package unnamed;

import java.lang.reflect.Type;

/**
 * Reports the given type unchanged as the response type.
 */
public final class ObjectCallAdapter<R> implements CallAdapter<R, Object> {
    public final Type type;

    public ObjectCallAdapter(Type type) {
        Intrinsics.e(type, "type");
        this.type = type;
    }

    @Override
    public Type responseType() {
        return this.type;
    }

    @Override
    public Object adapt(Call<R> call) {
        Intrinsics.e(call, "call");
        // Each call gets a fresh ApiResponse; the adapter keeps no state besides the type.
        return new ApiResponse<R>(call);
    }
}
