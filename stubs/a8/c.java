// Stands in for rx-preferences' key-change source under its obfuscated name: i is the preference
// store whose SharedPreferences it listens to.
package a8;

public final class c {
    public final Object i;

    public c(Object preferences) {
        this.i = preferences;
    }
}
