/*
 * Lets the TLS layer configure sockets backed by Conscrypt: it turns on session tickets, sets ALPN
 * protocols and reads back the selected protocol. Every Conscrypt call is guarded by
 * Conscrypt.isConscrypt, so a socket of another kind is left unchanged and gets null from
 * getSelectedProtocol. The companion factory matches a socket only when a d_2 check passes and the
 * socket belongs to Conscrypt.
 */
package okhttp3.internal.platform.android

import h10.s_2
import org.conscrypt.Conscrypt
import q10.d_2
import q10.h_2
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

/**
 * A socket adapter that configures connections with Conscrypt.
 */
internal class ConscryptSocketAdapter : SocketAdapter {
  override fun matchesSocket(sslSocket: SSLSocket): Boolean {
    return Conscrypt.isConscrypt(sslSocket)
  }

  override fun trustManager(
    sslSocketFactory: SSLSocketFactory
  ): X509TrustManager? = null

  override fun matchesSocketFactory(sslSocketFactory: SSLSocketFactory): Boolean = false

  override fun configureTlsExtensions(
    sslSocket: SSLSocket,
    hostname: String?,
    protocols: List<s_2>
  ) {
    if (matchesSocket(sslSocket)) {
      Conscrypt.setUseSessionTickets(sslSocket, true)
      Conscrypt.setApplicationProtocols(sslSocket,
          h_2.a_2.a(protocols).toTypedArray())
    }
  }

  override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
    return if (matchesSocket(sslSocket)) {
      // The value Conscrypt reports is returned as it is; unlike the BouncyCastle adapter, this
      // method does not turn an empty string into null.
      Conscrypt.getApplicationProtocol(sslSocket)
    } else null
  }

  override fun isSupported(): Boolean {
    return d_2.d
  }

  companion object {
    val factory: DeferredSocketAdapter.Factory = object : DeferredSocketAdapter.Factory {
        override fun create(sslSocket: SSLSocket): SocketAdapter {
          return ConscryptSocketAdapter()
        }

        override fun matchesSocket(sslSocket: SSLSocket): Boolean {
          return d_2.a_2.b() && Conscrypt.isConscrypt(sslSocket)
        }
    }
  }
}
