/*
 * Builds one of three Retrofit service interfaces on demand, picking by the kind given at
 * construction: 0 gives GeoPointsApi, 1 gives ServiceApi and any other value gives RemoteApi.
 * Every get() call fetches a Retrofit instance from retrofitProvider, checks it, and asks it to
 * create the chosen interface; the created object is checked again before being returned.
 */
package app.di2;

import retrofit2.Retrofit;

import checks.Checks;

import app.contact.ModuleProvider;

import app.map.MapFactory;

import javax.inject.Provider;

import api.GeoPointsApi;

import service.ServiceApi;

import remote.RemoteApi;

public final class ServiceFactory implements Provider {

    /**
     * Held as a plain Provider although the constructor takes a ModuleProvider; get() casts
     * whatever it returns to Retrofit, so it must supply one.
     */
    public final Provider retrofitProvider;
    public final MapFactory mapFactory;
    public final int kind;

    public ServiceFactory(MapFactory mapFactory, ModuleProvider retrofitProvider, int kind) {
       this.kind = kind;
       this.mapFactory = mapFactory;
       this.retrofitProvider = retrofitProvider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                Retrofit retrofit = (Retrofit) this.retrofitProvider.get();
                this.mapFactory.getClass();
                Checks.checkParameterNotNull(retrofit, "retrofit");
                Object service = retrofit.create(GeoPointsApi.class);
                Checks.checkExpressionNotNull(service, "create(...)");
                return (GeoPointsApi) service;

            case 1:
                Retrofit retrofit2 = (Retrofit) this.retrofitProvider.get();
                this.mapFactory.getClass();
                Checks.checkParameterNotNull(retrofit2, "retrofit");
                Object service2 = retrofit2.create(ServiceApi.class);
                Checks.checkExpressionNotNull(service2, "create(...)");
                return (ServiceApi) service2;

            // Any kind other than 0 or 1, negative values included, falls through to RemoteApi.
            default:
                Retrofit retrofit3 = (Retrofit) this.retrofitProvider.get();
                this.mapFactory.getClass();
                Checks.checkParameterNotNull(retrofit3, "retrofit");
                Object service3 = retrofit3.create(RemoteApi.class);
                Checks.checkExpressionNotNull(service3, "create(...)");
                return (RemoteApi) service3;

        }
    }
}
