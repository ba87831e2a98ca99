package contacts.core.entities

/**
 * Stands in for the "Contacts, Reborn" library's (contacts-android, not served) contact: its
 * primary display name and its raw contacts (j_3, the library's obfuscated name for rawContacts).
 */
data class Contact(val displayNamePrimary: String?, val j_3: List<RawContact>)
