/*
 * Provides an abstract RxJava ObservableSource base whose subscribe path wraps subclass failures,
 * plus a companion of static helpers that fall into three groups. The groups are ordered-set
 * builders, an OpenType "meta" table reader that finds emoji FlatBuffer metadata in a mapped font,
 * and Kotlin reflection helpers for type rendering, star-projection, type-parameter search and
 * inline or value class unboxing. The storage helpers feed findWritableStorage:
 * getAppStorageVolumes and getStorageVolumes gather candidates, and isWritable probes each one by
 * writing a file. The unboxing chain runs unboxInlineValue, getUnderlyingType,
 * toRuntimeClassOrNull, then getUnboxMethod, while renderFlexibleType defers to renderPrefixedPair
 * and isNullableVariantOf. The file-level suppression lets the code call internal kotlin-reflect
 * and stdlib declarations such as SetBuilder and createValueClassAwareCallerIfNeeded.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util2

import android.content.Context
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.emoji2.text.flatbuffer.MetadataList
import app.events2.EventsUtil
import app.message.MessageType
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.Scheduler
import io.reactivex.exceptions.Exceptions
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.internal.operators.observable.ObservableObserveOn
import io.reactivex.internal.operators.observable.ObservableSubscribeOn
import work.trigger.ErrorReporter
import io.sentry.instrumentation.file.SentryFileOutputStream
import io.sentry.instrumentation.file.SentryFileReader
import work.trigger.Logger2
import java.io.BufferedReader
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.Serializable
import java.lang.reflect.AccessibleObject
import java.lang.reflect.Constructor
import java.lang.reflect.Member
import java.lang.reflect.Method
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashSet
import java.util.Objects
import java.util.Scanner
import java.util.StringTokenizer
import java.util.UUID
import kotlin.collections.builders.SetBuilder
import kotlin.reflect.KCallable
import kotlin.reflect.KFunction
import kotlin.reflect.KMutableProperty
import kotlin.reflect.KProperty
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.jvm.internal.asReflectCallable
import kotlin.reflect.jvm.internal.calls.Caller
import kotlin.reflect.jvm.internal.calls.createValueClassAwareCallerIfNeeded
import kotlin.reflect.jvm.internal.ReflectKCallable
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptorWithTypeParameters
import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility
import kotlin.reflect.jvm.internal.impl.descriptors.FullValueClassRepresentation
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.renderer.KeywordStringsGenerated
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import kotlin.reflect.jvm.internal.impl.resolve.InlineClassesUtilsKt
import kotlin.reflect.jvm.internal.impl.types.FlexibleType
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl
import kotlin.reflect.jvm.internal.impl.types.TypeUtils
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutionKt
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory
import kotlin.reflect.jvm.internal.impl.types.TypeWithEnhancementKt
import kotlin.reflect.jvm.internal.impl.types.StarProjectionImpl
import kotlin.reflect.jvm.internal.impl.types.TypeAttributesKt
import kotlin.reflect.jvm.internal.toJavaClass
import kotlin.reflect.jvm.javaField
import kotlin.reflect.jvm.javaMethod

/**
 * Subclasses supply subscribeActual, which receives every observer that reaches
 * subscribe(observer), and mapValue. Because this type is only an ObservableSource and not an
 * Observable, subscribeOn and observeOn hand it to RxJava's internal operator classes to obtain a
 * full Observable.
 */
abstract class ReactiveSource : ObservableSource<Any?> {

    /**
     * Throws NullPointerException "scheduler is null" for a null scheduler. It differs from
     * observeOn only in the operator it returns.
     */
    open fun subscribeOn(scheduler: Scheduler?): Observable<Any?> {
        Objects.requireNonNull(scheduler, "scheduler is null")
        // The returned operator subscribes to this source on a worker of the given scheduler each
        // time the Observable itself is subscribed, so nothing runs until then.
        return ObservableSubscribeOn(this, scheduler)
    }

