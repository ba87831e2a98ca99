package io.sentry;

/** Stand-in for an obfuscated sentry cache client: e holds its store options. */
public class f4_2 {
    public Object e;
}
