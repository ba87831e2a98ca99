package app.datasource;

import app.api.RestApi;

/** Reaches the backend through RestApi. */
public final class RestDataSource {
    public final RestApi api;

    public RestDataSource(RestApi api) {
        this.api = api;
    }
}
