package contacts;

/** Stand-in for the contact type enum; ActionDispatcher kind 6 only reads its name(). */
public enum ContactType {
}
