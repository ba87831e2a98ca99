// Stands in for a kotlin-reflect extension point under its obfuscated name: a its shared instance.
package ye;

public class k_2 {
    public static final k_2 a = new k_2();
}
