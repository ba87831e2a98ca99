// Stands in for the static field R8 reads to initialise play-services' parcel helpers before a call
// (TaggedDispatcher); the value is not used.
package b5;

public final class c {
    public static int a;

    private c() {
    }
}
