/*
 * Wraps the platform's default X509 trust manager and forwards every server, client and issuer
 * query to it unchanged. That manager comes from the default algorithm and a null key store, so
 * the system certificate store decides trust.
 */
package app.net.service

import java.security.KeyStore
import java.security.cert.X509Certificate
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

class SystemTrustManager : X509TrustManager {

    // the platform's default trust manager does the actual certificate checks
    private val delegate: X509TrustManager = TrustManagerFactory
        .getInstance(TrustManagerFactory.getDefaultAlgorithm())
        .apply { init(null as KeyStore?) }
        .trustManagers
        .first { it is X509TrustManager } as X509TrustManager

    /**
     * The delegate throws CertificateException for an untrusted server chain, which aborts the TLS
     * handshake.
     */
    override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) =
        delegate.checkServerTrusted(chain, authType)
    override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) =
        delegate.checkClientTrusted(chain, authType)
    override fun getAcceptedIssuers(): Array<X509Certificate> = delegate.acceptedIssuers
}
