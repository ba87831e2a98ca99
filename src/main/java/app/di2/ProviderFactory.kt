/*
 * Resolves one of six objects by kind, most of them derived from whatever the injected dependency
 * provider returns. Kinds 0 and 1 return Retrofit service proxies. Kind 2 returns a web repository
 * over a freshly built OkHttp and Retrofit stack, kind 3 the Bluetooth adapter, kind 4 a fused
 * location client, and any other kind the Room database. The dependency must be of the type each
 * branch casts to, or get() throws ClassCastException; kinds 3 and higher treat it as a provider
 * of the Application. Every call creates new instances, including a new database builder.
 */
package app.di2

import android.app.Application
import android.bluetooth.BluetoothManager
import android.content.Context
import androidx.room.Room
import app.api.WebApi
import app.client.ApiClient
import app.database.DatabaseMigrations
import app.datasource.WebDataSource
import app.contact.ModuleProvider
import app.remote.MapService
import app.repository.WebRepository
import app.security.ApiHostnameVerifier
import com.google.android.gms.location.LocationServices
import com.google.gson.GsonBuilder
import com.norlenor.sherif.shared.room.AppDatabase
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager

class ProviderFactory(
    val module: Any?,
    val dependency: Provider<*>?,
    val kind: Int
) : Provider<Any?> {
    override fun get(): Any? {
        when (kind) {
            0 -> {
                // Kind 0 reuses the Retrofit instance owned by the ApiClient that the dependency
                // yields, so MapService shares its base URL, client and converters.
                return ((dependency as ApiClientProvider).get() as ApiClient).retrofit
                    .create(MapService::class.java)
            }

            1 -> {
                // Kind 1 expects the dependency's result to already be a Retrofit instance.
                return ((dependency as ModuleProvider).get() as Retrofit).create(WebApi::class.java)
            }

            2 -> {
                (dependency as Provider<*>).get()
                // This is built the same way as the repository in ApiProvider, but with trust
                // manager argument 1 and interceptors 2 and 3, which run in that order.
                val managers = arrayOf<TrustManager>(CustomTrustManager(1))
                val instance = SSLContext.getInstance("SSL")
                instance.init(null, managers, SecureRandom())
                val socketFactory = instance.socketFactory
                val okHttpClient = OkHttpClient.Builder()
                    .addInterceptor(RequestInterceptor(2))
                    .addInterceptor(RequestInterceptor(3))
                    .sslSocketFactory(socketFactory, managers.first() as X509TrustManager)
                    .hostnameVerifier(ApiHostnameVerifier(1))
                    .connectTimeout(12L, TimeUnit.SECONDS)
                    .readTimeout(12L, TimeUnit.SECONDS)
                    .writeTimeout(20L, TimeUnit.SECONDS)
                    .build()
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
                    .create(WebApi::class.java)
                return WebRepository(WebDataSource(api))
            }

            3 -> {
                val context: Context = (dependency as Provider<*>).get() as Application
                val systemService = context.getSystemService("bluetooth")
                // The dependency's Application supplies the context, and the lookup key is the
                // platform's Bluetooth service name.
                return (systemService as BluetoothManager).adapter
            }

            4 -> {
                val application = (dependency as Provider<*>).get() as Application
                // A new fused location client, bound to the Application, is built on every call.
                return LocationServices.getFusedLocationProviderClient(application)
            }

            else -> {
                val application = (dependency as Provider<*>).get() as Application
                // The database is registered under a fixed file name, so every build opens the
                // same file.
                val builder = Room.databaseBuilder(application, AppDatabase::class.java, "ROOM_MONSHERIF_DATABASE_NAME")
                // Room chains these by their start and end versions to bring an existing database
                // file up to the schema version declared by AppDatabase.
                builder.addMigrations(
                    DatabaseMigrations.MIGRATION_1_2,
                    DatabaseMigrations.MIGRATION_2_3,
                    DatabaseMigrations.MIGRATION_4_5,
                    DatabaseMigrations.MIGRATION_5_6,
                    DatabaseMigrations.MIGRATION_6_7,
                    DatabaseMigrations.MIGRATION_7_8,
                    DatabaseMigrations.MIGRATION_8_9,
                    DatabaseMigrations.MIGRATION_9_10,
                    DatabaseMigrations.MIGRATION_10_11
                )
                // Room otherwise throws when a query runs on the main thread; this turns that
                // check off for the returned database.
                builder.allowMainThreadQueries()
                return builder.build()
            }
        }
    }
}
