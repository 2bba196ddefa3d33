// Stand-in for the measurement utilities (zzlb): only the members the pieces in src/main/java/unnamed
// use, doing no work.
// Its static h and buffer stand in for retrofit's Utils (getRawType, buffer).
package unnamed;

import android.os.Bundle;

import java.lang.reflect.Type;
import java.security.SecureRandom;
import okhttp3.ResponseBody;

public class Utils {
    public SecureRandom getSecureRandom() { return null; }
    public void sendBundle(BundleReceiver receiver, Bundle bundle) {}
    public static Class<?> h(Type type) {
        return null;
    }

    public static String buffer(ResponseBody body) {
        return null;
    }
}
