package io.sentry;

/**
 * Stand-in for an obfuscated sentry class held with a sample rate.
 */
public class n6_2 {
}
