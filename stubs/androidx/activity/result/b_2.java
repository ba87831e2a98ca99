// Stands in for androidx.activity's ActivityResultCallback under its obfuscated name: a gets the
// result; as a real callback, onActivityResult hands it to a.
package androidx.activity.result;

public interface b_2 extends ActivityResultCallback<Object> {
    void a(Object result);

    @Override
    default void onActivityResult(Object result) {
        a(result);
    }
}
