/*
 * Decides once whether the JDK offers built-in ALPN, then uses it to advertise application
 * protocols on an SSL socket and to read the negotiated one.
 */
package unnamed

import javax.net.ssl.SSLSocket

/** Platform for JDK 9 and later, using the JDK's own application protocol support. */
internal open class Jdk9Platform : ProtocolPlatform() {
    companion object{
        @JvmField
        val isSupported: Boolean = run {
            // A plain version such as "11" parses and is compared directly; "1.8" fails
            // toIntOrNull and falls through to the reflective method probe.
            val jdkVersion = System.getProperty("java.specification.version")?.toIntOrNull()
            if (jdkVersion != null) {
                jdkVersion >= 9
            } else {
                // Unknown JDK version; check an API only present in JDK 9+.
                try {
                    SSLSocket::class.java.getMethod("getApplicationProtocol")
                    true
                } catch (e: NoSuchMethodException) {
                    false
                }
            }
        }
    }


    override fun configureProtocols(socket: SSLSocket, hostname: String?,protocols: List<Protocol>) {
        val sslParameters = socket.sslParameters
        // HTTP_1_0 is never advertised in the ALPN list.
        val protocolNames = protocols.filter { it != Protocol.HTTP_1_0 }
                .map { it.protocolName }
                .toTypedArray()
        sslParameters.applicationProtocols = protocolNames
        // The SSLParameters getter returns a copy, so the edited parameters only take effect once
        // written back.
        socket.sslParameters = sslParameters
    }

    override fun getSelectedProtocol(socket: SSLSocket ):String? {
        return try {
            // An empty or null result both mean nothing was negotiated.
            socket.applicationProtocol.takeIf { it != null && it != "" }
        } catch (e: UnsupportedOperationException) {
            null
        }
    }
}
