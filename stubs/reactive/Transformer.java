package reactive;

/** Stand-in for RxJava's ObservableTransformer, on Stream. */
public interface Transformer {
    Stream apply(Stream stream);
}
