package com.google.android.gms.internal.play_billing;

/** Stand-in for play billing's obfuscated settings-event log message. */
public class d2_2 {
}
