package k

/** Stands in for an obfuscated appcompat interface that io.sentry.b2 implements; it calls no member of it. */
interface d2_2
