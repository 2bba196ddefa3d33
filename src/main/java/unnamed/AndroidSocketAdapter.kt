/*
 * Configures and reads platform ALPN on SSL sockets through android.net.ssl.SSLSockets, usable
 * only when c returns true, which needs API level 29 or higher besides the ky4.c.c() check. d runs
 * before the handshake to enable session tickets and offer protocol names, and b afterwards
 * returns the negotiated name or null.
 */
package unnamed

import android.annotation.SuppressLint
import android.net.ssl.SSLSockets
import android.os.Build
import java.io.IOException
import javax.net.ssl.SSLSocket

@SuppressLint("NewApi")
class ly4 : vy4 {
  override fun a(sslSocket: SSLSocket): Boolean {
    return SSLSockets.isSupportedSocket(sslSocket)
  }

  @SuppressLint("NewApi")
  override fun b(sslSocket: SSLSocket): String? {
    val protocol = sslSocket.applicationProtocol

    // An empty protocol means none was negotiated.
    return when {
      protocol == null || protocol == "" -> null
      else -> protocol
    }
  }

  override fun c(): Boolean =
      ky4.c.c() && Build.VERSION.SDK_INT >= 29

  @SuppressLint("NewApi")
  override fun d(
    sslSocket: SSLSocket,
    hostname: String?,
    protocols: List<pv4>
  ) {
    try {
      SSLSockets.setUseSessionTickets(sslSocket, true)

      val sslParameters = sslSocket.sslParameters
      val names = ky4.c.a(protocols).toTypedArray()
      sslParameters.applicationProtocols = names
      sslSocket.sslParameters = sslParameters
    } catch (iae: IllegalArgumentException){
      // Rethrown as IOException so callers that handle connection failures also catch it.
      throw IOException("Android internal error", iae)
    }
  }
}
