package com.google.android.gms.internal.play_billing;

/** Stand-in for play billing's obfuscated client-info log message. */
public class k2_2 {
}
