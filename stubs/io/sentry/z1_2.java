package io.sentry;

import java.util.ArrayList;

/**
 * Stand-in for okhttp's Headers.Builder as sentry's copy keeps it: names and values alternating in a.
 */
public final class z1_2 {
    public final ArrayList a = new ArrayList(20);
}
