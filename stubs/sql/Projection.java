/** Stands in for the contacts query library's field sets: ALL asks for every field. */
package sql;

public enum Projection {
    ALL
}
