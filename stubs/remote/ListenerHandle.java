package remote;

/**
 * Stand-in for play-services' ListenerHolder.ListenerKey.
 */
public class ListenerHandle {
}
