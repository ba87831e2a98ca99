package contacts;

/** Stand-in for the contact template whose first name ActionDispatcher kind 6 reads. */
public class ContactTemplate {
    public String firstName;
}
