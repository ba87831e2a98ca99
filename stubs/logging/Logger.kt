package logging

import android.util.Log

/**
 * Stands in for the BLE client library's logger (SLF4J style, not served): each call fills the
 * "{}" of its format with the arguments in order and writes it to the Android log under the tag.
 */
class Logger(private val tag: String) {
    fun log(message: String) {
        Log.i(tag, message)
    }

    fun trace(arg: Any?, format: String) {
        Log.v(tag, fill(format, arg))
    }

    fun debug(arg: Any?, format: String) {
        Log.d(tag, fill(format, arg))
    }

    fun debug(arg: Any?, format: String, arg2: Any?) {
        Log.d(tag, fill(format, arg, arg2))
    }

    fun info(arg: Any?, format: String) {
        Log.i(tag, fill(format, arg))
    }

    fun info(arg: Any?, format: String, arg2: Any?) {
        Log.i(tag, fill(format, arg, arg2))
    }

    fun error(arg: Any?, format: String) {
        Log.e(tag, fill(format, arg))
    }

    private fun fill(format: String, vararg args: Any?): String {
        var text = format
        for (arg in args) {
            text = text.replaceFirst("{}", arg.toString())
        }
        return text
    }
}
