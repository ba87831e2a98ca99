package request;

/** Stand-in for a play-services location request sent over the binder. */
public class RemoteRequest {
}
