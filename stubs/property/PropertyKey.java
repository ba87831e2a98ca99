package property;

/**
 * Stand-in for the key whose use count a counted lock keeps.
 */
public interface PropertyKey {
}
