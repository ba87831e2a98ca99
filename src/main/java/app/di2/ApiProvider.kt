/*
 * Supplies one of two objects to dependency injection, chosen by the kind given at construction.
 * Kind 0 returns the application object held by the component. Any other kind builds a full
 * network stack and returns a repository over it. Nothing is cached, so each get() call for a
 * non-zero kind creates a new TLS context, OkHttp client, Retrofit instance and repository.
 */
package app.di2

import app.api.RestApi
import app.datasource.RestDataSource
import app.injection.AppComponent
import app.repository.RestRepository
import app.security.ApiHostnameVerifier
import com.google.gson.GsonBuilder
import com.norlenor.sherif.ApplicationMonSherif
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager

class ApiProvider(
    val holder: AppComponent?,
    val kind: Int
) : Provider<Any?> {
    override fun get(): Any? {
        when (kind) {
            0 -> {
                // Throws NullPointerException when holder is null, and ClassCastException if the
                // component's application is not of the cast type.
                return holder!!.application.get() as ApplicationMonSherif
            }

            else -> {
                // The single trust manager goes both to the SSL context and to sslSocketFactory,
                // because OkHttp needs it as an X509TrustManager that matches the socket factory;
                // the cast fails if it is not one.
                val managers = arrayOf<TrustManager>(CustomTrustManager(0))
                val instance = SSLContext.getInstance("SSL")
                instance.init(null, managers, SecureRandom())
                val socketFactory = instance.socketFactory
                // Interceptors run in the order they are added, so RequestInterceptor(0) sees each
                // request before RequestInterceptor(1); connect and read each allow 12 seconds,
                // writes 20.
                val okHttpClient = OkHttpClient.Builder()
                    .addInterceptor(RequestInterceptor(0))
                    .addInterceptor(RequestInterceptor(1))
                    .sslSocketFactory(socketFactory, managers.first() as X509TrustManager)
                    .hostnameVerifier(ApiHostnameVerifier(1))
                    .connectTimeout(12L, TimeUnit.SECONDS)
                    .readTimeout(12L, TimeUnit.SECONDS)
                    .writeTimeout(20L, TimeUnit.SECONDS)
                    .build()
                // The Gson converter only reads and writes fields marked with @Expose, and it
                // indents any JSON it writes.
                val api = Retrofit.Builder()
                    .baseUrl(app.network.BaseUrl.of("https://api.example/"))
                    .client(okHttpClient)
                    .addCallAdapterFactory(ij.l_2(1))
                    .addConverterFactory(
                        GsonConverterFactory.create(
                            GsonBuilder().excludeFieldsWithoutExposeAnnotation().setPrettyPrinting().create()
                        )
                    )
                    .build()
                    .create(RestApi::class.java)
                return RestRepository(RestDataSource(api))
            }
        }
    }
}
