/*
 * Accepts an HTTPS host only when its name starts with one of three configured prefixes and the
 * platform's default hostname verifier also accepts it for the session. A null session is always
 * rejected.
 */
package app.net.service

import app.StringUtils
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSession

object AllowedHostVerifier : HostnameVerifier {
    override fun verify(hostname: String, session: SSLSession?): Boolean {
        val allowed = hostname.let {
            it.startsWith(StringUtils.decode("")) ||
                    it.startsWith(StringUtils.decode("")) ||
                    it.startsWith(StringUtils.decode(""))
        }
        return allowed && session != null &&
                HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
    }
}
