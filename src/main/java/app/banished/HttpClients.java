package app.banished;

import java.util.concurrent.TimeUnit;

import kotlin.Lazy;

import http.HttpClient;
import http.HttpClientBuilder;

import kotlin.LazyKt;

/* Shared HTTP client and lazily created API service for the banished-user check. */
public abstract class HttpClients {

    public static final HttpClient client;
    public static final Lazy banishedApi;

    static {
        HttpClientBuilder builder = new HttpClientBuilder();
        builder.hostnameVerifier = new PlatformHostnameVerifier(0);
        TimeUnit unit = TimeUnit.SECONDS;
        builder.connectTimeout(12L);
        builder.writeTimeout(12L);
        builder.readTimeout(20L);
        client = new HttpClient(builder);
        banishedApi = LazyKt.lazy(new ServiceProvider(0));
    }
}
