package lookup;

import keys.LookupKey;

/**
 * Stand-in for what CommonUtils.lookup answers: the result made for a key.
 */
public class LookupResult {
    public final LookupKey key;

    public LookupResult(LookupKey key) {
        this.key = key;
    }
}
