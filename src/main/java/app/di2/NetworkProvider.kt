/*
 * Supplies one of three networking objects by kind. Kind 0 returns a Gson instance with a custom
 * RemoteRecord deserializer, kind 1 returns a bare OkHttpClient, and any other kind wraps a
 * similar client in an HttpClientWrapper. The two client-building branches share the TLS setup,
 * hostname verifier, authenticator and timeouts, but pass different arguments to the trust manager
 * and interceptor. Each get() call builds fresh objects, and nothing is reused between calls.
 */
package app.di2

import app.rx.AppHelper
import app.http.HttpClientWrapper
import app.verify.PlayServicesHelper
import remote.RemoteRecord
import remote.RemoteRecordDeserializer
import app.security.ApiHostnameVerifier
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager

class NetworkProvider(
    val module: AppHelper,
    val kind: Int
) : Provider<Any?> {
    override fun get(): Any? {
        // This is assigned only in the final branch; the first two branches return directly, which
        // satisfies Kotlin's definite-assignment check.
        val clientWrapper: Any?
        when (kind) {
            0 -> {
                // RemoteRecord values are parsed by the registered deserializer, while for every
                // other type only @Expose fields are handled.
                val gson: Gson = GsonBuilder().registerTypeAdapter(RemoteRecord::class.java, RemoteRecordDeserializer())
                    .excludeFieldsWithoutExposeAnnotation().setPrettyPrinting().create()
                return gson
            }

            1 -> {
                // The trust manager is passed twice, to the SSL context and to OkHttp, which needs
                // it as an X509TrustManager matching the socket factory.
                val managers = arrayOf<TrustManager>(CustomTrustManager(2))
                val instance = SSLContext.getInstance("SSL")
                instance.init(null, managers, SecureRandom())
                val socketFactory = instance.socketFactory
                // OkHttp asks the authenticator for a retried request when a server answers with
                // an authentication challenge; the timeouts are 12 seconds for connect and read
                // and 20 for write.
                return OkHttpClient.Builder()
                    .addInterceptor(RequestInterceptor(4))
                    .sslSocketFactory(socketFactory, managers.first() as X509TrustManager)
                    .hostnameVerifier(ApiHostnameVerifier(1))
                    .authenticator(PlayServicesHelper(22))
                    .connectTimeout(12L, TimeUnit.SECONDS)
                    .readTimeout(12L, TimeUnit.SECONDS)
                    .writeTimeout(20L, TimeUnit.SECONDS)
                    .build()
            }

            else -> {
                val managers = arrayOf<TrustManager>(CustomTrustManager(3))
                val instance = SSLContext.getInstance("SSL")
                instance.init(null, managers, SecureRandom())
                val socketFactory = instance.socketFactory
                val okHttpClient = OkHttpClient.Builder()
                    .addInterceptor(RequestInterceptor(5))
                    .sslSocketFactory(socketFactory, managers.first() as X509TrustManager)
                    .hostnameVerifier(ApiHostnameVerifier(1))
                    .authenticator(PlayServicesHelper(22))
                    .connectTimeout(12L, TimeUnit.SECONDS)
                    .readTimeout(12L, TimeUnit.SECONDS)
                    .writeTimeout(20L, TimeUnit.SECONDS)
                    .build()
                // This differs from kind 1 only in the trust manager and interceptor arguments and
                // in the wrapper applied here.
                clientWrapper = HttpClientWrapper(1, okHttpClient)
            }
        }

        return clientWrapper
    }
}
