package io.sentry;

/** Stand-in for sentry's SentryOptions under an obfuscated name. */
public class t5_2 extends SentryOptions {
}
