package com.google.android.gms.internal.play_billing;

import java.util.Collections;
import java.util.List;

/** Stand-in for play billing's obfuscated immutable list: i is the shared empty list. */
public final class e_2 {
    public static final List<Object> i = Collections.emptyList();

    private e_2() {
    }
}
