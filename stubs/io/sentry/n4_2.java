package io.sentry;

/** Stand-in for sentry's SentryEnvelopeItem as the client report recorder receives it. */
public final class n4_2 {
}
