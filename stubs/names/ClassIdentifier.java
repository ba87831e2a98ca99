package names;

/**
 * Stand-in for kotlin-reflect's ClassId (package and relative class name in class metadata).
 */
public class ClassIdentifier {
}
