package client;

/**
 * Stand-in for play-services' GoogleApi.Settings as a GoogleApi receives them.
 */
public interface ConnectionFailedListener {
}
