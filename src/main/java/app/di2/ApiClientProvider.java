package app.di2;

import app.client.ApiClient;

import javax.inject.Provider;

import retrofit2.Retrofit;

/** Provides the ApiClient around the Retrofit instance its dependency provides. */
public final class ApiClientProvider implements Provider {
    public final Provider retrofit;

    public ApiClientProvider(Provider retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public Object get() {
        return new ApiClient((Retrofit) retrofit.get());
    }
}
