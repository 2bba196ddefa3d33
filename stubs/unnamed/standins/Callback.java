// Stand-in for retrofit's Callback as the renamed piece FutureCallbackAdapter implements it (onResponse
// renamed onSuccess); the tree's unnamed.Callback is another type. Signatures only.
package unnamed.standins;

import retrofit2.Call;
import retrofit2.Response;

public interface Callback {
    void onSuccess(Call<?> call, Response<?> response);

    void onFailure(Call<?> call, Throwable t);
}
