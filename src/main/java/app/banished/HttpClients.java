/*
 * Builds one OkHttpClient at class load, with 12-second connect and write timeouts and a 20-second
 * read timeout, and defers the banished API service to a Kotlin lazy, synchronized by default,
 * that reuses this client on its first getValue.
 */
package app.banished;

import java.util.concurrent.TimeUnit;

import kotlin.Lazy;

import okhttp3.OkHttpClient;

import kotlin.LazyKt;

/* Shared HTTP client and lazily created API service for the banished-user check. */
public abstract class HttpClients {

    public static final OkHttpClient client;
    public static final Lazy banishedApi;

    static {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.hostnameVerifier(new PlatformHostnameVerifier(0));
        TimeUnit unit = TimeUnit.SECONDS;
        builder.connectTimeout(12L, unit);
        builder.writeTimeout(12L, unit);
        builder.readTimeout(20L, unit);
        client = builder.build();
        banishedApi = LazyKt.lazy(new ServiceProvider(0));
    }
}
