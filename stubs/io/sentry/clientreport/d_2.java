package io.sentry.clientreport;

/** Stand-in for sentry's DiscardReason as the client report recorder receives it. */
public final class d_2 {
}
