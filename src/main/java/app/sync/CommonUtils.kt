/*
 * Gathers static helpers for building coroutine channels from a capacity and overflow policy,
 * finishing list buffers, null-tolerant comparison, wrapping reflected annotations, dp-to-pixel
 * conversion, running one SQL statement, Sentry debug logging and raising SQL errors. Subclasses
 * supply pointer dispatch, error handling and emoji result handling. Most helpers stand alone, but
 * finishBuffer casts its argument to ListBuilder, so its buffer should come from newDefaultBuffer.
 * The file-level suppression lets the code reach internal classes of kotlinx.coroutines and Kotlin
 * reflection.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.sync

import android.content.res.Resources
import android.database.SQLException
import android.util.TypedValue
import app.bridge.EmojiLoadResult
import android.view.MotionEvent
import androidx.sqlite.SQLiteConnection
import io.sentry.ILogger
import io.sentry.SentryLevel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ConflatedBufferedChannel
import kotlin.reflect.jvm.internal.calls.createAnnotationInstance
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaAnnotation
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.collections.builders.ListBuilder
import java.util.ArrayList
import java.util.Collections

abstract class CommonUtils {
    abstract fun dispatchPointer(
        event: MotionEvent,
        x: Float,
        y: Float,
    )

    abstract fun onError(throwable: Throwable)

    abstract fun handleResult(result: EmojiLoadResult)

    companion object {
        @JvmStatic
        public fun <E> createChannel(
            capacity: Int,
            onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
        ): Channel<E> =
            when (capacity) {
                // With SUSPEND the default capacity is used; any other policy gives a one-slot
                // buffer, so BUFFERED with DROP_LATEST becomes ConflatedBufferedChannel(1,
                // DROP_LATEST).
                Channel.BUFFERED ->
                    if (onBufferOverflow == BufferOverflow.SUSPEND) {
                        BufferedChannel<E>(Channel.CHANNEL_DEFAULT_CAPACITY)
                    } else {
                        ConflatedBufferedChannel<E>(1, onBufferOverflow)
                    }

                // A conflated channel keeps only the newest value, so any policy other than
                // SUSPEND is rejected with IllegalArgumentException.
                Channel.CONFLATED -> {
                    if (onBufferOverflow != BufferOverflow.SUSPEND) {
                        throw IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow")
                    }
                    ConflatedBufferedChannel<E>(1, BufferOverflow.DROP_OLDEST)
                }

                // A rendezvous channel holds no elements and so cannot drop any, which is why a
                // drop policy turns it into a one-slot buffer.
                Channel.RENDEZVOUS ->
                    if (onBufferOverflow == BufferOverflow.SUSPEND) {
                        BufferedChannel<E>(Channel.RENDEZVOUS)
                    } else {
                        ConflatedBufferedChannel<E>(1, onBufferOverflow)
                    }

                // onBufferOverflow is ignored here because an unlimited buffer never overflows.
                Channel.UNLIMITED -> BufferedChannel<E>(Channel.UNLIMITED)

                else ->
                    if (onBufferOverflow == BufferOverflow.SUSPEND) {
                        BufferedChannel<E>(capacity)
                    } else {
                        // A positive capacity keeps its size under a drop policy, so capacity 5
                        // with DROP_OLDEST gives ConflatedBufferedChannel(5, DROP_OLDEST).
                        ConflatedBufferedChannel<E>(capacity, onBufferOverflow)
                    }
            }

        // An empty buffer is replaced by the shared empty list, so callers must not rely on
        // getting the same instance back.
        @JvmStatic
        public fun finishBuffer(buffer: MutableList<Any?>): List<Any?> = (buffer as ListBuilder<Any?>).build()

        // Nulls sort first: the same reference, including two nulls, gives 0, (null, "a") gives -1
        // and ("a", null) gives 1.
        @JvmStatic
        public fun nullSafeCompare(a: Comparable<Any?>?, b: Comparable<Any?>?): Int =
            when {
                a === b -> 0
                a == null -> -1
                b == null -> 1
                else -> a.compareTo(b)
            }

        // Element types are not checked here; the list is expected to hold reflection Method
        // objects.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        public fun <T : Any> createAnnotationProxy(
            annotationClass: Class<T>,
            values: Map<String, Any?>?,
            methods: List<*>,
        ): T =
            createAnnotationInstance(annotationClass, values as Map<String, Any>, methods as List<java.lang.reflect.Method>)

        // Starts with capacity 10 and grows as needed; pass the result to finishBuffer once
        // filling is done.
        @JvmStatic
        public fun newDefaultBuffer(): MutableList<Any?> = ListBuilder(10)

        // Uses the system display metrics rather than any app-specific configuration, and toInt
        // truncates, so 1.5dp at density 2.625 gives 3.9375 and then 3.
        @JvmStatic
        public fun dpToPx(dp: Float): Int {
            val metrics = Resources.getSystem().displayMetrics
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics).toInt()
        }

        // The statement is stepped once only, so it suits statements that need a single step.
        @JvmStatic
        public fun SQLiteConnection.executeSql(
            sql: String,
        ) {
            // use closes the statement even if step throws.
            prepare(sql)
                .use { statement -> statement.step() }
        }

        // Returns the first annotation whose class id converts to the given name, wrapped; an
        // empty array or no match gives null.
        @JvmStatic
        public fun Array<Annotation>.findAnnotation(
            fqName: FqName,
        ): ReflectJavaAnnotation? {
            return withIndex().firstOrNull { (_, annotation) ->
                val javaAnnotationType = ReflectClassUtilKt.getClassId(annotation.annotationClass.java)
                javaAnnotationType.asSingleFqName() == fqName
            }?.let { ReflectJavaAnnotation(it.value) }
        }

        @JvmStatic
        public fun Array<Annotation>.wrapAnnotations(): ArrayList<ReflectJavaAnnotation> {
            // Presized to the array length and filled in array order.
            return ArrayList<ReflectJavaAnnotation>(size).apply {
                for (annotationData in this@wrapAnnotations) {
                    add(ReflectJavaAnnotation(annotationData))
                }
            }
        }

        // The list is immutable and may hold null.
        @JvmStatic
        public fun singletonListOf(value: Any?): List<Any?> = Collections.singletonList(value)

        @JvmStatic
        public fun logNotInstance(
            clazz: Class<*>,
            value: Any?,
            logger: ILogger,
        ) {
            // When value is null, the word Hint is logged in place of a class name.
            logger.log(
                SentryLevel.DEBUG,
                "%s is not %s",
                if (value != null) value.javaClass.canonicalName else "Hint",
                clazz.canonicalName
            )
        }

        @JvmStatic
        public fun throwSqlError(
            errorCode: Int,
            message: String?,
        ) {
            // For example, code 19 with message "constraint failed" gives "Error code: 19,
            // message: constraint failed", and a null message gives just "Error code: 19".
            val errorMessage =
                StringBuilder()
                    .append("Error code: $errorCode")
                    .run {
                        if (message != null)
                            append(", message: $message")
                        toString()
                    }

            // Always throws, so callers never get a normal return.
            throw SQLException(errorMessage)
        }
    }
}
