package contacts.core.entities

/**
 * Stands in for the "Contacts, Reborn" library's (contacts-android, not served) contact: its
 * primary display name, its raw contacts (j_3, the library's obfuscated name for rawContacts) and
 * its contact id; a row of the library's contact query (rows.ContactRow).
 */
data class Contact(val displayNamePrimary: String?, val j_3: List<RawContact>, val id: Long = 0) : rows.ContactRow
