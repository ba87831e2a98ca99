/** Stands in for kotlin.jvm.internal.Ref.ObjectRef (a captured, reassignable local): value is its element. */
package app.runtime;

public final class ListRef {
    public Object value;
}
