package unnamed;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public final class TlsSocketFactory extends AndroidSocketAdapter {
    /**
     * EMPTY holds the one Companion instance, built with a null marker.
     */
    public static final TlsSocketFactory.Companion EMPTY = new TlsSocketFactory.Companion(null);

    public TlsSocketFactory(Class<? super SSLSocket> x509Class, Class<? super SSLSocketFactory> checkServerTrustedMethod, Class<?> android_getCertChain) {
        super(x509Class);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
