package modules;

import keys.LookupKey;

import lookup.LookupResult;

/**
 * Stand-in for the factory of results for keys that the LookupTable does not hold.
 */
public final class LookupResults {
    private LookupResults() {
    }

    public static LookupResult create(LookupKey key) {
        return new LookupResult(key);
    }
}
