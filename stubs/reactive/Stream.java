package reactive;

/** Stand-in for RxJava's Observable as far as compose goes: a transformer applied to this stream. */
public abstract class Stream {
    public Stream compose(Transformer transformer) {
        return transformer.apply(this);
    }
}
