package pipe;

/** Stand-in for an okio-style pair of ends: source() to read, sink() to write. */
public interface Pipe {
    Source source();

    Sink sink();
}
