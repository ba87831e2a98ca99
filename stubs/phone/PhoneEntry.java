// Stands in for a phone entry of the contacts library (not served): its number, which
// app.contacts2.QueryMapper kind 0 checks.
package phone;

public class PhoneEntry {
    public final String phoneNumber;

    public PhoneEntry(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
