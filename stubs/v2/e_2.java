// Stands in for the billing library's BillingResult under its obfuscated name: b is the response code.
package v2;

public final class e_2 {
    public final int b;

    public e_2(int responseCode) {
        this.b = responseCode;
    }
}
