package io.sentry.transport

/** Stands in for an obfuscated sentry transport object that io.sentry.b2 kind 7 holds; no member is called. */
class p_2
