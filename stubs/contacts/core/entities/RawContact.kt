package contacts.core.entities

/** Stands in for the "Contacts, Reborn" library's raw contact (not served): its phones and e-mails. */
data class RawContact(val phones: List<Phone>, val emails: List<Email>)
