// Stands in for kotlin.jvm.functions.Function1 under the name the contacts library's cursors use.
package function;

public interface Function extends kotlin.jvm.functions.Function1 {
}
