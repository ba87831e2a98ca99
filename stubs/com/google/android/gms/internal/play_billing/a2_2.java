package com.google.android.gms.internal.play_billing;

/** Stand-in for play billing's obfuscated acknowledgement-event log message. */
public class a2_2 {
}
