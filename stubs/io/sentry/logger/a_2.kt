package io.sentry.logger

import io.sentry.SentryLogLevel

/**
 * Stands in for the one entry of sentry's ILoggerApi that io.sentry.b2 implements: log with a
 * level, parameters, a format string and its arguments.
 */
interface a_2 {
    fun z(level: SentryLogLevel, logParams: SentryLogParameters, message: String?, vararg args: Any?)
}
