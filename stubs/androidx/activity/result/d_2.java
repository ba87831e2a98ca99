// Stands in for androidx.activity's ActivityResultRegistry.CallbackAndContract under its obfuscated
// name: a is the callback.
package androidx.activity.result;

public final class d_2 {
    public final b_2 a;

    public d_2(b_2 callback) {
        this.a = callback;
    }
}
