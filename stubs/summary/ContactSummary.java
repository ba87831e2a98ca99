package summary;

/** Stand-in for the first name, last name and type name that ActionDispatcher kind 6 returns. */
public final class ContactSummary {
    public final String firstName;
    public final String lastName;
    public final String typeName;

    public ContactSummary(String firstName, String lastName, String typeName) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.typeName = typeName;
    }
}
