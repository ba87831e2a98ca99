package rc;

/** Stands in for RxJava 2's io.reactivex.functions.Action under its obfuscated name. */
public interface a_2 extends io.reactivex.functions.Action {
}
