package contacts.core.entities

/** Stands in for the "Contacts, Reborn" library's phone entry (not served). */
data class Phone(val number: String?)
