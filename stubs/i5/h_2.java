// Stands in for play-services' TaskCompletionSource under its obfuscated name: a is its task,
// a(result) completes it.
package i5;

public class h_2 {
    public k_2 a;

    public void a(Object result) {
        a.g(result);
    }
}
