package checks;

/**
 * Stand-in for kotlin-metadata's Flag holder (a flag set read through a boolean delegate).
 */
public class FlagHolder {
}
