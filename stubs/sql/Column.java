/** Stands in for a column of the contacts query library (contacts.core Field, not served): its name. */
package sql;

public final class Column {
    public final String name;

    public Column(String name) {
        this.name = name;
    }
}
