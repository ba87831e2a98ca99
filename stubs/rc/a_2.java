/** Stands in for RxJava 2's io.reactivex.functions.Action under its obfuscated name. */
package rc;

public interface a_2 extends io.reactivex.functions.Action {
}
