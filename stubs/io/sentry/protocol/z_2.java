package io.sentry.protocol;

/**
 * Stand-in for sentry's SentryThread under an obfuscated name: id (h), priority (i), name (j),
 * state (k), crashed (l), daemon (n) and stack trace (p).
 */
public final class z_2 {
    public Long h;
    public Integer i;
    public String j;
    public String k;
    public Boolean l;
    public Boolean n;
    public y_2 p;
}
