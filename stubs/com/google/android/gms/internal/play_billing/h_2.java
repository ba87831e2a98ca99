package com.google.android.gms.internal.play_billing;

import java.util.Collections;
import java.util.List;

/** Stand-in for play billing's obfuscated list holder: l is the empty purchases list. */
public final class h_2 {
    public static final List<Object> l = Collections.emptyList();

    private h_2() {
    }
}
