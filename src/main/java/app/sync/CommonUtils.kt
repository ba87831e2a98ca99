@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.sync

import android.content.res.Resources
import android.database.SQLException
import android.util.TypedValue
import app.bridge.EmojiLoadResult
import app.input.TouchEvent
import io.sentry.ILogger
import io.sentry.SentryLevel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ConflatedBufferedChannel
import java.lang.reflect.Proxy
import java.util.ArrayList
import java.util.Collections

abstract class CommonUtils {
    abstract fun dispatchPointer(
        event: TouchEvent,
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
        ): BufferedChannel<E> =
            when (capacity) {
                Channel.BUFFERED ->
                    if (onBufferOverflow == BufferOverflow.SUSPEND) {
                        BufferedChannel<E>(Channel.CHANNEL_DEFAULT_CAPACITY)
                    } else {
                        // With a dropping policy, BUFFERED shrinks to a single slot instead of the
                        // default capacity.
                        ConflatedBufferedChannel<E>(1, onBufferOverflow)
                    }

                Channel.CONFLATED -> {
                    if (onBufferOverflow != BufferOverflow.SUSPEND) {
                        // CONFLATED already implies dropping the oldest element, so any overflow
                        // policy other than the default SUSPEND is rejected rather than silently
                        // ignored.
                        throw IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow")
                    }
                    ConflatedBufferedChannel<E>(1, BufferOverflow.DROP_OLDEST)
                }

                Channel.RENDEZVOUS ->
                    if (onBufferOverflow == BufferOverflow.SUSPEND) {
                        BufferedChannel<E>(Channel.RENDEZVOUS)
                    } else {
                        // A rendezvous channel has no slot to drop from, so a dropping policy
                        // needs a one-element buffer instead.
                        ConflatedBufferedChannel<E>(1, onBufferOverflow)
                    }

                Channel.UNLIMITED -> BufferedChannel<E>(Channel.UNLIMITED)

                else ->
                    if (onBufferOverflow == BufferOverflow.SUSPEND) {
                        BufferedChannel<E>(capacity)
                    } else {
                        ConflatedBufferedChannel<E>(capacity, onBufferOverflow)
                    }
            }

        // An empty buffer is replaced by the shared instance ld.c.k
        @JvmStatic
        public fun finishBuffer(buffer: ld.c): ld.c = buffer.run {
            g()
            j_3 = true
            // When i is zero or less, the shared ld.c.k is returned rather than the argument, so
            // callers must not rely on getting the same instance back.
            if (i > 0) this else ld.c.k
        }

        @JvmStatic
        public fun nullSafeCompare(a: Comparable<Any?>?, b: Comparable<Any?>?): Int =
            when {
                // This also covers both being null; otherwise null sorts before any non-null
                // value.
                a === b -> 0
                a == null -> -1
                b == null -> 1
                else -> a.compareTo(b)
            }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        public fun <T : Any> createAnnotationProxy(
            annotationClass: Class<T>,
            values: Map<String, Any?>?,
            methods: List<*>,
        ): T =
            Proxy.newProxyInstance(
                annotationClass.classLoader, arrayOf(annotationClass),
                ie.d_2(
                    annotationClass, values,
                    lazy(bf.b_2(annotationClass, 11, values)),
                    lazy(af.v_2(18, values)),
                    methods,
                ),
            ) as T

        @JvmStatic
        public fun newDefaultBuffer(): ld.c = ld.c(10)

        @JvmStatic
        public fun dpToPx(dp: Float): Int {
            val metrics = Resources.getSystem().displayMetrics
            // toInt() truncates: 1.5 dp at density 2.625 gives 3.9375, which becomes 3 px. The
            // system display metrics are used, not the app's own configuration.
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics).toInt()
        }

        @JvmStatic
        public fun r1.a_2.executeSql(
            sql: String,
        ) {
            // use closes the statement even if k0 throws.
            s0(sql)
                .use
                { statement -> statement.k0() }
        }

        @JvmStatic
        public fun Array<Annotation>.findAnnotation(
            fqName: rf.c,
        ): te.d_2? {
            return withIndex().firstOrNull { (_, annotation) ->
                val javaAnnotationType = te.c.a(io.sentry.config.a_2.k(io.sentry.config.a_2.g(annotation)))
                javaAnnotationType.a() == fqName
            }?.let { te.d_2(it.value) }
        }

        @JvmStatic
        public fun Array<Annotation>.wrapAnnotations(): ArrayList<te.d_2> {
            return ArrayList<te.d_2>(size).apply {
                for (annotationData in this@wrapAnnotations) {
                    add(te.d_2(annotationData))
                }
            }
        }

        @JvmStatic
        public fun singletonListOf(value: Any?): List<Any?> = Collections.singletonList(value)

        @JvmStatic
        public fun logNotInstance(
            clazz: Class<*>,
            value: Any?,
            logger: ILogger,
        ) {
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
            val errorMessage =
                StringBuilder()
                    .append("Error code: $errorCode")
                    .run {
                        // Without a message the text is just "Error code: 5"; with one it becomes
                        // "Error code: 5, message: busy".
                        if (message != null)
                            append(", message: $message")
                        toString()
                    }

            throw SQLException(errorMessage)
        }
    }
}
