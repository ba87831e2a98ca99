package androidx.activity;

/** Stand-in for an obfuscated androidx.activity owner (the FullyDrawnReporter's owner). */
public class v_2 {
}
