package contacts.core.entities

/** Stands in for the "Contacts, Reborn" library's e-mail entry (not served); o is its address. */
data class Email(val o: String?)
