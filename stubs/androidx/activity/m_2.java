// Stands in for androidx.activity's ComponentActivity under its obfuscated name: r its activity
// result registry.
package androidx.activity;

public abstract class m_2 {
    public androidx.activity.result.f r;
}
