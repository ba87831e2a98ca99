package connection;

/**
 * Stand-in for play-services' connection callbacks and connection-failed listener of a GmsClient.
 */
public interface ConnectionListener {
}
