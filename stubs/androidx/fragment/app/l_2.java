// Stands in for the contacts library's (contacts-android, not served) table under an obfuscated
// name: contacts.ContactsUri, DataUri and RawContactsUri hand it their kind and content URI.
package androidx.fragment.app;

public class l_2 {
    public final int type;
    public final Object value;

    public l_2(int type, Object value) {
        this.type = type;
        this.value = value;
    }
}
