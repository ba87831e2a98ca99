package reactive.functions;

/** Stand-in for RxJava's Function: maps one value to another. */
public interface Mapper {
    Object apply(Object value) throws Exception;
}
