package pipe;

/** Stand-in for okio's Sink (a writable stream end). */
public interface Sink {
}
