package app.http;

import okhttp3.OkHttpClient;

/** Holds an OkHttpClient built by NetworkProvider; kind tells the holder's role apart. */
public final class HttpClientWrapper {
    public final int kind;
    public final OkHttpClient client;

    public HttpClientWrapper(int kind, OkHttpClient client) {
        this.kind = kind;
        this.client = client;
    }
}
