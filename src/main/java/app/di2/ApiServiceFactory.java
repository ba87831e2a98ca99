/*
 * Supplies one of two Retrofit service interfaces from a single Provider, choosing by the kind
 * fixed at construction: kind 0 yields SecondServiceApi and every other value yields ApiService.
 * Each get() first asks clientProvider for an ApiClient and builds the interface from that
 * client's retrofit instance.
 */
package app.di2;

import app.client.ApiClient;

import checks.Checks;

import app.map.MapFactory;

import javax.inject.Provider;

import service.SecondServiceApi;

import api.ApiService;

public final class ApiServiceFactory implements Provider {
    public final int kind;
    public final ApiClientProvider clientProvider;
    public final MapFactory mapFactory;

    public ApiServiceFactory(MapFactory mapFactory, ApiClientProvider clientProvider, int kind) {
       this.kind = kind;
       this.mapFactory = mapFactory;
       this.clientProvider = clientProvider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                ApiClient holder = (ApiClient) this.clientProvider.get();
                // getClass() throws NullPointerException when mapFactory is null, so a missing
                // factory fails here before any service is built.
                this.mapFactory.getClass();
                Object service = holder.retrofit.create(SecondServiceApi.class);
                Checks.checkExpressionNotNull(service, "create(...)");
                return (SecondServiceApi) service;
            default:
                ApiClient holder2 = (ApiClient) this.clientProvider.get();
                this.mapFactory.getClass();
                Object service2 = holder2.retrofit.create(ApiService.class);
                Checks.checkExpressionNotNull(service2, "create(...)");
                return (ApiService) service2;
        }
    }
}
