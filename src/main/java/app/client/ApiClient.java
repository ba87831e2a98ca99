package app.client;

import retrofit2.Retrofit;

/** Holds the Retrofit instance that services are created from. */
public final class ApiClient {
    public final Retrofit retrofit;

    public ApiClient(Retrofit retrofit) {
        this.retrofit = retrofit;
    }
}
