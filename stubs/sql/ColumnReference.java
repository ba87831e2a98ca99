/** Stands in for the contacts query library's reference to a column on the left of a condition. */
package sql;

public final class ColumnReference {
    public final Column column;

    public ColumnReference(Column column) {
        this.column = column;
    }
}
