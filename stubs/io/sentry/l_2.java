package io.sentry;

/** Stand-in for sentry's DataCategory as the client report recorder receives it. */
public final class l_2 {
}
