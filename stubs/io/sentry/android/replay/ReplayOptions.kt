package io.sentry.android.replay

import io.sentry.SentryLevel
import io.sentry.SentryOptions
import java.io.Reader

/**
 * Stands in for the SentryOptions view sentry-android-replay's obfuscated code uses: cache dir,
 * logger (f, o), serializer (a), persisting scope observer (b) and breadcrumb limit. The roles are this one
 * object, backed by the real options.
 */
class ReplayOptions(@JvmField val options: SentryOptions) {
    val cacheDirPath: String? get() = options.cacheDirPath
    val shutdownTimeoutMillis: Long get() = options.shutdownTimeoutMillis
    val maxBreadcrumbs: Int get() = options.maxBreadcrumbs
    val logger: ReplayOptions get() = this
    val serializer: ReplayOptions get() = this

    fun findPersistingScopeObserver(): ReplayOptions? = if (options.findPersistingScopeObserver() != null) this else null

    fun f(level: SentryLevel, message: String, vararg args: Any?) = options.logger.log(level, message, *args)

    fun o(level: SentryLevel, message: String, t: Throwable) = options.logger.log(level, message, t)

    fun <T> a(reader: Reader, type: Class<T>): T? = options.serializer.deserialize(reader, type)

    fun <T> b(opts: ReplayOptions, fileName: String, type: Class<T>): T? =
        options.findPersistingScopeObserver()?.read(opts.options, fileName, type)
}
