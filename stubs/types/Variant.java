// Stands in for the contacts library's (contacts-android, not served) instant-messaging protocol type: each constant
// carries the ContactsContract code app.cursor.LookupFunction maps back to it.
package types;

import android.provider.ContactsContract.CommonDataKinds;

public enum Variant {
    AIM(CommonDataKinds.Im.PROTOCOL_AIM),
    MSN(CommonDataKinds.Im.PROTOCOL_MSN),
    YAHOO(CommonDataKinds.Im.PROTOCOL_YAHOO),
    SKYPE(CommonDataKinds.Im.PROTOCOL_SKYPE),
    QQ(CommonDataKinds.Im.PROTOCOL_QQ),
    GOOGLE_TALK(CommonDataKinds.Im.PROTOCOL_GOOGLE_TALK),
    ICQ(CommonDataKinds.Im.PROTOCOL_ICQ),
    JABBER(CommonDataKinds.Im.PROTOCOL_JABBER),
    CUSTOM(CommonDataKinds.Im.PROTOCOL_CUSTOM);

    public final int value;

    Variant(int value) {
        this.value = value;
    }
}
