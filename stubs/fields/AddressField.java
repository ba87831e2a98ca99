// Stands in for the contacts library's postal-address field (contacts.core AddressField).
package fields;

public final class AddressField extends ColumnField {
    public AddressField(String columnName) {
        super(columnName, false);
    }
}
