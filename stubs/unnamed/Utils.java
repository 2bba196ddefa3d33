// Stand-in for the measurement utilities (zzlb): only the members the pieces in src/main/java/unnamed
// use, doing no work.
// Its static h stands in for retrofit's Utils.getRawType.
package unnamed;

import android.os.Bundle;

import java.lang.reflect.Type;
import java.security.SecureRandom;

public class Utils {
    public SecureRandom getSecureRandom() { return null; }
    public void sendBundle(BundleReceiver receiver, Bundle bundle) {}
    public static Class<?> h(Type type) {
        return null;
    }
}
