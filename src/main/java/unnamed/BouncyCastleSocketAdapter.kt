/*
 * Adapts Bouncy Castle JSSE sockets to OkHttp's socket adapter interface. It recognises
 * BCSSLSocket instances, writes the ALPN protocol names into their parameters, and reads back the
 * negotiated application protocol. The companion factory lets a deferred adapter build one only
 * for sockets that match, and only when the platform reports support.
 */
package unnamed

import javax.net.ssl.SSLSocket
import org.bouncycastle.jsse.BCSSLSocket
import okhttp3.Protocol
import okhttp3.internal.platform.BouncyCastlePlatform
import okhttp3.internal.platform.Platform
import okhttp3.internal.platform.android.DeferredSocketAdapter
import okhttp3.internal.platform.android.SocketAdapter

class BouncyCastleSocketAdapter : SocketAdapter {

    override fun matchesSocket(sslSocket: SSLSocket): Boolean =
        sslSocket is BCSSLSocket

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        // The cast is unchecked, so a socket that matchesSocket rejects throws ClassCastException
        // here; an empty protocol and a null protocol are both reported as null.
        val applicationProtocol = (sslSocket as BCSSLSocket).applicationProtocol
        return if (applicationProtocol == "" || applicationProtocol == null) {
            null
        } else applicationProtocol
    }

    override fun isSupported(): Boolean = BouncyCastlePlatform.isSupported

    override fun configureTlsExtensions(
        sslSocket: SSLSocket,
        protocol: String?,
        protocols: List<Protocol>
    ) {
        // Sockets of any other type are left unchanged.
        if (matchesSocket(sslSocket)) {
            val bs4Socket = sslSocket as BCSSLSocket
            val sslParameters = bs4Socket.parameters
            sslParameters.setApplicationProtocols(
                Platform.alpnProtocolNames(protocols).toTypedArray()
            )
            bs4Socket.parameters = sslParameters
        }
    }

    companion object {
        @JvmField
        val FACTORY: DeferredSocketAdapter.Factory = object : DeferredSocketAdapter.Factory {
            override fun matchesSocket(sslSocket: SSLSocket): Boolean =
                BouncyCastlePlatform.isSupported && sslSocket is BCSSLSocket

            override fun create(sslSocket: SSLSocket): SocketAdapter =
                BouncyCastleSocketAdapter()
        }
    }
}
