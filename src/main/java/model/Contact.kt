package model

/** A row of the Contact table, as the Contact adapter binds it and the contact queries read it. */
class Contact(
    val id: String,
    val contactPhoneId: Long?,
    val name: String?,
    val number: String?,
    val email: String?,
    val contactListTypeId: Int,
    var isSelected: Boolean,
    var userId: String
)
