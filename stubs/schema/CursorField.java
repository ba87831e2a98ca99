package schema;

/**
 * Stand-in for a field of a cursor entity.
 */
public class CursorField {
}
