// Stands in for androidx.activity's ComponentActivity under its obfuscated name: the real activity,
// with r its activity result registry under the obfuscated name.
package androidx.activity;

public abstract class m_2 extends ComponentActivity {
    public androidx.activity.result.f r;
}
