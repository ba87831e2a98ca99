package common;

import app.verify.ApiFeature;

/** Stand-in for play-services' BaseGmsClient: the features the service offers and its proxy. */
public interface BaseClient {
    ApiFeature[] getAvailableFeatures();

    Object getService();
}
