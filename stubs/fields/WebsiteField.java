// Stands in for the contacts library's website field (contacts.core WebsiteField).
package fields;

public final class WebsiteField extends ColumnField {
    public WebsiteField(String columnName) {
        super(columnName, false);
    }
}
