package sql;

/** Stands in for the contacts query library's field sets: ALL asks for every field. */
public enum Projection {
    ALL
}
