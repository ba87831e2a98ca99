// Stands in for the contacts library's (contacts-android, not served) relation type: each constant
// carries the ContactsContract code app.cursor.LookupFunction maps back to it.
package types;

import android.provider.ContactsContract.CommonDataKinds;

public enum Form {
    ASSISTANT(CommonDataKinds.Relation.TYPE_ASSISTANT),
    BROTHER(CommonDataKinds.Relation.TYPE_BROTHER),
    CHILD(CommonDataKinds.Relation.TYPE_CHILD),
    FATHER(CommonDataKinds.Relation.TYPE_FATHER),
    FRIEND(CommonDataKinds.Relation.TYPE_FRIEND),
    MOTHER(CommonDataKinds.Relation.TYPE_MOTHER),
    PARENT(CommonDataKinds.Relation.TYPE_PARENT),
    PARTNER(CommonDataKinds.Relation.TYPE_PARTNER),
    SISTER(CommonDataKinds.Relation.TYPE_SISTER),
    SPOUSE(CommonDataKinds.Relation.TYPE_SPOUSE),
    CUSTOM(CommonDataKinds.BaseTypes.TYPE_CUSTOM);

    public final int value;

    Form(int value) {
        this.value = value;
    }
}
