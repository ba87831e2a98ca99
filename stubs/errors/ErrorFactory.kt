package errors

/** Stands in for the compiler-generated helper that reports an element where none was expected. */
object ErrorFactory {
    @JvmStatic
    fun unexpectedElement(iterator: Iterator<*>): Throwable =
        IllegalStateException("Unexpected element: ${iterator.next()}")
}
