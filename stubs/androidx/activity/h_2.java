// Stands in for ComponentActivity's own ActivityResultRegistry (an obfuscated name).
package androidx.activity;

public abstract class h_2 extends androidx.activity.result.f {
}
