package app.contacts;

/**
 * The contact list a screen works on, by its contactListTypeId in the Contact table: 1 the
 * information-SMS list, 3 the alert (call) list. Callers read the id as status, typeId or value.
 */
public enum AlertType {
    VIEW_DETAIL_SMS_ACTIVITY(1),
    VIEW_DETAIL_CALL_ACTIVITY(3);

    public final int status;
    public final int typeId;
    public final int value;

    AlertType(int id) {
        this.status = id;
        this.typeId = id;
        this.value = id;
    }
}
