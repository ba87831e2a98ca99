// Stands in for play-services' RemoteCall under its obfuscated name: accept runs the call on the
// client and completes the task source (TaggedDispatcher).
package q5;

public interface b_2 {
    void accept(Object client, Object completionSource);
}
