/*
 * Lets the TLS layer set, and later read back, ALPN application protocols on BouncyCastle JSSE
 * sockets. The companion factory decides for each socket whether this adapter applies, and create
 * builds a new adapter. No trust manager is extracted, because matchesSocketFactory always returns
 * false and trustManager always returns null. isSupported and the factory's match both depend on a
 * check in c_2.
 */
package okhttp3.internal.platform.android

import h10.s_2
import org.bouncycastle.jsse.BCSSLSocket
import q10.c_2
import q10.h_2
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

/**
 * A socket adapter that configures connections with BouncyCastle.
 */
internal class BouncyCastleSocketAdapter : SocketAdapter {

    override fun matchesSocket(sslSocket: SSLSocket): Boolean {
        return sslSocket is BCSSLSocket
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
            val socket = sslSocket as BCSSLSocket
            // The changed parameters are assigned back to the socket so that the application
            // protocols take effect on it. A socket that is not a BCSSLSocket is left unchanged.
            val parameters = socket.parameters.apply {
                setApplicationProtocols(h_2.a_2.a(protocols).toTypedArray())
            }
            socket.parameters = parameters
        }
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        // The cast throws ClassCastException for any socket that is not a BCSSLSocket, so callers
        // must pass only matching sockets. Both a null and an empty protocol are returned as null,
        // so callers see one value for "none".
        val applicationProtocol = (sslSocket as BCSSLSocket).applicationProtocol
        return if (applicationProtocol == null || applicationProtocol == "") null
        else applicationProtocol
    }

    override fun isSupported() = c_2.d

    companion object {
        val factory: DeferredSocketAdapter.Factory = object : DeferredSocketAdapter.Factory {
            override fun create(sslSocket: SSLSocket): SocketAdapter {
                return BouncyCastleSocketAdapter()
            }

            override fun matchesSocket(sslSocket: SSLSocket): Boolean {
                // Both conditions must hold: the c_2 check must pass and the socket must be a
                // BCSSLSocket. Otherwise the factory does not use this adapter.
                return c_2.a_2.a() &&
                    sslSocket is BCSSLSocket
            }
        }
    }
}
