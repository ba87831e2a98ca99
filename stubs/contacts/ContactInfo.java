package contacts;

/** Stand-in for the contact entry whose last name and type ActionDispatcher kind 6 reads. */
public class ContactInfo {
    public String lastName;
    public ContactType type;
}
