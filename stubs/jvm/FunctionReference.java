// Stands in for kotlin.jvm.internal.FunctionReferenceImpl as app.cursor.LookupFunction extends it:
// a bound reference to a function of receiver; the last argument is the compiler's extra flag word.
package jvm;

public class FunctionReference extends kotlin.jvm.internal.FunctionReference {
    public FunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
