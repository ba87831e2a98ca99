/** Stands in for RxJava 2's internal Functions under its obfuscated name: c is EMPTY_ACTION. */
package rc;

public final class c {
    public static final a_2 c = () -> { };
}
