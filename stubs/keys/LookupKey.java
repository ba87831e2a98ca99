package keys;

/**
 * Stand-in for the key CommonUtils.lookup looks up in LookupTable.
 */
public class LookupKey {
}
