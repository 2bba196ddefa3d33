package unnamed;

import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends this install's device id with every request, and the signed-in user's token (pref
 * "user_token") once there is one.
 */
public final class ApiInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder request = chain.request().newBuilder().header("X-Device-Id", AppPrefs.getDeviceId());
        String token = UserPrefs.getPrefs().getString("user_token");
        if (!token.isBlank()) {
            request.header("Authorization", "Bearer " + token);
        }
        return chain.proceed(request.build());
    }
}
