// Stands in for the contacts library's concrete fields (contacts.core Fields.*, not served): one
// column of the contacts data table.
package fields;

public class ColumnField extends Field {
    private final String columnName;
    private final boolean required;

    public ColumnField(String columnName, boolean required) {
        this.columnName = columnName;
        this.required = required;
    }

    @Override
    public String columnName() {
        return columnName;
    }

    @Override
    public boolean isRequired() {
        return required;
    }
}
