package names;

/**
 * Stand-in for kotlin-reflect's Name (a simple identifier in class metadata).
 */
public class Identifier {
}
