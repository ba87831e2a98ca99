/*
 * Implements OkHttp's TrustRootIndex, imported here as d_2, by calling a given reflective Method
 * on an X509TrustManager to find the trusted issuer of a certificate. equals and hashCode cover
 * both fields, so indexes built from the same trust manager and method are interchangeable as
 * keys.
 */
package security.trust

import okhttp3.internal.tls.TrustRootIndex as d_2
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.security.cert.TrustAnchor
import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager

class CustomTrustRootIndex(
        private val trustManager: X509TrustManager,
        private val findByIssuerAndSignatureMethod: Method
) : d_2 {

    override fun findByIssuerAndSignature(cert: X509Certificate): X509Certificate? {
        try {
            // The method is expected to return a TrustAnchor; an InvocationTargetException,
            // meaning the invoked method threw, is read as no trusted issuer and yields null,
            // while IllegalAccessException becomes an AssertionError.
            val trustAnchor = findByIssuerAndSignatureMethod.invoke(trustManager, cert) as TrustAnchor
            return trustAnchor.trustedCert
        } catch (e: IllegalAccessException) {
            throw AssertionError("unable to get issues and signature", e)
        } catch (e: InvocationTargetException) {
            return null
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is CustomTrustRootIndex) {
            return false
        }
        return trustManager == other.trustManager
                && findByIssuerAndSignatureMethod == other.findByIssuerAndSignatureMethod
    }

    override fun hashCode(): Int {
        var result = trustManager.hashCode()
        result = 31 * result + findByIssuerAndSignatureMethod.hashCode()
        return result
    }

    override fun toString(): String {
        return ("CustomTrustRootIndex("
                + "trustManager=" + trustManager
                + ", findByIssuerAndSignatureMethod=" + findByIssuerAndSignatureMethod
                + ")")
    }
}
