/*
 * Kotlin shortcuts: debug and info lines go to the Android log under the tag MonSherif, and
 * throwables go to ErrorReporter.
 */
package logging

import debug.DebugLog
import work.trigger.ErrorReporter

/** The app's logging functions for Kotlin callers. */
fun logDebug(message: String) = DebugLog.log(message)

fun logInfo(message: String) {
    android.util.Log.i("MonSherif", message)
}

fun Throwable.logError() = ErrorReporter.logError(this)

fun reportException(throwable: Throwable) = ErrorReporter.report(throwable)
