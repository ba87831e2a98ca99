package pipe;

/** Stand-in for okio's Source (a readable stream end). */
public interface Source {
}
