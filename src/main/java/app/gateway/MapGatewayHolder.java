/*
 * Holds a GeoPointsApi, passed through a non-null check on construction.
 */
package app.gateway;

import api.GeoPointsApi;

import checks.Checks;

public final class MapGatewayHolder {
    public final GeoPointsApi mapGateway;

    public MapGatewayHolder(GeoPointsApi mapGatewayInterface) {
        Checks.checkNotNull(mapGatewayInterface, "mapGatewayInterface");
        mapGateway = mapGatewayInterface;
    }
}
