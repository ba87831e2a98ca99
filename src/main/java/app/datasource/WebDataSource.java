package app.datasource;

import app.api.WebApi;

/** Reaches the backend through WebApi. */
public final class WebDataSource {
    public final WebApi api;

    public WebDataSource(WebApi api) {
        this.api = api;
    }
}
