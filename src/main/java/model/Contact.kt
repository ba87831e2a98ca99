package model

/** A row of the Contact table, as the Contact adapter binds it and the contact queries read it. */
class Contact(
    val id: String,
    val contactPhoneId: Long?,
    val name: String?,
    val number: String?,
    val email: String?,
    var contactListTypeId: Int,
    var isSelected: Boolean,
    var userId: String
) {
    /** The list the row belongs to (AlertType's id): the contactListTypeId column. */
    var status: Int
        get() = contactListTypeId
        set(value) { contactListTypeId = value }

    /** The tick of the row in the contact lists: the same flag as the selected column. */
    var isChecked: Boolean
        get() = isSelected
        set(value) { isSelected = value }
}
