package io.sentry.internal.modules

/** Stands in for sentry's obfuscated modules loader: a() loads (once) the module list. */
class f(private val loader: () -> Map<String, String>) {
    @JvmField var modules: Map<String, String>? = null
    fun a(): Map<String, String> = modules ?: loader().also { modules = it }
}
