// Stand-in for the measurement utilities (zzlb): only the members the pieces in src/main/java/unnamed
// use, doing no work.
package unnamed;

import android.os.Bundle;

import java.security.SecureRandom;

public class Utils {
    public SecureRandom getSecureRandom() { return null; }
    public void sendBundle(BundleReceiver receiver, Bundle bundle) {}
}
