// Stands in for androidx.activity's ActivityResultCallback under its obfuscated name: a gets the result.
package androidx.activity.result;

public interface b_2 {
    void a(Object result);
}
