/*
 * Subclass of OkHttp's AndroidSocketAdapter that passes only its first class argument to the
 * superclass and ignores the other two. EMPTY holds a Companion that has no members.
 */
package unnamed;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import kotlin.jvm.internal.DefaultConstructorMarker;
import okhttp3.internal.platform.android.AndroidSocketAdapter;

public final class TlsSocketFactory extends AndroidSocketAdapter {
    public static final TlsSocketFactory.Companion EMPTY = new TlsSocketFactory.Companion(null);

    public TlsSocketFactory(Class<? super SSLSocket> x509Class, Class<? super SSLSocketFactory> checkServerTrustedMethod, Class<?> android_getCertChain) {
        super(x509Class);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
