/** Stands in for a contact row as the contacts query library returns it (contacts.core.entities.Contact is one). */
package rows;

public interface ContactRow {
}
