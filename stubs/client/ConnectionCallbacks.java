package client;

/**
 * Stand-in for play-services' Api.ApiOptions as a GoogleApi receives them.
 */
public interface ConnectionCallbacks {
}
