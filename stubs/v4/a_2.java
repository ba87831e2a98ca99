// Stands in for a play-services service proxy under its obfuscated name (TaggedDispatcher's one-way call).
package v4;

public class a_2 extends b5.a_2 {
    public a_2(android.os.IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