    /**
     * Returns the LambdaObserver it subscribed, so the caller holds the only handle to it.
     */
    open fun subscribe(): LambdaObserver<Any?> {
        // Items and completion are ignored. Errors go to ON_ERROR_MISSING, which RxJava reports
        // through its plugin error handler as OnErrorNotImplementedException. The onSubscribe
        // consumer does nothing beyond the observer storing the upstream Disposable.
        val observer = LambdaObserver<Any?>(Functions.emptyConsumer(), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        // Goes through the wrapping subscribe(observer) below, so a failure inside subscribeActual
        // surfaces here with the same wrapping.
        subscribe(observer)
        return observer
    }

    /**
     * A NullPointerException from subscribeActual is rethrown as it is. Any other throwable is
     * first passed to Exceptions.throwIfFatal and reported. If it gets that far, it is rethrown
     * as a NullPointerException whose cause holds the original.
     */
    override fun subscribe(observer: Observer<in Any?>) {
        try {
            subscribeActual(observer)
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            // throwIfFatal rethrows VirtualMachineError, ThreadDeath and LinkageError straight
            // away, so those are never reported or wrapped.
            Exceptions.throwIfFatal(e)
            ErrorReporter.report(e)
            // Wrapping in a NullPointerException mirrors the shape RxJava's own
            // Observable.subscribe uses for non-NPE failures, and initCause keeps the real
            // throwable reachable through getCause.
            val npe: Throwable = NullPointerException("Actually not, but can't pass out an exception otherwise...")
            npe.initCause(e)
            throw npe
        }
    }

    open fun observeOn(scheduler: Scheduler?): Observable<Any?> {
        Objects.requireNonNull(scheduler, "scheduler is null")
        // delayError is false, so an error is delivered ahead of any items still buffered.
        // Observable.bufferSize() is RxJava's default prefetch of 128 unless the rx2.buffer-size
        // system property changes it.
        return ObservableObserveOn(this, scheduler, false, Observable.bufferSize())
    }

    /**
     * Called once per subscribe(observer). Anything it throws other than a NullPointerException is
     * reported and rethrown wrapped.
     */
    abstract fun subscribeActual(observer: Observer<in Any?>)

    /**
     * Nothing in this class calls it; it is only a contract for subclasses.
     */
    abstract fun mapValue(value: Serializable): ReactiveSource

    companion object {


        @JvmStatic
        fun setOf(vararg elements: Any?): Set<Any?> {
            // A LinkedHashSet keeps argument order and drops repeats, so setOf(1, 2, 1) gives [1,
            // 2]. The initial capacity comes from mapCapacity of the vararg count, so filling it
            // should not rehash.
            val set = LinkedHashSet<Any?>(mapCapacity(elements.size))
            elements.toCollection(set)
            return set
        }


        @JvmStatic
        fun plus(set: Set<Any?>, elements: Iterable<Any?>): LinkedHashSet<Any?> {
            // Only a Collection reports its size cheaply. For any other Iterable the size is
            // unknown, so the estimate doubles the set size; a 3-element set plus a 2-element list
            // sizes for 5, but plus a plain Iterable it sizes for 6.
            val elementCount = (elements as? Collection<*>)?.size
            val expectedSize = if (elementCount != null) set.size + elementCount else set.size * 2

            val result = LinkedHashSet<Any?>(mapCapacity(expectedSize))
            // The original elements come first, so a duplicate in elements keeps its earlier
            // position from set.
            result.addAll(set)
            result.addAll(elements)
            return result
        }


        @JvmStatic
        fun plus(set: Set<Any?>, element: Any?): LinkedHashSet<Any?> {
            // If element is already in set, the result is an equal copy with unchanged order.
            val result = LinkedHashSet<Any?>(mapCapacity(set.size + 1))
            result.addAll(set)
            result.add(element)
            return result
        }


        @JvmStatic
        @Throws(IOException::class)
        fun readMetaTable(buffer: MappedByteBuffer): MetadataList {
            // The duplicate shares the bytes but has its own position, limit and byte order, so
            // the caller's buffer is left untouched. Parsing starts from the caller's current
            // position, which must therefore be the start of the font.
            val buf = buffer.duplicate()
            // The OpenType table directory stores its fields big-endian.
            buf.order(ByteOrder.BIG_ENDIAN)

            // Skip version.
            buf.position(buf.position() + 4 /* int */)

            // numTables is an unsigned 16-bit field; masking with 0xFFFF keeps 0..65535 instead of
            // a negative short. A count above 100 is rejected as a bad header.
            val tableCount = buf.short.toInt() and 0xFFFF
            if (tableCount > 100) {
                throw IOException("Cannot read metadata.")
            }

            // Skip the rest of the header.
            buf.position(buf.position() + 6)

            // Search for the "meta" table.
            var metaOffset: Long = -1
            // Each table record is 16 bytes: tag, checksum, offset and length. The loop reads the
            // tag and offset and skips the other two, stopping at the first matching tag.
            for (i in 0 until tableCount) {
                val tag = buf.int

                // Skip checksum.
                buf.position(buf.position() + 4 /* int */)

                // Offsets are unsigned 32-bit values, widened to Long so values above
                // Int.MAX_VALUE stay positive.
                val offset = buf.int.toLong() and 0xFFFFFFFFL

                // Skip length.
                buf.position(buf.position() + 4 /* int */)

                // "meta"
                if (1835365473 == tag) {
                    metaOffset = offset
                    break
                }
            }

            // Reached when no record carried the meta tag, including when tableCount is 0.
            if (metaOffset == -1L) {
                throw IOException("Cannot read metadata.")
            }

            // Reposition to the "meta" table.
            buf.position(buf.position() + (metaOffset - buf.position()).toInt())

            // Skip the first 12 bytes of the table.
            buf.position(buf.position() + 12)

            // The 12 skipped bytes are the meta header's version, flags and reserved fields, which
            // leaves this read on the data map count, an unsigned 32-bit value. Each data map
            // record that follows is 12 bytes: tag, offset and length.
            val dataMapCount = buf.int.toLong() and 0xFFFFFFFFL
            // Search for an emoji data entry.
            for (i in 0 until dataMapCount) {
                val tag = buf.int

                // This offset is relative to the start of the meta table, which is why it is added
                // to metaOffset below. For example, meta at 0x1000 and dataOffset 0x40 give
                // absolute position 0x1040.
                val dataOffset = buf.int.toLong() and 0xFFFFFFFFL

                // Read only to advance past the length, so the next iteration starts on the next
                // record.
                buf.int // skip length

                // "Emji" or "emji"
                if (1164798569 != tag && 1701669481 != tag) {
                    continue
                }

                // Jumps to the absolute start of the matching data block. After this the loop
                // always returns, so no further records are read.
                buf.position((dataOffset + metaOffset).toInt())
                val metadata = MetadataList()
                // FlatBuffers data is little-endian. The switch affects only the reads after it,
                // and every big-endian directory read has already happened.
                buf.order(ByteOrder.LITTLE_ENDIAN)
                // The first little-endian int of a FlatBuffer is the offset from the buffer start
                // to its root table. The absolute getInt does not move the position, so
                // rootPosition is that offset added to the block start.
                val rootPosition = buf.position() + buf.getInt(buf.position())
                // __init also finds the root's vtable: the root stores a signed offset back to it.
                metadata.__init(rootPosition, buf)
                return metadata
            }

            // Reached when the data maps hold no emoji tag, or when their count is 0.
            throw IOException("Cannot read metadata.")
        }

        /**
         * Returns the name bare only when it is not a Kotlin keyword, is non-empty, uses only
         * letters, digits and '_', and starts with a Java identifier start code point. Otherwise
         * it is wrapped in backticks: "foo" stays foo, "class" becomes `class`, "my name" becomes
         * `my name`, "1x" becomes `1x`, and "" becomes ``.
         */
        @JvmStatic
        fun escapeIdentifier(name: Name): String {
            val nameIdentifier = name.asString()
            if (nameIdentifier !in KeywordStringsGenerated.KEYWORDS) {
                var matchedEscape = nameIdentifier.isEmpty()
                for (indexCh in nameIdentifier.indices) {

                    val ch = nameIdentifier[indexCh]
                    if (!Character.isLetterOrDigit(ch) && ch != '_') {
                        matchedEscape = true
                        break
                    }
                }
                if (!matchedEscape && Character.isJavaIdentifierStart(nameIdentifier.codePointAt(0))) {
                    return name.asString() // Regular identifier

                }
            }
            return "`" + name.asString() + "`" // Escaped identifier

        }

        /**
         * Tries three lower/upper shapes in a fixed order: mutable versus read-only collection,
         * MutableMap.MutableEntry versus Map.Entry, and Array versus Array<out>. It returns the
         * first folded form and null when none fit; arrayPrefix is invoked only if both collection
         * shapes fail. For example, with prefix "kotlin.collections.", lower
         * "kotlin.collections.MutableList<T>" and upper "kotlin.collections.List<T>?" give
         * "kotlin.collections.(Mutable)List<T>!".
         */
        @JvmStatic
        fun renderFlexibleType(
            lowerRendered: String,
            upperRendered: String,
            collectionsPrefix: () -> String,
            arrayPrefix: () -> String,
            escape: (String) -> String
        ): String? {
            val simpleName = collectionsPrefix.invoke()

            // A MutableMap.MutableEntry pair also starts with the plain Mutable prefix, but its
            // remainders "Map.MutableEntry<..>" and "Map.Entry<..>" differ, so this call returns
            // null and the entry shape below still gets a chance.
            renderPrefixedPair(
                lowerRendered,
                "${simpleName}Mutable",
                upperRendered,
                simpleName,
                "${simpleName}(Mutable)"
            ).let {

                if (it != null) return it

            }
            renderPrefixedPair(
                lowerRendered,
                "${simpleName}MutableMap.MutableEntry",
                upperRendered,
                "${simpleName}Map.Entry",
                "${simpleName}(Mutable)Map.(Mutable)Entry"
            ).let {
                if (it != null) {
                    return it

                }
            }
            val arrayArguments = arrayPrefix.invoke()
            // escape is applied only to the fixed Array text that contains '<', not to the prefix
            // or the rendered types. Lower "Array<String>" with upper "Array<out String>" folds to
            // "Array<(out) String>".
            return renderPrefixedPair(
                lowerRendered, arrayArguments + escape("Array<"),
                upperRendered, arrayArguments + escape("Array<out "),
                arrayArguments + escape("Array<(out) ")
            )
        }


        /**
         * Joins the names with '.' and escapes each one, so [kotlin, in] gives kotlin.`in` and an
         * empty list gives "". The separator test works even for an empty first name, because
         * escapeIdentifier turns it into "``", which is non-empty.
         */
        @JvmStatic
        fun joinNamePath(list: List<Name>): String {
            val builder = StringBuilder()

            for (elt in list) {
                if (builder.isNotEmpty()) {
                    builder.append(".")
                }
                builder.append(escapeIdentifier(elt))
            }

            return builder.toString()
        }


        @JvmStatic
        fun withAnnotations(type: KotlinType, annotations: Annotations): KotlinType {
            // Returns the same instance only when neither side has annotations. Otherwise the
            // attributes are rebuilt, so passing empty annotations strips any the type had.
            if (type.annotations.isEmpty() && annotations.isEmpty()) return type

            return type.unwrap().replaceAttributes(TypeAttributesKt.replaceAnnotations(type.attributes, annotations))
        }


        /**
         * Replaces every type argument with a star projection of its parameter, so List<String>
         * becomes List<*>. A flexible type has each bound rewritten separately and then
         * recombined. Constructors without parameters or without a declaration descriptor are left
         * as they are, and inheritEnhancement carries any enhancement of the input over to the
         * result.
         */
        @JvmStatic
        fun replaceTypeParameters(type: KotlinType): UnwrappedType {
            val unwrapped = type.unwrap()

            val replaced: UnwrappedType = when (unwrapped) {
                is FlexibleType -> {
                    var lower = unwrapped.lowerBound

                    if (!lower.constructor.parameters.isEmpty() && lower.constructor.declarationDescriptor != null) {
                        lower = TypeSubstitutionKt.replace(
                            lower, lower.constructor.parameters.map { parameter -> StarProjectionImpl(parameter) }, lower.attributes
                        )
                    }

                    var upper = unwrapped.upperBound

                    if (!upper.constructor.parameters.isEmpty() && upper.constructor.declarationDescriptor != null) {
                        upper = TypeSubstitutionKt.replace(
                            upper, upper.constructor.parameters
                                .map { parameter -> StarProjectionImpl(parameter) }, upper.attributes
                        )
                    }
                    KotlinTypeFactory.flexibleType(lower, upper)
                }
                is SimpleType -> {

                    if (!unwrapped.constructor.parameters.isEmpty() && unwrapped.constructor.declarationDescriptor != null) {
                        TypeSubstitutionKt.replace(
                            unwrapped, unwrapped.constructor.parameters
                                .map { parameter -> StarProjectionImpl(parameter) }, unwrapped.attributes
                        )
                    } else {
                        unwrapped

                    }


                }
                else -> throw NoWhenBranchMatchedException()
            }
            return TypeWithEnhancementKt.inheritEnhancement(replaced, unwrapped)
        }

        /**
         * Both strings must start with their own prefix. After stripping the prefixes, equal
         * remainders give foldedPrefix plus the lower remainder, a nullable-variant upper
         * remainder gives the same text with "!" appended, and anything else gives null. For
         * example, "MutableSet<A>" and "Set<A>?" with prefixes "Mutable" and "" and folded
         * "(Mutable)" yield "(Mutable)Set<A>!".
         */
        @JvmStatic
        fun renderPrefixedPair(
            lowerRendered: String,
            lowerPrefix: String,
            upperRendered: String,
            upperPrefix: String,
            foldedPrefix: String
        ): String? {
            if (lowerRendered.startsWith(lowerPrefix) && upperRendered.startsWith(upperPrefix)) {
                val inner1 = lowerRendered.substring(lowerPrefix.length)
                val inner2 = upperRendered.substring(upperPrefix.length)

                val result = foldedPrefix + inner1
                if (inner1 == inner2) {
                    return result

                }
                if (this.isNullableVariantOf(inner1, inner2)) {
                    return "$result!"

                }
            }
            return null

        }

        @JvmStatic
        fun singletonSet(element: Any?): Set<Any?> {
            return Collections.singleton(element)
        }

        /**
         * Queues an EventsUtil runnable on the main looper and returns at once, so the event runs
         * later on the main thread. Only failures while building or posting it are caught and
         * logged; anything thrown when it runs on the main thread is not handled here.
         */
        @JvmStatic
        fun postToMainThread(typeMessage: MessageType, text: String?, observer: Context?) {
            try {
                val mainHandler = Handler(Looper.getMainLooper())
                mainHandler.post(EventsUtil(typeMessage, observer, text))
            } catch (e: Exception) {
                Logger2.w(e)
            }
        }


        /**
         * Only inline classes give a class, because the descriptor lookup returns null for
         * everything else. A non-nullable inline type always gives its class. A nullable one gives
         * it only when the underlying type is itself non-nullable and not primitive: for value
         * class Name(val s: String), Name? gives Name's class, while for Id(val v: Int), Id? gives
         * null because Int is primitive.
         */
        @JvmStatic
        fun toRuntimeClassOrNull(type: KotlinType): Class<*>? {
            val klass = type.constructor.declarationDescriptor
            val runtimeClass = this.toRuntimeClassOrNullFromDescriptor(klass) ?: return null

            if (!TypeUtils.isNullableType(type)) {
                return runtimeClass

            }
            val underlyingType = InlineClassesUtilsKt.unsubstitutedUnderlyingType(type)
            if (underlyingType != null && !TypeUtils.isNullableType(underlyingType) && !KotlinBuiltIns.isPrimitiveType(
                    underlyingType
                )
            ) {
                return runtimeClass

            }

            return null

        }


        /**
         * Type parameters, type aliases and non-inline classes give null. An inline class
         * descriptor with no loadable Java class throws KotlinReflectionInternalError, naming the
         * class and its classId.
         */
        @JvmStatic
        fun toRuntimeClassOrNullFromDescriptor(descriptor: DeclarationDescriptor?): Class<*>? {
            if (descriptor !is ClassDescriptor || !InlineClassesUtilsKt.isInlineClass(descriptor)) {

                return null
            }
            val runtimeClass = descriptor.toJavaClass()
                ?: throw KotlinReflectionInternalError(
                    "Class object for the class " + descriptor.name + " cannot be found (classId=" + DescriptorUtilsKt.getClassId(descriptor) + ")"
                )

            return runtimeClass

        }

        /**
         * True when upper is lower with nullability marks added, tested three ways. Stripping
         * every '?' from upper can make them equal, so ("Map<K, V>", "Map<K?, V?>") is true. A
         * single trailing '?' also matches, as in ("String", "String?"). So does a parenthesised
         * form, as in ("(A) -> B", "((A) -> B)?").
         */
        @JvmStatic
        fun isNullableVariantOf(lower: String, upper: String): Boolean =

            (lower == upper.replace("?", "")) || (upper.endsWith("?") && "$lower?" == upper) || ("($lower)?" == upper)


        // True unless the byte is a UTF-8 continuation byte (0x80..0xBF).
        @JvmStatic
        fun isNotContinuationByte(b: Byte) = b > 0xbf.toByte()

        /**
         * Uses the single-argument TypeProjectionImpl constructor, with no variance passed, unlike
         * projectType below.
         */
        @JvmStatic
        fun toProjection(type: KotlinType): TypeProjectionImpl {
            return TypeProjectionImpl(type)
        }


        /**
         * An empty builder is replaced by the shared empty set, so the caller may not get the same
         * object back.
         */
        @JvmStatic
        fun takeIfNotEmpty(builder: MutableSet<*>): Set<*> = (builder as SetBuilder<*>).build()

        /**
         * A descriptor that is itself the underlying property of an inline class returns value
         * unchanged. Otherwise the receiver type comes from getUnderlyingType, and when that type
         * is absent or not an inline class the value also passes through. Only in the remaining
         * case is unbox-impl invoked on value, so value must be an instance of that box class;
         * Method.invoke throws NullPointerException for a null receiver and
         * IllegalArgumentException for a wrong type.
         */
        @JvmStatic
        fun unboxInlineValue(value: Any?, descriptor: CallableMemberDescriptor): Any? {
            if (descriptor is PropertyDescriptor && InlineClassesUtilsKt.isUnderlyingPropertyOfInlineClass(descriptor)) {
                return value

            }

            val underlyingType = (this.getUnderlyingType(descriptor) ?: return value)

            val unboxed: Class<*> = toRuntimeClassOrNull(underlyingType) ?: return value

            return this.getUnboxMethod(unboxed, descriptor).invoke(value)
        }

        /**
         * Each pattern is tried first as a plain substring, then as a regex that must match the
         * whole string. An empty pattern is always contained, so it matches any s. For
         * "debug.log", the pattern "*.log" is neither a substring nor a valid regex and is
         * skipped, while ".*\.log" matches as a regex.
         */
        @JvmStatic
        fun matchesAnyPattern(s: String, pats: List<String>): Boolean {

            if (pats.isEmpty()) {
                return false

            }
            for (pattern in pats) {
                if (s.contains(pattern)) {
                    return true

                }
                try {
                    if (s.matches(pattern.toRegex())) {
                        return true

                    }
                } catch (e: Exception) {
                    // patterns that are not valid regular expressions are skipped
                }
            }
            return false

        }

        /**
         * Searches the argument tree of type for baseConstructor, returning true if type itself or
         * any nested argument uses it. Star projections, and arguments whose declared type
         * parameter is in visited, are not descended into. visited is passed down unchanged and
         * nothing is added to it here. For example, Comparable<T> searched for T's constructor is
         * true through its argument.
         */
        @JvmStatic
        fun containsTypeParameter(
            type: KotlinType,
            baseConstructor: TypeConstructor,
            visited: Set<TypeParameterDescriptor?>?
        ): Boolean {

            if (type.constructor == baseConstructor) return true

            val classifier = type.constructor.declarationDescriptor as? ClassifierDescriptorWithTypeParameters
            val typeParameters: List<TypeParameterDescriptor>? = classifier?.declaredTypeParameters

            return type.arguments.withIndex().any { indexed ->
                val argument = indexed.value
                // getOrNull gives null when the type has more arguments than its classifier
                // declares, and then only the star-projection test can skip the argument.
                val typeParameter: TypeParameterDescriptor? = typeParameters?.getOrNull(indexed.index)
                if ((typeParameter != null && visited != null && visited.contains(typeParameter)) || argument.isStarProjection) {
                    false
                } else {
                    this.containsTypeParameter(argument.type, baseConstructor, visited)
                }
            }
        }

        /**
         * When the parameter's declared variance already equals the requested one, the use-site
         * variance is redundant and the projection becomes INVARIANT. For a parameter declared
         * out, a request for OUT_VARIANCE gives INVARIANT; for an invariant parameter,
         * OUT_VARIANCE is kept. With a null typeParameter the requested variance is always used.
         */
        @JvmStatic
        fun projectType(type: KotlinType, variance: Variance, typeParameter: TypeParameterDescriptor?): TypeProjectionImpl {
            return TypeProjectionImpl(
                if (typeParameter?.variance == variance) Variance.INVARIANT else variance,
                type
            )

        }

        /**
         * Forwards to kotlin-reflect's value-class-aware caller factory, passing isDefault through
         * and an empty list as its last argument.
         */
        @JvmStatic
        internal fun wrapIfNeeded(caller: Caller<*>, callable: ReflectKCallable<*>, isDefault: Boolean): Caller<*> =
            caller.createValueClassAwareCallerIfNeeded(callable, isDefault, emptyList())

        /**
         * The six listed values map one to one; null, and any value not listed, falls back to
         * PRIVATE.
         */
        @JvmStatic
        fun mapVisibility(visibility: ProtoBuf.Visibility?): DescriptorVisibility {
            return when (visibility) {
                ProtoBuf.Visibility.INTERNAL -> DescriptorVisibilities.INTERNAL
                ProtoBuf.Visibility.PRIVATE -> DescriptorVisibilities.PRIVATE
                ProtoBuf.Visibility.PRIVATE_TO_THIS -> DescriptorVisibilities.PRIVATE_TO_THIS
                ProtoBuf.Visibility.PROTECTED -> DescriptorVisibilities.PROTECTED
                ProtoBuf.Visibility.PUBLIC -> DescriptorVisibilities.PUBLIC
                ProtoBuf.Visibility.LOCAL -> DescriptorVisibilities.LOCAL
                else -> DescriptorVisibilities.PRIVATE
            }
        }


        /**
         * Adds to set, in discovery order, every type parameter reachable from type, except
         * baseType's own constructor, whose upper bounds are searched in its place. Arguments that
         * are star projections, whose declared parameter is in visited, whose classifier is
         * already collected, or whose constructor is baseType's are skipped. With base T and type
         * Map<K, List<T>>, K is added, List<T> is entered, and T is skipped, giving {K}.
         */
        @JvmStatic
        fun collectTypeParameters(
            type: KotlinType,
            baseType: SimpleType,
            set: LinkedHashSet<DeclarationDescriptor>,
            visited: Set<TypeParameterDescriptor?>?
        ) {
            val descriptor = type.constructor.declarationDescriptor
            if (descriptor is TypeParameterDescriptor) {

                if (type.constructor == baseType.constructor) {
                    for (upperBound in descriptor.upperBounds) {
                        collectTypeParameters(upperBound, baseType, set, visited)

                    }
                } else {
                    set.add(descriptor)

                }
            } else {
                val classifier = type.constructor.declarationDescriptor as? ClassifierDescriptorWithTypeParameters

                val typeParameters: List<TypeParameterDescriptor>? = classifier?.declaredTypeParameters

                var index = 0

                for (argument in type.arguments) {
                    val current = index++

                    val typeParameter: TypeParameterDescriptor? = typeParameters?.getOrNull(current)

                    if ((typeParameter != null && visited != null && visited.contains(typeParameter)) || argument.isStarProjection) {
                        continue
                    }

                    // Stops re-entering a parameter already collected, which keeps repeated
                    // occurrences such as Pair<K, K> from being walked twice.
                    val containsDescriptor = argument.type.constructor.declarationDescriptor?.let { it in set } == true
                    val contains = argument.type.constructor == baseType.constructor

                    if (!containsDescriptor && !contains) {
                        collectTypeParameters(argument.type, baseType, set, visited)

                    }
                }
            }
        }


        /**
         * Gathers candidate volumes, then picks the writable, non-primary volume with the largest
         * lastModified, or null if none qualifies. On API 29 and above, a non-null context gives
         * only the app's own directories. Below that, the full scan runs and the app volumes not
         * equal to an already listed one are appended after it.
         */
        @JvmStatic
        fun findWritableStorage(context: Context?): StorageVolume? {
            var best: StorageVolume? = null
            val volumes: List<StorageVolume> =
                (if (Build.VERSION.SDK_INT >= 29) {
                    if (null != context) getAppStorageVolumes(context) else getStorageVolumes()

                } else {
                    getStorageVolumes().also {
                        if (null != context) {
                            val appVolumes = this.getAppStorageVolumes(context)
                            appVolumes.removeAll(it)
                            it.addAll(appVolumes)
                        }
                    }
                })
            for (i in volumes.indices) {
                val volume = volumes.get(i)

                // The primary test short-circuits first, so primary volumes are never probed. For
                // the rest, isWritable creates and deletes a file on disk for every call.
                val writable = !volume.primary && this.isWritable(File(volume.path))
                if (writable) {
                    if (null == best) {
                        best = volume

                    } else {
                        // The comparison is strict, so on equal lastModified the volume found
                        // earlier in the list is kept.
                        if (best.lastModified < volume.lastModified) {
                            best = volume

                        }
                    }
                }
            }
            return best
        }

        @JvmStatic
        fun getBuiltIns2(type: KotlinType): KotlinBuiltIns {
            return type.constructor.builtIns
        }

        /**
         * Picks the receiver type that unboxing works on. An extension receiver wins. Otherwise a
         * constructor uses its dispatch receiver type and any other member uses its containing
         * class's default type, which is null when the container is not a class. A descriptor with
         * no receivers gives null, so unboxInlineValue leaves the value alone.
         */
        @JvmStatic
        fun getUnderlyingType(descriptor: CallableMemberDescriptor): KotlinType? {
            val extensionReceiver: ReceiverParameterDescriptor? = descriptor.extensionReceiverParameter
            val dispatchReceiver = descriptor.dispatchReceiverParameter
            return if (extensionReceiver != null) {
                extensionReceiver.type

            } else {
                if (dispatchReceiver != null) {
                    if (descriptor is ConstructorDescriptor) {
                        dispatchReceiver.type
                    } else {
                        val containing = descriptor.containingDeclaration
                        val classDescriptor = containing as? ClassDescriptor
                        classDescriptor?.defaultType
                    }
                } else null
            }

        }


        /**
         * getDeclaredMethod finds only a no-argument method declared on inlineClass itself, not an
         * inherited one. Its absence becomes a KotlinReflectionInternalError naming the class and
         * the descriptor being called.
         */
        @JvmStatic
        fun getUnboxMethod(inlineClass: Class<*>, descriptor: CallableMemberDescriptor): Method {
            try {
                return inlineClass.getDeclaredMethod("unbox-impl")
            } catch (e: NoSuchMethodException) {
                throw KotlinReflectionInternalError(
                    "No unbox method found in inline class: " + inlineClass + " (calling " + descriptor + ")"
                )
            }
        }


        /**
         * Prefixes each flattened field path with "unbox-impl-", so paths [x, inner-a] give
         * unbox-impl-x and unbox-impl-inner-a, and looks each up on the class. A missing method
         * throws NoSuchMethodException from getDeclaredMethod, and a class that cannot be loaded
         * throws at the !!. A null from getUnboxImplNames gives null here.
         */
        @JvmStatic
        fun getUnboxMethods(type: SimpleType): List<Method>? {
            val names = this.getUnboxImplNames(TypeSubstitutionKt.asSimpleType(type))
            if ((null != names)) {
                val methodNames = names.map { "unbox-impl-$it" }
                val unboxClass = (type.constructor.declarationDescriptor as ClassDescriptor).toJavaClass()!!
                return methodNames.map { unboxClass.getDeclaredMethod(it) }
            }
            return null
        }


        /**
         * Flattens a multi-field value class into dash-joined field paths, descending into fields
         * that are themselves non-nullable multi-field value classes. For P(x: Int, inner: Q) with
         * Q(a: Int, b: Int), the result is [x, inner-a, inner-b]. A nullable field type returns
         * null from the recursion and so stays a single leaf name.
         */
        @JvmStatic
        fun getUnboxImplNames(type: SimpleType): ArrayList<String>? {
            if ((type.constructor.declarationDescriptor as? ClassDescriptor)?.valueClassRepresentation !is FullValueClassRepresentation || TypeUtils.isNullableType(type)) {
                return null
            }
            val descriptor = type.constructor.declarationDescriptor as ClassDescriptor
            // The multi-field check above is what makes this cast expected to hold.
            val representation = (descriptor.valueClassRepresentation as? FullValueClassRepresentation<SimpleType>)!!
            val list = ArrayList<String>()

            for ((name, innerType) in representation.underlyingPropertyNamesToTypes!!) {
                val innerNames = getUnboxImplNames(innerType)
                list.addAll(
                    if (null != innerNames) {
                        innerNames.map { suffix -> "${name.identifier}-$suffix" }
                    } else {
                        listOf(name.identifier)
                    }
                )
            }
            return list
        }

        /**
         * Prefers the first bound whose classifier is a class that is neither an interface nor an
         * annotation class, so T : Comparable<T>, Number gives Number. Bounds that are type
         * parameters are not class descriptors and are passed over. If nothing qualifies, the
         * first bound is used, and an empty bound list makes first() throw NoSuchElementException.
         */
        @JvmStatic
        fun getPrimaryUpperBound(typeParameter: TypeParameterDescriptor): KotlinType {
            // The result of this check is not used.
            typeParameter.upperBounds.isEmpty()
            return typeParameter.upperBounds.firstOrNull { bound: KotlinType ->
                val classDescriptor = bound.constructor.declarationDescriptor as? ClassDescriptor
                    ?: return@firstOrNull false

                classDescriptor.kind != ClassKind.INTERFACE && classDescriptor.kind != ClassKind.ANNOTATION_CLASS
            } ?: typeParameter.upperBounds.first()
        }


        /**
         * The internal filesDir entry always comes first, followed by each external files
         * directory in the order getExternalFilesDirs returns them. Null entries and directories
         * whose state is not MEDIA_MOUNTED, including read-only mounts, are left out.
         */
        @JvmStatic
        fun getAppStorageVolumes(context: Context): ArrayList<StorageVolume> {
            val volumes = ArrayList<StorageVolume>()
            volumes.add(
                StorageVolume(
                    -1, context.filesDir.absolutePath,
                    true, false
                )
            )
            val mounted: MutableList<File> = ArrayList()
            val dirs = context.getExternalFilesDirs(null)
            for (i in dirs.indices) {
                val dir = dirs[i]
                if ((null != dir) && Environment.MEDIA_MOUNTED == Environment.getStorageState(dir)) {
                    mounted.add(dir)
                }
            }
            for (i in mounted.indices) {
                volumes.add(
                    StorageVolume(
                        -1, mounted[i].absolutePath,
                        false, false
                    )
                )
            }
            return volumes
        }

        /**
         * Builds the list in three stages. The primary external storage from Environment comes
         * first. Next come vold block mounts from /proc/mounts, numbered from 1. Last come
         * writable directories from environment variables, the storage root and cross-checked
         * mount lists whose paths are not yet present. Each Environment query is guarded, so a
         * failure falls back to path "", nonRemovable false, mounted false and readOnly true.
         */
        @JvmStatic
        fun getStorageVolumes(): ArrayList<StorageVolume> {
            val volumes = ArrayList<StorageVolume>()
            var primaryVolumePath = ""
            val externalStoragePath: String = try {
                if (Environment.getExternalStorageDirectory() != null) Environment.getExternalStorageDirectory().path else ""
            } catch (e: Throwable) {
                e.printStackTrace()
                ""
            }
            val nonRemovable: Boolean = try {
                !Environment.isExternalStorageRemovable()
            } catch (e: Throwable) {
                e.printStackTrace()
                false
            }
            val mounted: Boolean = try {
                val externalStorageState = Environment.getExternalStorageState()
                Environment.MEDIA_MOUNTED == externalStorageState || Environment.MEDIA_MOUNTED_READ_ONLY == externalStorageState
            } catch (e: Throwable) {
                e.printStackTrace()
                false
            }
            val readOnly: Boolean = try {
                Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED_READ_ONLY)
            } catch (e: Throwable) {
                e.printStackTrace()
                true
            }
            // The primary volume is listed for both mounted and read-only mounted states. When it
            // is not listed, primaryVolumePath stays "" and no mount point compares equal to it.
            val primaryVolume = if (mounted) StorageVolume(-1, externalStoragePath, nonRemovable, readOnly) else null
            if (primaryVolume != null) {
                volumes.add(primaryVolume)
            }
            if (primaryVolume != null) {
                primaryVolumePath = primaryVolume.path
            }

            val mountedVolumes = ArrayList<StorageVolume>()
            var reader: BufferedReader? = null
            try {
                val seenPaths = HashSet<String>()
                // SentryFileReader is the Sentry SDK's instrumented FileReader, so this read is
                // recorded as file I/O.
                reader = BufferedReader(SentryFileReader("/proc/mounts"))
                var number = 1
                while (true) {
                    val line = reader.readLine() ?: break
                    // Lines that mention neither vfat nor /mnt are dropped before tokenising.
                    if (!line.contains("vfat") && !line.contains("/mnt")) {
                        continue
                    }
                    val tokenizer = StringTokenizer(line, " ")
                    // /proc/mounts columns are device, mount point, filesystem type and options.
                    // This skips the device, and a later nextToken skips the type.
                    tokenizer.nextToken()
                    val mountPoint = tokenizer.nextToken()
                    // The first line for a mount point decides its fate; later lines with the same
                    // point are ignored.
                    if (seenPaths.contains(mountPoint)) {
                        continue
                    }
                    tokenizer.nextToken()
                    // The options column is comma-separated, and an exact "ro" entry marks the
                    // mount read-only.
                    val isReadOnly = tokenizer.nextToken().split(",").contains("ro")
                    // Recording the primary path as seen keeps it from being added a second time
                    // from the mount table.
                    if (mountPoint == primaryVolumePath) {
                        seenPaths.add(primaryVolumePath)
                        continue
                    }
                    // Accepts vold block devices that are not secure, asec, obb, device-mapper or
                    // tmpfs mounts. For example, "/dev/block/vold/x /storage/ext vfat ro,relatime
                    // 0 0" becomes a read-only volume if /storage/ext exists.
                    if (line.contains("/dev/block/vold") && !line.contains("/mnt/secure")
                        && !line.contains("/mnt/asec") && !line.contains("/mnt/obb")
                        && !line.contains("/dev/mapper") && !line.contains("tmpfs")
                    ) {
                        seenPaths.add(mountPoint)
                        // The path is marked seen even when it does not exist, while number
                        // advances only for added volumes, so the numbers stay consecutive.
                        if (File(mountPoint + File.separator).exists()) {
                            mountedVolumes.add(StorageVolume(number, mountPoint, false, isReadOnly))
                            number++
                        }
                    }
                }
            } catch (e: FileNotFoundException) {
                // FileNotFoundException is an IOException. Either way the volumes read so far are
                // kept and the method carries on.
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                if (reader != null) {
                    try {
                        reader.close()
                    } catch (ignore: IOException) {
                    }
                }
            }
            // Mount-table volumes always follow the primary volume in the result.
            volumes.addAll(mountedVolumes)

            val finalExternalFiles = HashSet<File>()
            val allDirs = HashSet<File>()
            val rawExternalStorage = System.getenv("EXTERNAL_STORAGE")
            if ((rawExternalStorage != null)) {
                // java.io.File drops the appended trailing separator when it normalises the path,
                // so later comparisons against absolutePath still line up.
                allDirs.add(File(rawExternalStorage + File.separator))
            }
            val rawSecondaryStoragesStr = System.getenv("SECONDARY_STORAGE")
            if (rawSecondaryStoragesStr != null) {
                // SECONDARY_STORAGE holds several paths joined by the path separator, and
                // dropLastWhile removes trailing empty pieces, so "/a:/b:" gives [/a, /b].
                val rawSecondaryStorages = rawSecondaryStoragesStr.split(File.pathSeparator.toRegex())
                    .dropLastWhile { it.isEmpty() }
                for (i in rawSecondaryStorages.indices) {
                    allDirs.add(File(rawSecondaryStorages.get(i) + File.separator))
                }
            }
            // allDirs is a HashSet of File, so the same path from both variables is probed only
            // once.
            for (file in allDirs) {
                if (isWritable(file)) {
                    finalExternalFiles.add(file)
                }
            }

            if ((Environment.getExternalStorageDirectory() != null)) {
                val sdroot = Environment.getExternalStorageDirectory()
                if (isWritable(sdroot)) {
                    finalExternalFiles.add(sdroot)
                }
            }
            val usbVolumes = HashMap<String, File>()
            val dirStrings = ArrayList<String>(10)
            val dirStrings2 = ArrayList<String>(10)
            // Both lists start with /mnt/sdcard, so it always survives the intersection below,
            // provided it exists and is writable.
            dirStrings.add("/mnt/sdcard")
            dirStrings2.add("/mnt/sdcard")

            var mountsScanner: Scanner? = null
            try {
                val file = File("/proc/mounts")
                if (file.exists()) {
                    mountsScanner = Scanner(file)
                    while (mountsScanner.hasNext()) {
                        val string: String = mountsScanner.nextLine()
                        // Column 1 of a vold line is the mount point, so "/dev/block/vold/x
                        // /mnt/ext vfat ..." adds /mnt/ext.
                        if (string.startsWith("/dev/block/vold/")) {
                            val columns: Array<String> =
                                string.split(" ".toRegex()).dropLastWhile { it.isEmpty() }
                                    .toTypedArray()
                            val mountPoint: String = columns.get(1)
                            if (mountPoint != "/mnt/sdcard") {
                                dirStrings.add(mountPoint)
                            }
                        }
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            } finally {
                if (mountsScanner != null) {
                    try {
                        mountsScanner.close()
                    } catch (ex: Exception) {
                    }
                }
            }

            var fstabScanner: Scanner? = null
            try {
                val file = File("/system/etc/vold.fstab")
                if (file.exists()) {
                    fstabScanner = Scanner(file)
                    while (fstabScanner.hasNext()) {
                        val string: String = fstabScanner.nextLine()
                        if (string.startsWith("dev_mount")) {
                            val columns: Array<String> =
                                string.split(" ".toRegex()).dropLastWhile { it.isEmpty() }
                                    .toTypedArray()
                            // Column 2 of a dev_mount line is the mount point; anything after a
                            // colon is cut, so "/mnt/ext:x" becomes /mnt/ext.
                            var mountPoint: String = columns.get(2)
                            if (mountPoint.contains(":")) {
                                mountPoint = mountPoint.substring(0, mountPoint.indexOf(":"))
                            }
                            if (mountPoint != "/mnt/sdcard") {
                                dirStrings2.add(mountPoint)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                if (fstabScanner != null) {
                    try {
                        fstabScanner.close()
                    } catch (ex: Exception) {
                    }
                }
            }

            // Keep only mount points listed in both files.
            var i = 0
            // removeAt(i--) followed by i++ keeps the index on the element that shifted into the
            // freed slot. With [/mnt/sdcard, /mnt/a, /mnt/b] against [/mnt/sdcard, /mnt/b], /mnt/a
            // is removed and /mnt/b is still checked and kept.
            while (i < dirStrings.size) {
                if (!dirStrings2.contains(dirStrings[i])) {
                    dirStrings.removeAt(i--)
                }
                i++
            }

            dirStrings2.clear()
            val leftoverFormats = ArrayList<String>(10)
            // Each writable directory gets a fingerprint built from its entries' name hashes and
            // lengths, and a directory whose fingerprint matches an earlier one is skipped.
            // Directories that cannot be listed, or are empty, all give "[]", so only the first of
            // them is kept.
            for (leftoverDirStr in dirStrings) {
                val leftoverDir = File(leftoverDirStr)
                if (leftoverDir.exists() && leftoverDir.isDirectory) {
                    if (!leftoverDir.canWrite()) continue
                    val files: Array<File>? = leftoverDir.listFiles()
                    val format = StringBuilder("[")
                    if (files != null) {
                        for (index in files.indices) {
                            val file: File = files[index]
                            format.append(file.name.hashCode()).append(":").append(file.length())
                                .append(", ")
                        }
                    }
                    format.append("]")
                    if (!leftoverFormats.contains(format.toString())) {
                        // Names go by how many were kept before: the first is "sdCard", the second
                        // "externalSdCard", the third "sdCard_2", and so on.
                        var strUsbVolumeName = "sdCard_" + usbVolumes.size
                        if (usbVolumes.size == 0) {
                            strUsbVolumeName = "sdCard"
                        } else if (usbVolumes.size == 1) {
                            strUsbVolumeName = "externalSdCard"
                        }
                        leftoverFormats.add(format.toString())
                        usbVolumes.put(strUsbVolumeName, leftoverDir)
                    }
                }
            }

            // Only directories that pass the write probe reach the final set.
            for (file in usbVolumes.values) {
                if (isWritable(file)) {
                    finalExternalFiles.add(file)
                }
            }
            // Any writable directory whose absolute path is not already some volume's path is
            // appended as a new entry.
            for (leftForward in finalExternalFiles) {
                var found = false
                for (leftBackward in volumes) {
                    if (leftBackward.path == leftForward.absolutePath) {
                        found = true
                        break
                    }
                }
                if (!found) {
                    volumes.add(
                        StorageVolume(
                            -1, leftForward
                                .absolutePath, false, false
                        )
                    )
                }
            }
            return volumes
        }

        /**
         * True when some upper bound mentions the parameter itself, and either selfConstructor is
         * null or that bound's constructor is selfConstructor. For T : Comparable<T>, a null
         * selfConstructor or Comparable's constructor gives true, while Iterable's gives false. A
         * parameter with no bounds gives false.
         */
        @JvmStatic
        fun hasBoundOf(
            typeParameter: TypeParameterDescriptor,
            selfConstructor: TypeConstructor?,
            visited: Set<TypeParameterDescriptor?>?
        ): Boolean {

            val upperBounds = typeParameter.upperBounds
            if (upperBounds.isNotEmpty()) {
                for (upperBound in upperBounds) {
                    if (this.containsTypeParameter(
                            upperBound,
                            typeParameter.defaultType.constructor,
                            visited
                        )
                    ) {
                        if ((selfConstructor == null) || upperBound.constructor == selfConstructor) {
                            return true

                        }
                    }
                }
            }
            return false
        }

        @JvmStatic
        fun isCallableAccessible(callable: KCallable<*>): Boolean {
            // Returns false as soon as any backing Java field, getter, setter, method or
            // constructor that exists has isAccessible false; members that do not exist are not
            // checked. KMutableProperty is tested before KProperty because every mutable property
            // is also a KProperty and would otherwise miss its setter check.
            if (callable is KMutableProperty<*>) {
                val property: KProperty<*> = callable
                var accessible: AccessibleObject? = property.javaField
                if (accessible != null && !accessible.isAccessible) {
                    return false
                }
                accessible = property.getter.javaMethod
                if (accessible != null && !accessible.isAccessible) {
                    return false
                }
                accessible = callable.setter.javaMethod
                if (accessible != null && !accessible.isAccessible) {
                    return false
                }
            } else if (callable is KProperty<*>) {
                var accessible: AccessibleObject? = callable.javaField
                if (accessible != null && !accessible.isAccessible) {
                    return false
                }
                accessible = callable.getter.javaMethod
                if (accessible != null && !accessible.isAccessible) {
                    return false
                }
            } else if (callable is KProperty.Getter<*>) {
                var accessible: AccessibleObject? = callable.property.javaField
                if (accessible != null && !accessible.isAccessible) {
                    return false
                }
                // A property getter is also a KFunction, so the cast holds, and javaMethod gives
                // the getter's JVM method.
                accessible = (callable as KFunction<*>).javaMethod
                if (accessible != null && !accessible.isAccessible) {
                    return false
                }
            } else if (callable is KMutableProperty.Setter<*>) {
                var accessible: AccessibleObject? = callable.property.javaField
                if (accessible != null && !accessible.isAccessible) {
                    return false
                }
                accessible = (callable as KFunction<*>).javaMethod
                if (accessible != null && !accessible.isAccessible) {
                    return false
                }
            } else {
                // Any callable that is neither a property, an accessor nor a function is rejected
                // with UnsupportedOperationException.
                if (callable !is KFunction<*>) {
                    throw UnsupportedOperationException("Unknown callable: $callable (${callable.javaClass})")
                }
                var accessible: AccessibleObject? = callable.javaMethod
                if (accessible != null && !accessible.isAccessible) {
                    return false
                }
                // The defaults caller's member is checked only when it is an AccessibleObject,
                // while the plain caller's member below is checked only when it is a Constructor.
                val member: Member? = callable.asReflectCallable()?.callerWithDefaults?.member
                accessible = if (member is AccessibleObject) member else null
                if (accessible != null && !accessible.isAccessible) {
                    return false
                }
                val member1: Member? = callable.asReflectCallable()?.caller?.member
                accessible = if (member1 is Constructor<*>) member1 else null
                if (accessible != null && !accessible.isAccessible) {
                    return false
                }
            }
            return true
        }


        /**
         * Writes a small file with a random UUID name into the directory and deletes it. Any
         * Throwable, such as a missing directory or a path that is not a directory, gives false,
         * and each outcome is logged under "StorageUtils". The result does not depend on whether
         * the delete succeeds.
         */
        @JvmStatic
        fun isWritable(file: File): Boolean {
            var out: FileOutputStream? = null
            try {
                val probe = File(
                    file.absolutePath + File.separator +
                        UUID.randomUUID().toString()
                )
                // Sentry's factory wraps the stream so the write is recorded as instrumented file
                // I/O; closing the wrapper in finally closes the underlying stream.
                out = SentryFileOutputStream.Factory.create(FileOutputStream(probe), probe)
                out.write("hi".toByteArray())
                probe.delete()
                Log.i("StorageUtils", file.absolutePath + " is writable")
            } catch (e: Throwable) {
                Log.i("StorageUtils", file.absolutePath + " is NOT writable")
                return false
            } finally {
                if (out != null) {
                    try {
                        out.close()
                    } catch (ignore: IOException) {
                    }
                }
            }
            return true

        }

        @JvmStatic
        fun makeNullable2(type: KotlinType): KotlinType {
            return TypeUtils.makeNullable(type)
        }


        @JvmStatic
        fun toTypeCode(kind: ProtoBuf.MemberKind?): Int {
            // Null and any unlisted kind fall back to 1, the same code as DECLARATION.
            return when (kind) {
                ProtoBuf.MemberKind.DECLARATION -> 1
                ProtoBuf.MemberKind.FAKE_OVERRIDE -> 2
                ProtoBuf.MemberKind.DELEGATION -> 3
                ProtoBuf.MemberKind.SYNTHESIZED -> 4
                else -> 1
            }
        }


        /**
         * Copies the set in order while skipping at most the first element equal to element; a set
         * holds no duplicates, so this is the one match if any. {a, b, c} minus b gives {a, c},
         * and minus a missing element gives an equal copy.
         */
        @JvmStatic
        fun minusElement(set: Set<Any?>, element: Any?): LinkedHashSet<Any?> {
            val result = LinkedHashSet<Any?>(mapCapacity(set.size))
            var removed = false
            for (elt in set) {
                var skip = false
                if (!removed && elt == element) {
                    skip = true
                    removed = true
                }

                if (!skip) {
                    result.add(elt)
                }
            }

            return result
        }
    }
}
