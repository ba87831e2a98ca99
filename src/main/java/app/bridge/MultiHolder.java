/*
 * Bundles many unrelated jobs behind two untyped slots, value and helper, whose contents the
 * constructor picks and whose role the kind code records. The jobs are: a date-format builder that
 * collects printer/parser pairs, a JSON writer front end, annotation and constant loading from
 * serialized metadata, type-parameter erasure, an int position table with view-holder bookkeeping,
 * write-lock release, billing event logging and purchase evaluation, scheduler selection, a file
 * pipe and a few plain holders. Methods other than get() do not check kind; they cast value and
 * helper to the type their job expects, so calling a method on an object built for another role
 * fails with ClassCastException. Several roles keep state between calls, such as the cached build
 * result in helper or the counter behind block and unblock.
 */
package app.bridge;

import android.content.Context;
import android.os.Build;
import android.os.DeadObjectException;
import android.os.Looper;
import android.os.RemoteException;
import android.view.Choreographer;

import kotlin.NoWhenBranchMatchedException;
import androidx.work.impl.WorkDatabase_Impl;

import annotation.AnnotationDescriptor;

import apierror.ApiException;

import app.home2.TaggedDispatcher;
import app.rx.AppHelper;
import app.util2.Subscribable;

import backend.Destinations;

import billingapi.BillingClientHandle;
import billingapi.BillingResult;
import billingapi.PurchasesListener;

import bleexception.ConnectionException;

import builder.BoundSet;

import cachehook.CacheHook;

import channel.ResultChannel;

import classdata.ClassDataReader;

import classfinder.KotlinClassFinder;
import classfinder.KotlinClassResult;

import classref.ClassReferences;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import billingapi.Purchase;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.play_billing.a2_2;
import com.google.android.gms.internal.play_billing.d2_2;
import com.google.android.gms.internal.play_billing.e0_2;
import com.google.android.gms.internal.play_billing.k2_2;
import com.google.android.gms.internal.play_billing.o2_2;
import com.google.crypto.tink.shaded.protobuf.o1_2;

import descriptor.ClassDescriptor;
import descriptor.ClassifierDescriptor;
import descriptor.ModuleDescriptor;
import descriptor.TypeParameterDescriptor;

import deserializer.AnnotationAndConstantLoader;
import deserializer.AnnotationLoader;
import deserializer.ClassData;
import deserializer.ClassDataFinder;
import deserializer.ClassProtoContainer;
import deserializer.ProtoContainer;

import emitter.Emitter;

import encoder.Encoding;

import erasure.ErasureOptions;
import erasure.TypeAttributes;

import errortype.ErrorType;

import extension.Extension;
import extension.ExtensionRegistry;

import filestream.FileSink;
import filestream.FileSource;

import kotlin.LazyKt;

import flow.ResultSender;

import injection.InstanceProvider;

import checks.Checks;
import intrinsics.EnumChecks;

import io.sentry.ILogger;
import io.sentry.b2;
import io.sentry.f4_2;
import io.sentry.y2_2;

import java.io.IOException;
import java.io.Writer;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import lambda.IndexedFunction;
import lambda.IndexedSupplier;

import kotlin.Lazy;

import loader.IndexedAction;

import lockpool.WriteLock;
import lockpool.WriteLockPool;

import logging.LogWriter;

import logsink.LogSink;

import message.ProtoMessage;

import metadata.ProtoAnnotation;
import metadata.ProtoAnnotationValue;
import metadata.ProtoConstructor;
import metadata.ProtoEnumEntry;
import metadata.ProtoFunction;
import metadata.ProtoProperty;
import metadata.ProtoType;
import metadata.ProtoTypeParameter;
import metadata.ProtoValueParameter;

import naming.ClassId;

import operationqueue.Operation;

import ordinal.EnumOrdinals;

import org.joda.time.DateTimeFieldType;
import org.json.JSONObject;

import owner.OwnerDescriptor;

import pipe.Pipe;
import pipe.Sink;
import pipe.Source;

import precondition.Preconditions;

import provision.ValueProvider;

import recyclerview.ViewHolder;

import remote.RemoteClient;

import java.util.Objects;

import request.RemoteRequest;

import resolver.MetadataVersion;
import resolver.NameResolver;

import scheduling.LegacyScheduler;
import scheduling.Scheduler;

import serialization.SerializerExtensionProtocol;

import storage.LockStorage;
import storage.MemoizedFunction;

import storeconfig.StoreOptions;

import subscription.NotSubscribed;
import subscription.QueryFailed;
import subscription.Subscribed;
import subscription.SubscriptionState;

import task.Invocation;
import task.TaskSource;


import timeformat.CharacterLiteral;
import timeformat.CompositeFormatter;
import timeformat.DateParser;
import timeformat.FixedNumber;
import timeformat.FormatterPair;
import timeformat.Fraction;
import timeformat.InternalParser;
import timeformat.InternalPrinter;
import timeformat.MatchingParser;
import timeformat.PaddedNumber;
import timeformat.ParserAdapter;
import timeformat.StringLiteral;
import timeformat.TextField;
import timeformat.UnpaddedNumber;

import tracing.DefaultExtension;
import tracing.Tracker;

import translog.BillingLogTransport;

import transport.TransportRuntime;

import typesystem.ErasureKey;
import typesystem.FlexibleType;
import typesystem.KotlinType;
import typesystem.SimpleType;
import typesystem.StarProjection;
import typesystem.TypeProjection;
import typesystem.TypeSubstitutor;
import typesystem.TypeUtils;
import typesystem.UnwrappedType;
import typesystem.Variance;

// One object serving several roles; kind tells which role and what value and helper hold.
public final class MultiHolder implements
        Invocation,
        AnnotationLoader,
        AnnotationAndConstantLoader,
        y2_2,
        ClassDataFinder,
        CacheHook,
        Subscribable,
        ValueProvider,
        PurchasesListener,
        Pipe {

    /**
     * Set once by the constructor; get() switches on it (13 versus any other value), while other
     * methods ignore it and trust that value and helper hold what they cast to.
     */
    public final int kind;
    /**
     * Primary slot whose type depends on the role, e.g. the element list for the format builder,
     * the JSON stream writer, the metadata protocol, the int position table or the lock map.
     */
    public Object value;
    /**
     * Secondary slot; for the format builder it caches the last build() result and is cleared to
     * null by every append, so null here means the cache must be rebuilt.
     */
    public Object helper;

    /**
     * Erasure role: value is a lazily created error type used as the fallback erased bound, and
     * helper is a memoized function from LockStorage so that getErasedTypeParameter computes a
     * result once per key.
     */
    public MultiHolder(ErasureOptions settings) {
        kind = 8;
        LockStorage values = new LockStorage("Type parameter upper bound erasure results");
        this.value = LazyKt.lazy(new IndexedSupplier(21, this));
        this.helper =  values.createMemoizedFunction(new IndexedFunction(15, this));
    }

    // 9
    public MultiHolder(Writer writer, int mask) {
        // JSON role: value wraps the given Writer in the vendored stream writer that D, I, P, U,
        // Z, a0, c0, d0, e0 and f0 drive, and helper holds the serializer that b0 uses for
        // arbitrary objects; mask is passed to that serializer unchanged.
        kind = 9;
        final io.sentry.vendor.gson.stream.c jsonWriter = new io.sentry.vendor.gson.stream.c(writer);
        final b2 serializer = new b2(mask, 0);
        this.value = jsonWriter;
        this.helper = serializer;
    }

    // 22
    public MultiHolder(Context context, k2_2 ack) {
        // Billing-log role: builds a transport that encodes events as "proto"; any Throwable
        // during setup, including the encoding check below, is caught and only marks the logger
        // disabled, so this constructor does not throw from that block.
        kind = 22;
        BillingLogTransport logger = new BillingLogTransport(8);
        try {
            TransportRuntime.initialize(context);
            transport.TransportFactoryImpl factory = TransportRuntime.getInstance().newFactory(Destinations.DEFAULT);
            Encoding encoding = new Encoding("proto");
            AppHelper transformer = new AppHelper(25);
            Set<Encoding> supportedEncodings = (Set<Encoding>) factory.supportedEncodings;
            // The factory must list the proto encoding; otherwise the IllegalArgumentException
            // thrown here is caught below and the logger is left disabled without a transport.
            if (!supportedEncodings.contains(encoding)) {
                throw new IllegalArgumentException(
                        String.format(
                                "%s is not supported byt this factory. Supported encodings are: %s.",
                                encoding, supportedEncodings));
            }
            logger.transport = new transport.TransportImpl(
                    factory.transportContext,
                    encoding,
                    transformer,
                    factory.runtime);
        } catch (Throwable ignore) {
            logger.disabled = true;
        }
        // helper is the transport used by logSettingsEvent and logAcknowledgement; value is the
        // client info attached to each logged message.
        this.helper = logger;
        this.value = ack;
    }

    // 24
    public MultiHolder(f4_2 client) {
        // File-pipe role: source() and sink() return these two ends, both opened from the same
        // store taken from the client's options; the -1L and true arguments are forwarded to both
        // stream constructors unchanged.
        kind = 24;
        StoreOptions dsn = (StoreOptions) client.e;
        this.value = new FileSource(client, dsn.getStore().openSource(), -1L, true);
        this.helper = new FileSink(client, dsn.getStore().openSink(), -1L, true);
    }

    // 1
    public MultiHolder(LogSink log) {
        // Keeps the log sink in helper and starts value as an empty LinkedList.
        kind = 1;
        this.helper = log;
        this.value = new LinkedList<>();
    }

    /**
     * Chooses slot contents by kind: 15 two type-system holders, 16 the format builder's element
     * list, 17 two thread-safe weak maps read by notifyListeners, 20 the frame Choreographer and
     * the current Looper, and any other code the write-lock map plus a pool of reusable locks for
     * releaseLock.
     */
    public MultiHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 15:
                this.value = new TypeSystemHolder(new io.sentry.hints.i_2(19));
                this.helper = new TypeSystemHolder(new IndexedAction(19));
                return;
            case 16:
                // helper stays null, meaning no cached build yet; every append adds two entries,
                // printer then parser, to this list.
                this.value = new ArrayList<>();
                return;
            case 17:
                // Collections.synchronizedMap locks on the returned map itself, which is why
                // notifyListeners synchronizes on value and helper while copying them; weak keys
                // let entries drop out once nothing else references the key.
                this.value = Collections.synchronizedMap(new WeakHashMap<>());
                this.helper = Collections.synchronizedMap(new WeakHashMap<>());
                return;
            case 20:
                this.value = Choreographer.getInstance();
                // Looper.myLooper() returns null on a thread without a looper, so helper may be
                // null when this is built on such a thread.
                this.helper = Looper.myLooper();
                return;
            default:
                // releaseLock looks up WriteLock entries in this map and offers freed ones back to
                // the pool held in helper.
                this.value = new HashMap<>();
                this.helper = new WriteLockPool(0);
                return;
        }
    }

    // 0
    public MultiHolder(WorkDatabase_Impl database) {
        // Holds the database in value and a wrapper around it in helper, built with false and 3
        // passed through unchanged.
        kind = 0;
        this.value = database;
        this.helper = new AuthResult(database, false, 3);
    }

    // 14
    public MultiHolder(final Operation executor, final TaggedDispatcher source) {
        // Subscription role: subscribe runs the executor in helper against the dispatcher in
        // value.
        kind = 14;
        this.helper = executor;
        this.value = source;
    }

    // 7
    public MultiHolder(Object target) {
        // Captures the thread that constructs the holder, not the one that later uses it.
        kind = 7;
        this.value = target;
        this.helper = Thread.currentThread();
    }

    // 11
    public MultiHolder(androidx.activity.v_2 owner) {
        kind = 11;
        // Counter role: value counts successful block() calls not yet undone and helper is the
        // flag that makes block() refuse.
        this.value = new AtomicInteger(0);
        this.helper = new AtomicBoolean(false);
    }

    // 5
    public MultiHolder(ModuleDescriptor module, CallbackWrapper classDataFinder, SerializerExtensionProtocol protocol) {
        // Annotation role: value is the protocol whose extension fields say where each kind of
        // annotation is stored in a proto, and helper is the deserializer built from module and
        // class-data finder that turns proto annotations into descriptors.
        kind = 5;
        Checks.checkNotNullParameter(module, "module");
        Checks.checkNotNullParameter(protocol, "protocol");

        this.value = protocol;
        this.helper = new TypeSystemHolder(module, classDataFinder);
    }

    // 10
    public MultiHolder(Callable callable) {
        kind = 10;
        // value stays null until getBytes first calls this callable.
        this.helper = callable;
    }

    // 23
    public MultiHolder(int fake, String event, OwnerDescriptor data) {
        // Tracing role: value starts as an empty list sized for one entry, and helper gets one
        // fresh Tracker per extension returned by ExtensionRegistry.loadAll(); the event name must
        // be non-null.
        kind = 23;
        Checks.checkNotNullParameter(event, "name");
        this.value = new ArrayList<>(1);

        Iterable<Extension> events = ExtensionRegistry.loadAll();
        // Sized from the extension count when the Iterable is a Collection, otherwise with the
        // default of 10.
        ArrayList<Tracker> traces = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(events, 10));
        // The cast inside the loop makes any loaded extension that is not a DefaultExtension end
        // construction with ClassCastException.
        for (Extension item : events) {
            ((DefaultExtension) item).getClass();
            traces.add(new Tracker());
        }
        this.helper = traces;
    }

    public MultiHolder(int fake, boolean mock) {
        // Records only the kind; value and helper stay null.
        kind = fake;
    }

    public MultiHolder(Object value, int kind, Object helper) {
        // General form for callers that already have both slot contents, such as the scheduler
        // roles read by get().
        this.kind = kind;
        this.value = value;
        this.helper = helper;
    }

    /**
     * Returns whether search occurs in text at start, comparing char by char; e.g. text "abcdef"
     * with start 2 and search "cde" matches, while start 4 with "efg" fails at once because only 2
     * characters remain. An empty search matches whenever start does not exceed the text length.
     */
    public static boolean regionMatches(int start, CharSequence text, String search) {
        int length = search.length();
        if (text.length() - start < length) {
            return false;
        }
        for (int offset = 0; offset < length; offset++) {
            if (text.charAt(start + offset) != search.charAt(offset)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Case-insensitive version of regionMatches: differing chars still match if their upper-case
     * forms are equal or the lower-case forms of those upper cases are equal, the second test
     * catching letters whose upper cases differ but fold to one lower case. E.g. "AbC" at 0
     * matches search "aBc".
     */
    public static boolean regionMatchesIgnoreCase(int start, CharSequence text, String search) {
        int length = search.length();
        if (text.length() - start < length) {
            return false;
        }
        for (int offset = 0; offset < length; offset++) {
            char actual = text.charAt(start + offset);
            char expected = search.charAt(offset);
            if (actual != expected) {
                char actualUpper = Character.toUpperCase(actual);
                char expectedUpper = Character.toUpperCase(expected);
                if (actualUpper != expectedUpper
                        && Character.toLowerCase(actualUpper) != Character.toLowerCase(expectedUpper)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Adds a parse-only element: the printer side is null and the parser side is a MatchingParser
     * over an array holding the given parser followed by null. When it is the only element,
     * build() returns that MatchingParser alone because the printer is null.
     */
    public void addParser(DateParser toAppendParser) {
        if (toAppendParser == null) {
            throw new IllegalArgumentException("No parser supplied");
        }
        InternalParser[] parsers = {toAppendParser, null};
        MatchingParser composite = new MatchingParser(parsers);
        appendPair(null, composite);
    }

    /**
     * Adds one numeric element used for both printing and parsing. maxDigits is raised to
     * minDigits when smaller, so (3, 1) becomes (3, 3); then a negative min or non-positive max
     * throws, e.g. (0, 0). A min of 0 or 1 picks UnpaddedNumber, larger mins pick PaddedNumber,
     * which also receives minDigits; the third constructor argument is true here and false in
     * appendFractionUnsigned.
     */
    public void appendFraction(DateTimeFieldType fieldType, int minDigits, int maxDigits) {
        if (maxDigits < minDigits) {
            maxDigits = minDigits;
        }
        if (minDigits < 0 || maxDigits <= 0) {
            throw new IllegalArgumentException();
        }
        if (minDigits <= 1) {
            UnpaddedNumber f = new UnpaddedNumber(fieldType, maxDigits, true);
            appendInternal(f);
        } else {
            PaddedNumber f = new PaddedNumber(fieldType, maxDigits, true, minDigits);
            appendInternal(f);
        }
    }

    // The same element is stored as both printer and parser.
    public void appendInternal(Object obj) {
        // Clearing the cached build forces the next build() to rebuild from the extended list;
        // without it an earlier result would be returned unchanged.
        helper = null;
        final Object tmpElementParser = value;
        ((List) tmpElementParser).add(obj);
        ((List) tmpElementParser).add(obj);
    }

    /**
     * Keeps the list in printer, parser order, two entries per element, which build() relies on
     * when the list holds exactly one element; a null on one side makes build() return the other
     * side alone in that case.
     */
    public void appendPair(InternalPrinter printer, InternalParser parser) {
        helper = null;
        final Object tmpElementParser = value;
        ((List) tmpElementParser).add(printer);
        ((List) tmpElementParser).add(parser);
    }

    public void appendText(DateTimeFieldType fieldType) {
        TextField f = new TextField(fieldType, false);
        appendInternal(f);
    }

    /**
     * Opens a JSON object: after A() and d(), pushes 3 onto the int array i at index j, growing
     * the array when full, then writes '{'. I() later passes the same 3 to k when closing. Returns
     * this so calls chain.
     */
    public MultiHolder D() throws IOException {
        io.sentry.vendor.gson.stream.c jsonWriter = (io.sentry.vendor.gson.stream.c) this.value;
        jsonWriter.A();
        jsonWriter.d();
        // Growth step: when j equals i.length, e.g. 32, the array is copied into one of 64 before
        // the push so the write at i[j] stays in bounds.
        if (jsonWriter.j == jsonWriter.i.length) {
            jsonWriter.i = Arrays.copyOf(jsonWriter.i, jsonWriter.j * 2);
        }
        jsonWriter.i[jsonWriter.j++] = 3;
        jsonWriter.h.write('{');
        return this;
    }

    /**
     * Undoes one successful block(); the decrement happens first, so an unblock without a matching
     * block leaves the counter at -1 and then throws.
     */
    public void unblock() {
        synchronized (this) {
            ((AtomicInteger) value).decrementAndGet();
            if (((AtomicInteger) value).get() < 0) {
                throw new IllegalStateException("Unbalanced call to unblock() detected.");
            }
        }
    }

    /**
     * Returns false once the flag in helper is set; otherwise increments the count and returns
     * true, and the caller then owes one unblock(). Both methods lock on this, so the flag check
     * and the increment happen together with respect to unblock.
     */
    public boolean block() {
        synchronized (this) {
            if (((AtomicBoolean) helper).get()) {
                return false;
            } else {
                ((AtomicInteger) value).incrementAndGet();
                return  true;
            }
        }
    }

    /**
     * Writes a double as text. Unless the writer's field m is set, NaN and both infinities are
     * rejected with IllegalArgumentException before d() runs; otherwise Double.toString gives e.g.
     * "1.5" or "1.0E10".
     */
    public MultiHolder Z(double value) throws IOException {
        io.sentry.vendor.gson.stream.c jsonWriter = (io.sentry.vendor.gson.stream.c) this.value;
        jsonWriter.A();
        if (!jsonWriter.m && (
                Double.isNaN(value) || Double.isInfinite(value))) {
            throw new IllegalArgumentException("Numeric values must be finite, but was " + value);
        }
        jsonWriter.d();
        jsonWriter.h.append(Double.toString(value));
        return this;
    }

    /**
     * Marks every position slot as unset (-1) and drops the view-holder list in helper; a null
     * table stays null, so the next ensureCapacity allocates a fresh one.
     */
    public void reset() {
        int[] tmpReference = (int[]) value;
        if (tmpReference != null) {
            Arrays.fill(tmpReference, -1);
        }
        helper = null;
    }

    /**
     * A null formatter throws; otherwise its printer and parser are added as one pair, either of
     * which may be null as in appendPair.
     */
    public void appendFormatter(FormatterPair formatter) {
        if (formatter == null) {
            throw new IllegalArgumentException("No formatter supplied");
        }
        appendPair(formatter.printer, formatter.parser);
    }

    /**
     * Closes the object opened by D() by passing 3, 5 and '}' to k; the 3 is the value D() pushed.
     */
    public MultiHolder I() throws IOException {
        io.sentry.vendor.gson.stream.c jsonWriter = (io.sentry.vendor.gson.stream.c) this.value;
        jsonWriter.k(
                3,
                5,
                '}');
        return this;
    }

    // Grows the table by doubling; new slots are filled with -1.
    public void ensureCapacity(int size) {
        // A missing table is first created with room for max(size, 10) + 1 slots, e.g. size 3
        // gives 11 and size 40 gives 41.
        int[] values = (int[]) value;
        if (values == null) {
            values = new int[Math.max(size, 10) + 1];
            this.value = values;
            Arrays.fill(values, -1);
        } else if (size >= values.length) {
            final int oldLength = values.length;
            int newLength = oldLength;
            while (newLength <= size) {
                newLength *= 2;
            }
            int[] copy = new int[newLength];
            System.arraycopy(values, 0, copy, 0, oldLength);
            this.value = copy;
            // Only the new tail from oldLength on is filled; copied slots keep their values.
            Arrays.fill((int[]) this.value, oldLength, ((int[]) this.value).length, -1);
        }
    }

    /**
     * Removes length slots at position, shifting later entries left and filling the freed tail
     * with -1, then adjusts view holders. Example: [a,b,c,d,e,f,...] with position 1 and length 2
     * becomes [a,d,e,f,...,-1,-1]. A null table or a position at or past its end does nothing.
     */
    public void removeGap(int position, int length) {
        int[] values = (int[]) value;
        if (values == null || position >= values.length) {
            return;
        }
        int newPos = position + length;
        // Grows the table so position + length is a valid index, which keeps the start of the copy
        // source inside the array.
        ensureCapacity(newPos);
        int[] copy = (int[]) value;
        // Copies length - position - length entries from newPos down to position, measured on the
        // array as it is after any growth.
        System.arraycopy(copy, newPos, copy, position, copy.length - position - length);
        copy = (int[]) value;
        // The last length slots now hold stale duplicates and are reset to unset.
        Arrays.fill(copy, copy.length - length, copy.length, -1);

        List list = (List) helper;
        if (list == null) {
            return;
        }
        // Walks holders from the end so removing index i does not shift holders not yet visited.
        // Holders before position stay, those in [position, position + length) are dropped, later
        // ones move back by length; e.g. position 2 and length 3 drop a holder at 3 and move one
        // at 7 to 4.
        for (int i = list.size() - 1; i >= 0; --i) {
            ViewHolder holder = ((ArrayList<ViewHolder>) helper).get(i);
            int tmpPos = holder.position;
            if (tmpPos < position) {
                continue;
            }
            if (tmpPos < newPos) {
                ((ArrayList<ViewHolder>) helper).remove(i);
            } else {
                holder.position = tmpPos - length;
            }
        }
    }

    /**
     * Loads the bytes on first use: when value is null and a callable is present, its result is
     * stored so later calls reuse it. A null result leaves value null, so the callable runs again
     * next time, and the method returns a new empty array instead of null. Exceptions from the
     * callable propagate.
     */
    public byte[] getBytes() throws Exception {
        if ((byte[]) this.value == null) {
            Callable callable = (Callable) this.helper;
            if (callable != null) {
                this.value = (byte[]) callable.call();
            }
        }
        return (byte[]) value != null ? (byte[]) value : new byte[0];
    }

    /**
     * Uses the attributes' default type with its type parameters replaced when that yields a type;
     * otherwise falls back to the error type in value, which the Lazy creates on first access and
     * then reuses.
     */
    public UnwrappedType getErasedUpperBound(TypeAttributes typeAttr) {
        SimpleType defaultType = typeAttr.defaultType;
        if (defaultType != null) {
            UnwrappedType erased = TypeUtils.replaceTypeParameters(defaultType);
            if (erased != null) {
                return erased;
            }
        }
        return (ErrorType) ((Lazy) value).getValue();
    }

    public KotlinType getErasedTypeParameter(TypeParameterDescriptor typeParameter, TypeAttributes typeAttr) {
        Checks.checkNotNullParameter(typeParameter, "typeParameter");
        Checks.checkNotNullParameter(typeAttr, "typeAttr");
        // Delegates to the memoized function built in the constructor, keyed by an ErasureKey of
        // parameter and attributes, so repeated requests for the same key reuse the stored result.
        return (KotlinType) ((MemoizedFunction) helper).invoke(
                new ErasureKey(typeParameter, typeAttr));
    }

    /**
     * Opens length unset slots at position by shifting later entries right; entries pushed past
     * the end are dropped. Example: [a,b,c,d,...] with position 1 and length 2 becomes
     * [a,-1,-1,b,c,...]. Holders at or after position then move forward by length, e.g. 5 becomes
     * 7; none are removed.
     */
    public void insertGap(int position, int length) {
        int[] values = (int[]) value;
        if (values == null || position >= values.length) {
            return;
        }
        int newPos = position + length;
        // Growing to position + length first makes the copy's destination end exactly at the
        // array's length.
        ensureCapacity(newPos);
        int[] copy = (int[]) value;
        System.arraycopy(copy, position, copy, newPos, copy.length - position - length);
        Arrays.fill((int[]) value, position, newPos, -1);

        List list = (List) helper;
        if (list == null) {
            return;
        }
        for (int i = list.size() - 1; i >= 0; --i) {
            ViewHolder holder = ((ArrayList<ViewHolder>) helper).get(i);
            int tmpPos = holder.position;
            if (tmpPos < position) {
                continue;
            }
            holder.position = tmpPos + length;
        }
    }

    /**
     * Returns the cached result in helper when present. Otherwise, for a list of one pair, returns
     * the printer if the parser is the same object or null, or the parser if the printer is null;
     * any other list, including several pairs, is wrapped in a CompositeFormatter. The result is
     * cached until the next append. Example: appendLiteral('x') alone gives [lit, lit], so build()
     * returns that literal.
     */
    public Object build() {
        ArrayList parsers = (ArrayList) value;
        Object result = helper;
        if (result == null) {
            if (parsers.size() == 2) {
                Object element0 = parsers.get(0);
                Object element1 = parsers.get(1);
                if (element0 != null) {
                    // A pair with two different non-null sides leaves result null and falls
                    // through to the composite, as does a pair of two nulls.
                    if (element0 == element1 || element1 == null) {
                        result = element0;
                    }
                } else {
                    result = element1;
                }
            }
            if (result == null) {
                result = new CompositeFormatter((ArrayList<Object>) parsers);
            }
            helper = result;
        }
        return result;
    }

    /**
     * Hands one annotation proto to the deserializer in helper; the list loaders below map each
     * entry through here.
     */
    public AnnotationDescriptor deserializeProto(ProtoAnnotation proto, NameResolver nameResolver) {
        Checks.checkNotNullParameter(proto, "proto");
        Checks.checkNotNullParameter(nameResolver, "nameResolver");
        TypeSystemHolder typeDeserializer = (TypeSystemHolder) helper;
        return typeDeserializer.deserializeAnnotation(proto, nameResolver);
    }

    /**
     * Stores a pending member name in n for the next value. A null name throws
     * NullPointerException, a name already pending throws IllegalStateException, and j of 0 is
     * reported as a closed writer.
     */
    public MultiHolder P(String name) {
        io.sentry.vendor.gson.stream.c jsonWriter = (io.sentry.vendor.gson.stream.c) value;
        if (name == null) {
            jsonWriter.getClass();
            throw new NullPointerException("name == null");
        }
        if (jsonWriter.n != null) {
            throw new IllegalStateException();
        }
        if (jsonWriter.j == 0) {
            throw new IllegalStateException("JsonWriter is closed.");
        }
        jsonWriter.n = name;
        return this;
    }

    /**
     * Writes a Number through its toString(). Null goes to n() instead; unless m is set, the texts
     * "-Infinity", "Infinity" and "NaN" are rejected, which catches non-finite Float and Double
     * values while other Number types pass with their own text.
     */
    public MultiHolder d0(Number value) throws IOException {
        io.sentry.vendor.gson.stream.c jsonWriter = (io.sentry.vendor.gson.stream.c) this.value;
        if (value == null) {
            jsonWriter.n();
            return this;
        }
        jsonWriter.A();
        String string = value.toString();
        if (!jsonWriter.m && (string.equals("-Infinity") || string.equals("Infinity") || string.equals("NaN"))) {
            throw new IllegalArgumentException("Numeric values must be finite, but was " + value);
        }
        jsonWriter.d();
        jsonWriter.h.append(string);
        return this;
    }

    /**
     * A null string goes to n(); otherwise v() receives it after the same A() and d() steps the
     * other value writers use.
     */
    public MultiHolder e0(String string) throws IOException {
        io.sentry.vendor.gson.stream.c jsonWriter = (io.sentry.vendor.gson.stream.c) value;
        if (string == null) {
            jsonWriter.n();
            return this;
        }
        jsonWriter.A();
        jsonWriter.d();
        jsonWriter.v(string);
        return this;
    }

    /**
     * Longs are written with Long.toString and need no finiteness check.
     */
    public MultiHolder a0(long j) throws IOException {
        io.sentry.vendor.gson.stream.c jsonWriter = (io.sentry.vendor.gson.stream.c) value;
        jsonWriter.A();
        jsonWriter.d();
        jsonWriter.h.write(Long.toString(j));
        return this;
    }

    /**
     * Hands any object to the serializer in helper, passing an adapter built from this holder and
     * the writer along with the logger.
     */
    public MultiHolder b0(ILogger logger, Object object) throws IOException {
        ((b2) helper).serializeValue(new io.sentry.JsonWriterAdapter(this, (io.sentry.vendor.gson.stream.c) value), logger, object);
        return this;
    }

    /**
     * Boxed form of f0: null goes to n(), otherwise the literal true or false is written.
     */
    public MultiHolder c0(Boolean bool) throws IOException {
        io.sentry.vendor.gson.stream.c jsonWriter = (io.sentry.vendor.gson.stream.c) value;
        if (bool == null) {
            jsonWriter.n();
            return this;
        }
        jsonWriter.A();
        jsonWriter.d();
        jsonWriter.h.write(bool ? "true" : "false");
        return this;
    }

    public MultiHolder f0(boolean bool) throws IOException {
        io.sentry.vendor.gson.stream.c jsonWriter = (io.sentry.vendor.gson.stream.c) value;
        jsonWriter.A();
        jsonWriter.d();
        jsonWriter.h.write(bool ? "true" : "false");
        return this;
    }

    /**
     * Differs from appendFraction only by rejecting a null field type up front and passing false
     * instead of true as the element's third argument; the digit rules match, so (2, 5) gives a
     * PaddedNumber and (1, 5) an UnpaddedNumber.
     */
    public void appendFractionUnsigned(DateTimeFieldType fieldType, int minDigits, int maxDigits) {
        if (fieldType == null) {
            throw new IllegalArgumentException("Field type must not be null");
        }
        if (maxDigits < minDigits) {
            maxDigits = minDigits;
        }
        if (minDigits < 0 || maxDigits <= 0) {
            throw new IllegalArgumentException();
        }
        if (minDigits <= 1) {
            UnpaddedNumber f = new UnpaddedNumber(fieldType, maxDigits, false);
            appendInternal(f);
        } else {
            PaddedNumber f = new PaddedNumber(fieldType, maxDigits, false, minDigits);
            appendInternal(f);
        }
    }

    /**
     * Copies both maps while holding their locks and then works on the copies, so the maps can
     * change during notification without a ConcurrentModificationException. An entry is selected
     * when removed is true or its flag is true. Any selected listener entry ends the call with
     * ClassCastException before waiters are reached; selected waiters fail with an ApiException
     * wrapping status.
     */
    public void notifyListeners(boolean removed, Status status) {
        HashMap<Object, Boolean> listenersCopy;
        synchronized (value) {
            listenersCopy = new HashMap<>((Map<Object, Boolean>) value);
        }
        HashMap<TaskSource, Boolean> waitersCopy;
        synchronized (helper) {
            waitersCopy = new HashMap<>((Map<TaskSource, Boolean>) helper);
        }
        for (Map.Entry<Object, Boolean> entry : listenersCopy.entrySet()) {
            if (removed || entry.getValue()) {
                // keys of this map never pass the listener cast
                entry.getKey().getClass();
                throw new ClassCastException();
            }
        }
        for (Map.Entry<TaskSource, Boolean> entry : waitersCopy.entrySet()) {
            if (removed || entry.getValue()) {
                entry.getKey().setException(new ApiException(status));
            }
        }
    }

    @Override
    public void execute() {
        // value is the remote client and helper the request; the call passes true and a fresh
        // TaskSource whose outcome is not kept here.
        RemoteClient listenerTransport = (RemoteClient) value;
        RemoteRequest request = (RemoteRequest) helper;
        try {
            // call() may throw RemoteException without declaring it; such a failure is ignored
            if (false) {
                throw (RemoteException) null;
            }
            listenerTransport.call(request, true, new TaskSource());
        } catch (RemoteException e) {
        }
    }

    @Override
    public Object get() {
        // 13 picks a scheduler by platform level; any other kind builds a SchedulerBinding from a
        // context provider in value and a nested holder in helper whose get() must return a
        // Scheduler.
        switch (kind) {
            case 13: {
                int sdkInt = Build.VERSION.SDK_INT;
                InstanceProvider modernProvider = (InstanceProvider) this.value;
                InstanceProvider latestProvider = (InstanceProvider) this.helper;
                Scheduler scheduler;
                // SDK below 23 gets a LegacyScheduler, 23 to 30 the provider in value, 31 and
                // above the one in helper; e.g. SDK 28 takes value's provider.
                if (sdkInt < 23) {
                    scheduler = new LegacyScheduler();
                } else if (sdkInt < 31) {
                    scheduler = (Scheduler) modernProvider.get();
                } else {
                    scheduler = (Scheduler) latestProvider.get();
                }
                // A provider returning null fails here with NullPointerException instead of
                // handing null on.
                Objects.requireNonNull(scheduler);
                return scheduler;
            }
            default: {
                Context context = (Context) ((InstanceProvider) this.value).get();
                Scheduler scheduler = (Scheduler) ((MultiHolder) this.helper).get();
                // The 23 and false are passed to the binding unchanged.
                return new SchedulerBinding(context, scheduler, 23, false);
            }
        }
    }

    /**
     * Fixed-width numeric element: maxDigits must be positive and is given to FixedNumber both as
     * its second and fourth arguments, with false as the third; 0 or less throws with the count in
     * the message.
     */
    public void appendDigits(DateTimeFieldType fieldType, int maxDigits) {
        if (maxDigits <= 0) {
            throw new IllegalArgumentException("Illegal number of digits: " + maxDigits);
        }
        FixedNumber f = new FixedNumber(fieldType, maxDigits, false, maxDigits);
        appendInternal(f);
    }

    /**
     * Same digit rules as appendFraction: max is raised to min, then a negative min or
     * non-positive max throws; e.g. (3, 9) builds Fraction(field, 3, 9).
     */
    public void appendRange(DateTimeFieldType fieldType, int minDigits, int maxDigits) {
        if (maxDigits < minDigits) {
            maxDigits = minDigits;
        }
        if (minDigits < 0 || maxDigits <= 0) {
            throw new IllegalArgumentException();
        }
        Fraction f = new Fraction(fieldType, minDigits, maxDigits);
        appendInternal(f);
    }

    /**
     * The character literal serves as both printer and parser of its pair.
     */
    public void appendLiteral(char literal) {
        CharacterLiteral f = new CharacterLiteral(literal);
        appendInternal(f);
    }

    /**
     * An empty string adds nothing, a one-character string goes through appendLiteral, and longer
     * strings become one StringLiteral; a null literal throws NullPointerException at length().
     */
    public void appendLiteralString(String literal) {
        final int length = literal.length();
        if (length == 0) {
            return;
        }
        if (length == 1) {
            appendLiteral(literal.charAt(0));
        } else {
            appendInternal(new StringLiteral(literal));
        }
    }

    /**
     * Builds, then keeps the result as printer and as parser only if it implements that interface
     * and, for a CompositeFormatter, has the matching array; when neither side survives it throws,
     * so a returned pair always has at least one non-null side.
     */
    public FormatterPair toPrinterParser() {
        Object builtPrinterParser = build();
        InternalPrinter printer = null;
        InternalParser parser = null;
        if (builtPrinterParser instanceof InternalPrinter) {
            if (!(builtPrinterParser instanceof CompositeFormatter) || ((CompositeFormatter) builtPrinterParser).printers != null) {
                printer = (InternalPrinter) builtPrinterParser;
            }
        }
        if (builtPrinterParser instanceof InternalParser) {
            if (!(builtPrinterParser instanceof CompositeFormatter) || ((CompositeFormatter) builtPrinterParser).parsers != null) {
                parser = (InternalParser) builtPrinterParser;
            }
        }
        if (printer == null && parser == null) {
            throw new UnsupportedOperationException("Both printing and parsing not supported");
        }
        return new FormatterPair(printer, parser);
    }

    /**
     * Succeeds only when the built element is a parser and, if it is a CompositeFormatter, has a
     * parsers array; otherwise throws UnsupportedOperationException.
     */
    public DateParser toParser() {
        Object builtParser = build();
        if (!(builtParser instanceof InternalParser)) {
            throw new UnsupportedOperationException("Parsing is not supported");
        }
        if (builtParser instanceof CompositeFormatter && ((CompositeFormatter) builtParser).parsers == null) {
            throw new UnsupportedOperationException("Parsing is not supported");
        }
        return DateParser.of((InternalParser) builtParser);
    }

    /**
     * Turns a purchase query into a subscription state and sends it to the channel with the
     * client. A non-zero response code sends QueryFailed at once.
     */
    public void onPurchasesResult(BillingResult result, List purchases) {
        BillingClientHandle client = (BillingClientHandle) this.helper;
        ResultChannel channel = (ResultChannel) this.value;
        Checks.checkNotNullParameter(result, "result");
        Checks.checkNotNullParameter(purchases, "purchases");
        int responseCode = result.responseCode;
        SubscriptionState state = QueryFailed.INSTANCE;
        if (responseCode != 0) {
            ResultSender.send(channel, client, state);
            return;
        }
        // first purchase of the premium product whose state is not 4
        Purchase premium = null;
        for (Object item : purchases) {
            Purchase purchase = (Purchase) item;
            // Matches by substring of a(), and a missing purchaseState reads as 1, so such
            // purchases qualify.
            if (purchase.a().contains("sub_premium_monthly_monsherif_plus")
                    && purchase.c.optInt("purchaseState", 1) != 4) {
                premium = purchase;
                break;
            }
        }
        // No match gives NotSubscribed. A match whose acknowledged is true or missing gives
        // Subscribed with the purchase time, the autoRenewing flag and an expiry one calendar
        // month later in UTC; a match whose acknowledged is false keeps the initial QueryFailed.
        if (premium == null) {
            state = NotSubscribed.INSTANCE;
        } else {
            JSONObject json = premium.c;
            if (json.optBoolean("acknowledged", true) && json.optBoolean("autoRenewing")) {
                // plusMonths adds a calendar month and clamps to the month's last day, so the
                // expiry lies 28 to 31 days after purchaseTime; a missing purchaseTime reads as 0.
                state = new Subscribed(json.optLong("purchaseTime"), true,
                        Instant.ofEpochMilli(json.optLong("purchaseTime")).atZone(ZoneOffset.UTC).plusMonths(1L)
                                .toInstant().toEpochMilli());
            } else if (json.optBoolean("acknowledged", true) && !json.optBoolean("autoRenewing")) {
                state = new Subscribed(json.optLong("purchaseTime"), false,
                        Instant.ofEpochMilli(json.optLong("purchaseTime")).atZone(ZoneOffset.UTC).plusMonths(1L)
                                .toInstant().toEpochMilli());
            }
        }
        ResultSender.send(channel, client, state);
    }

    /**
     * Null events are ignored. The message combines the client info from value with the settings
     * event; any Throwable from building or sending is caught and logged under the "BillingLogger"
     * tag instead of reaching the caller.
     */
    public void logSettingsEvent(d2_2 event) {
        if (event == null) {
            return;
        }
        try {
            k2_2 clientInfo = (k2_2) this.value;

            e0_2 builder = o2_2.p();
            builder.d();
            o2_2.m((o2_2) builder.i, clientInfo);
            builder.d();
            o2_2.o((o2_2) builder.i, event);

            BillingLogTransport transport = (BillingLogTransport) this.helper;
            transport.log((o2_2) builder.a());
        } catch (Throwable t) {
            com.google.android.gms.internal.play_billing.p_2.f("BillingLogger", "Unable to log.", t);
        }
    }

    /**
     * Same flow as logSettingsEvent, but sets the acknowledgement event through o2_2.n instead of
     * o2_2.o.
     */
    public void logAcknowledgement(a2_2 event) {
        if (event == null) {
            return;
        }
        try {
            k2_2 clientInfo = (k2_2) this.value;

            e0_2 builder = o2_2.p();
            builder.d();
            o2_2.m((o2_2) builder.i, clientInfo);
            builder.d();
            o2_2.n((o2_2) builder.i, event);

            BillingLogTransport transport = (BillingLogTransport) this.helper;
            transport.log((o2_2) builder.a());
        } catch (Throwable t) {
            com.google.android.gms.internal.play_billing.p_2.f("BillingLogger", "Unable to log.", t);
        }
    }

    @Override
    public void subscribe(Emitter callback) {
        // Runs the executor against the dispatcher in value with the emitter as callback. Failures
        // go to the callback rather than being thrown: a DeadObjectException arrives wrapped in a
        // ConnectionException with code 1, anything else as is, and both are then logged at
        // priority 6.
        Operation executor = (Operation) helper;
        try {
            // run() may throw DeadObjectException without declaring it
            if (false) {
                throw (DeadObjectException) null;
            }
            final TaggedDispatcher source = (TaggedDispatcher) value;
            executor.run(source, callback);
        } catch (DeadObjectException ignore) {
            executor.getClass();
            callback.onError(new ConnectionException(
                    1,
                    ignore));
            LogWriter.log(
                    6,
                    ignore,
                    "QueueOperation terminated with a DeadObjectException");
        } catch (Throwable ignore2) {
            callback.onError(ignore2);
            LogWriter.log(
                    6,
                    ignore2,
                    "QueueOperation terminated with an unexpected exception");
        }
    }

    /**
     * Always returns an empty list: the loop walks EmptyList, so after the null check on proto and
     * the getClass() call that requires a non-null protocol, nothing else is consulted.
     */
    @Override
    public List loadBackingFieldAnnotations(ProtoContainer container, ProtoProperty proto) {
        Checks.checkNotNullParameter(
                proto,
                "proto");
        SerializerExtensionProtocol protocol = (SerializerExtensionProtocol) this.value;
        protocol.getClass();
        EmptyList annotations = EmptyList.INSTANCE;
        ArrayList<AnnotationDescriptor> deserializedAnnotations = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(annotations, 10));
        for (Object obj : annotations) {
            ProtoAnnotation proto2 = (ProtoAnnotation) obj;
            NameResolver nameResolver = (NameResolver) container.nameResolver;
            deserializedAnnotations.add(
                    deserializeProto(proto2, nameResolver));
        }
        return deserializedAnnotations;
    }

    /**
     * Picks the extension by proto type: constructor, function or property; for properties the
     * ordinal of kind selects 1 property, 2 getter, 3 setter, and any other throws. A missing
     * extension reads as an empty list, and each entry is deserialized with the container's name
     * resolver.
     */
    @Override
    public List loadCallableAnnotations(ProtoContainer container, ProtoMessage proto, int kind) {
        SerializerExtensionProtocol protocol = (SerializerExtensionProtocol) this.value;
        Checks.checkNotNullParameter(proto,"proto");
        EnumChecks.checkNotNull(
                kind,
                "kind");

        Iterable<Object> annotations;
        if (proto instanceof ProtoConstructor) {
            annotations = (List<Object>) ((ProtoConstructor) proto).getExtension(protocol.constructorAnnotation);
        } else if (proto instanceof ProtoFunction) {
            annotations = (List<Object>) ((ProtoFunction) proto).getExtension(protocol.functionAnnotation);
        } else if (proto instanceof ProtoProperty) {
            int i = EnumOrdinals.ordinal(kind);
            if (i != 1) {
                if (i == 2) {
                    annotations = (List<Object>) ((ProtoProperty) proto).getExtension(protocol.propertyGetterAnnotation);
                } else {
                    if (i == 3) {
                        annotations = (List<Object>) ((ProtoProperty) proto).getExtension(protocol.propertySetterAnnotation);
                    } else {
                        throw new IllegalStateException("Unsupported callable kind with property proto");
                    }
                }
            } else {
                annotations = (List<Object>) ((ProtoProperty) proto).getExtension(protocol.propertyAnnotation);
            }
        } else {
            // Any other message type is rejected, with its text in the exception.
            throw new IllegalStateException(("Unknown message: " + proto).toString());
        }
        if (annotations == null) {
            annotations = EmptyList.INSTANCE;
        }
        final ArrayList<AnnotationDescriptor> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(annotations, 10));
        for (Object obj : annotations) {
            ProtoAnnotation proto1 = (ProtoAnnotation) obj;
            NameResolver nameResolver = (NameResolver) container.nameResolver;
            result.add(
                    deserializeProto(proto1, nameResolver));
        }
        return result;
    }

    /**
     * Like loadBackingFieldAnnotations, always yields an empty list after checking proto and the
     * protocol.
     */
    @Override
    public List loadDelegateFieldAnnotations(ProtoContainer container, ProtoProperty proto) {
        Checks.checkNotNullParameter(
                proto,
                "proto");
        SerializerExtensionProtocol protocol = (SerializerExtensionProtocol) this.value;
        protocol.getClass();
        EmptyList annotations = EmptyList.INSTANCE;
        ArrayList<AnnotationDescriptor> deserializedAnnotations = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(annotations, 10));
        for (Object obj : annotations) {
            ProtoAnnotation proto2 = (ProtoAnnotation) obj;
            NameResolver nameResolver = (NameResolver) container.nameResolver;
            deserializedAnnotations.add(
                    deserializeProto(proto2, nameResolver));
        }
        return deserializedAnnotations;
    }

    /**
     * A null parameter proto yields an empty list without calling loadValueParameterAnnotations;
     * otherwise that method's list is returned, with null also mapped to empty.
     */
    @Override
    public List loadParameterAnnotations(ProtoContainer container, ProtoMessage callableProto, int kind, int index, ProtoValueParameter proto) {
        Checks.checkNotNullParameter(
                callableProto,
                "callableProto");
        EnumChecks.checkNotNull(
                kind,
                "kind");
        List annotations = proto != null ?
                loadValueParameterAnnotations(container, callableProto, kind, index, proto) :
                null;
        if (annotations == null) {
            annotations = EmptyList.INSTANCE;
        }
        return annotations;
    }

    /**
     * Always returns null after the null check on proto.
     */
    @Override
    public Object loadAnnotationDefaultValue(ProtoContainer container, ProtoProperty proto, KotlinType expectedType) {
        Checks.checkNotNullParameter(
                proto,
                "proto");
        return null;
    }

    /**
     * Class annotations come from the class proto's extension field; a missing list means none,
     * and each entry is deserialized with the container's name resolver.
     */
    @Override
    public ArrayList loadClassAnnotations(ClassProtoContainer container) {
        Checks.checkNotNullParameter(
                container,
                "container");
        SerializerExtensionProtocol protocol = (SerializerExtensionProtocol) this.value;
        Iterable<Object> annotations = (List<Object>) container.classProto.getExtension(protocol.classAnnotation);
        if (annotations == null) {
            annotations = EmptyList.INSTANCE;
        }
        final ArrayList<AnnotationDescriptor> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(annotations, 10));
        for (Object obj : annotations) {
            ProtoAnnotation proto = (ProtoAnnotation) obj;
            NameResolver nameResolver = (NameResolver) container.nameResolver;
            result.add(
                    deserializeProto(proto, nameResolver));
        }
        return result;
    }

    /**
     * Uses the given name resolver directly, since a type parameter proto arrives without a
     * container.
     */
    @Override
    public ArrayList loadTypeParameterAnnotations(ProtoTypeParameter property, NameResolver nameResolver) {
        Checks.checkNotNullParameter(property, "proto");
        Checks.checkNotNullParameter(nameResolver, "nameResolver");
        SerializerExtensionProtocol protocol = (SerializerExtensionProtocol) this.value;
        Iterable<Object> protoAnnotations = (List<Object>) property.getExtension(protocol.typeParameterAnnotation);
        if (protoAnnotations == null) {
            protoAnnotations = EmptyList.INSTANCE;
        }
        final ArrayList<AnnotationDescriptor> deserializedAnnotations = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(protoAnnotations, 10));
        for (Object obj : protoAnnotations) {
            ProtoAnnotation protoAnnotation = (ProtoAnnotation) obj;
            deserializedAnnotations.add(
                    deserializeProto(protoAnnotation, nameResolver));
        }
        return deserializedAnnotations;
    }

    /**
     * Reads annotations from the parameter proto's own extension after the null and kind checks; a
     * missing list becomes empty.
     */
    @Override
    public List loadValueParameterAnnotations(ProtoContainer container, ProtoMessage callableProto, int kind, int index, ProtoValueParameter proto) {
        Checks.checkNotNullParameter(
                callableProto,
                "callableProto");
        EnumChecks.checkNotNull(
                kind,
                "kind");
        Checks.checkNotNullParameter(
                proto,
                "proto");
        SerializerExtensionProtocol protocol = (SerializerExtensionProtocol) this.value;
        Iterable<Object> annotations = (List<Object>) proto.getExtension(protocol.parameterAnnotation);
        if (annotations == null) {
            annotations = EmptyList.INSTANCE;
        }
        final ArrayList<AnnotationDescriptor> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(annotations, 10));
        for (Object obj : annotations) {
            ProtoAnnotation proto1 = (ProtoAnnotation) obj;
            NameResolver nameResolver = (NameResolver) container.nameResolver;
            result.add(
                    deserializeProto(proto1, nameResolver));
        }
        return result;
    }

    /**
     * Enum entry annotations come from the entry proto's extension field and are deserialized with
     * the container's resolver; a missing list becomes empty.
     */
    @Override
    public List loadEnumEntryAnnotations(ProtoContainer container, ProtoEnumEntry proto) {
        Checks.checkNotNullParameter(container, "container");
        Iterable<Object> annotations = (List<Object>) proto.getExtension(((SerializerExtensionProtocol) this.value).enumEntryAnnotation);
        if (annotations == null) {
            annotations = EmptyList.INSTANCE;
        }
        final ArrayList<AnnotationDescriptor> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(annotations, 10));
        for (Object obj : annotations) {
            ProtoAnnotation proto1 = (ProtoAnnotation) obj;
            NameResolver nameResolver = (NameResolver) container.nameResolver;
            result.add(
                    deserializeProto(proto1, nameResolver));
        }
        return result;
    }

    /**
     * Reads the compile-time value extension through o1_2.m; a property without one yields null,
     * otherwise the deserializer resolves it against expectedType and the container's resolver.
     */
    @Override
    public Object loadPropertyConstant(ProtoContainer container, ProtoProperty proto, KotlinType expectedType) {
        Checks.checkNotNullParameter(
                proto,
                "proto");
        ProtoAnnotationValue value = (ProtoAnnotationValue) o1_2.m(
                proto,
                ((SerializerExtensionProtocol) this.value).compileTimeValue);
        if (value == null) {
            return null;
        }
        TypeSystemHolder typeDeserializer = (TypeSystemHolder) helper;
        NameResolver nameResolver = (NameResolver) container.nameResolver;
        return typeDeserializer.resolveValue(expectedType, value, nameResolver);
    }

    /**
     * Looks the class up through o1_2.h with the default metadata version; a null result is
     * returned as null, otherwise the reader in helper turns the found class into ClassData.
     */
    @Override
    public ClassData findClassData(ClassId classId) {
        Checks.checkNotNullParameter(classId, "classId");
        KotlinClassFinder value = (KotlinClassFinder) this.value;
        ClassDataReader helper = (ClassDataReader) this.helper;
        helper.getComponents().configuration.getClass();
        KotlinClassResult header = o1_2.h(
                value,
                classId,
                MetadataVersion.DEFAULT);
        if (header == null) {
            return null;
        }
        ClassReferences.classIdOf(header.javaClass).equals(classId);
        return helper.readClassData(header);
    }

    /**
     * Validates kind for property protos and then, like the field loaders, always returns an empty
     * list; functions pass, properties need ordinal 1 to 3, and other message types throw.
     */
    @Override
    public List loadExtensionReceiverAnnotations(ProtoContainer container, ProtoMessage callableProto, int kind) {
        SerializerExtensionProtocol protocol = (SerializerExtensionProtocol) this.value;
        Checks.checkNotNullParameter(
                callableProto,
                "proto");
        EnumChecks.checkNotNull(
                kind,
                "kind");
        if (callableProto instanceof ProtoFunction) {
            protocol.getClass();
        } else if (callableProto instanceof ProtoProperty) {
            int i = EnumOrdinals.ordinal(kind);
            if (i != 1 && i != 2 && i != 3) {
                // The message names the raw kind value: 1 FUNCTION, 2 PROPERTY, 3 PROPERTY_GETTER,
                // 4 PROPERTY_SETTER, anything else "null".
                throw new IllegalStateException(
                        "Unsupported callable kind with property proto for receiver annotations: ".concat(
                                kind != 1 ?
                                        kind != 2 ?
                                                kind != 3 ?
                                                        kind != 4 ?
                                                                "null" :
                                                                "PROPERTY_SETTER" :
                                                        "PROPERTY_GETTER" :
                                                "PROPERTY" :
                                        "FUNCTION"
                                ).toString());
            }
            protocol.getClass();
        } else {
            throw new IllegalStateException(("Unknown message: " + callableProto).toString());
        }
        EmptyList annotations = EmptyList.INSTANCE;
        ArrayList<AnnotationDescriptor> newAnnotations = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(annotations, 10));
        for (Object obj : annotations) {
            ProtoAnnotation proto = (ProtoAnnotation) obj;
            NameResolver nameResolver = (NameResolver) container.nameResolver;
            newAnnotations.add(deserializeProto(proto, nameResolver));
        }
        return newAnnotations;
    }

    /**
     * Type annotations use the supplied name resolver, as loadTypeParameterAnnotations does;
     * missing extension data becomes an empty list.
     */
    @Override
    public ArrayList loadTypeAnnotations(ProtoType property, NameResolver nameResolver) {
        Checks.checkNotNullParameter(
                property,
                "proto");
        Checks.checkNotNullParameter(
                nameResolver,
                "nameResolver");
        Iterable<Object> annotations = (List<Object>) property.getExtension(((SerializerExtensionProtocol) value).typeAnnotation);
        if (annotations == null) {
            annotations = EmptyList.INSTANCE;
        }
        final ArrayList<AnnotationDescriptor> newAnnotations = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(annotations, 10));
        for (Object obj : annotations) {
            ProtoAnnotation proto = (ProtoAnnotation) obj;
            newAnnotations.add(
                    deserializeProto(proto, nameResolver));
        }
        return newAnnotations;
    }

    /**
     * Returns the source opened in the constructor; every call gives the same object.
     */
    @Override
    public Source source() {
        return (FileSource) value;
    }

    /**
     * Returns the sink opened in the constructor; every call gives the same object.
     */
    @Override
    public Sink sink() {
        return (FileSink) helper;
    }

    /**
     * Gives up one holder's interest in the lock for safeKey. A lock must be mapped for the key
     * and its count must be at least 1, else this throws. When the count reaches 0 the lock leaves
     * the map and, if the pool holds fewer than 10, is offered back for reuse; e.g. a count of 2
     * drops to 1 and the lock stays mapped.
     */
    public void releaseLock(String safeKey) {
        WriteLock writeLock;
        synchronized (this) {
            writeLock = (WriteLock) ((HashMap) value).get(safeKey);
            Preconditions.checkNotNull(writeLock, "Argument must not be null");
            int interested = writeLock.interestedThreads;
            if (interested < 1) {
                throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + safeKey + ", interestedThreads: " + writeLock.interestedThreads);
            }
            int remaining = interested - 1;
            writeLock.interestedThreads = remaining;
            if (remaining == 0) {
                WriteLock removed = (WriteLock) ((HashMap) value).remove(safeKey);
                if (!removed.equals(writeLock)) {
                    throw new IllegalStateException("Removed the wrong lock, expected to remove: " + writeLock + ", but actually removed: " + removed + ", safeKey: " + safeKey);
                }
                WriteLockPool pool = (WriteLockPool) helper;
                // Offers under the queue's own lock; the cap of 10 bounds how many idle locks the
                // pool keeps.
                synchronized (pool.locks) {
                    if (pool.locks.size() < 10) {
                        pool.locks.offer(removed);
                    }
                }
            }
        }
        // Unlocks after leaving the synchronized block, so the map bookkeeping is complete before
        // the underlying lock is released.
        writeLock.lock.unlock();
    }

    /**
     * Stores the separator in k and sets l: null or empty clears k and uses ":" with no space,
     * while a non-empty value is kept in k and l becomes ": " with a space.
     */
    public void U(String separator) {
        io.sentry.vendor.gson.stream.c jsonWriter = (io.sentry.vendor.gson.stream.c) value;
        if (separator == null || separator.length() == 0) {
            jsonWriter.k = null;
            jsonWriter.l = ":";
        } else {
            jsonWriter.k = separator;
            jsonWriter.l = ": ";
        }
    }

    // Only the first of the given bounds is examined.
    public BoundSet collectUpperBounds(TypeSubstitutor typeSystem, List<? extends KotlinType> superTypes,
                                     TypeAttributes typeAttr) {
        // Empty input, or a first bound whose classifier is neither a class nor a type parameter,
        // returns an empty set.
        BoundSet result = new BoundSet();
        Iterator<? extends KotlinType> it = superTypes.iterator();
        if (it.hasNext()) {
            KotlinType upperBound = it.next();
            ClassifierDescriptor upperBoundDecl = upperBound.getConstructor().getDeclarationDescriptor();
            // Class bound: each type argument is kept only when its parameter is not being
            // visited, an argument exists at that index and the substitution maps its type;
            // otherwise it becomes a star projection. The rebuilt type is added as an out
            // projection. Example: for Map<K, String> where only String is mapped, the result is
            // Map<*, String>.
            if (upperBoundDecl instanceof ClassDescriptor) {
                UnwrappedType flexibleBound;
                Set<TypeParameterDescriptor> visited = typeAttr.visitedTypeParameters;
                UnwrappedType unwrapped = upperBound.unwrap();
                // A flexible bound has its lower and upper halves rewritten separately by the same
                // rule and then joined into one flexible type.
                if (unwrapped instanceof FlexibleType) {
                    FlexibleType flexibleUpperBound = (FlexibleType) unwrapped;
                    SimpleType lower = flexibleUpperBound.lowerBound;
                    if (!lower.getConstructor().getParameters().isEmpty() && lower.getConstructor().getDeclarationDescriptor() != null) {
                        Iterable<TypeParameterDescriptor> parameters = lower.getConstructor().getParameters();
                        Checks.checkNotNullExpressionValue(parameters, "getParameters(...)");
                        ArrayList<TypeProjection> newArguments = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parameters, 10));
                        for (TypeParameterDescriptor parameter : parameters) {
                            List<TypeProjection> currentArguments = upperBound.getArguments();
                            TypeProjection argument = CollectionsKt.getOrNull(currentArguments, parameter.getIndex());
                            if ((visited != null && visited.contains(parameter))
                                    || argument == null
                                    || typeSystem.getSubstitution().get(argument.getType()) == null) {
                                argument = new StarProjection(parameter);
                            }
                            newArguments.add(argument);
                        }
                        lower = TypeUtils.replaceArguments(lower, newArguments, null, 2);
                    }
                    SimpleType upper = flexibleUpperBound.upperBound;
                    if (!upper.getConstructor().getParameters().isEmpty() && upper.getConstructor().getDeclarationDescriptor() != null) {
                        Iterable<TypeParameterDescriptor> parameters2 = upper.getConstructor().getParameters();
                        Checks.checkNotNullExpressionValue(parameters2, "getParameters(...)");
                        ArrayList<TypeProjection> newArguments2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parameters2, 10));
                        for (TypeParameterDescriptor parameter2 : parameters2) {
                            List<TypeProjection> currentArguments2 = upperBound.getArguments();
                            TypeProjection argument2 = CollectionsKt.getOrNull(currentArguments2, parameter2.getIndex());
                            if ((visited != null && visited.contains(parameter2))
                                    || argument2 == null
                                    || typeSystem.getSubstitution().get(argument2.getType()) == null) {
                                argument2 = new StarProjection(parameter2);
                            }
                            newArguments2.add(argument2);
                        }
                        upper = TypeUtils.replaceArguments(upper, newArguments2, null, 2);
                    }
                    flexibleBound = TypeUtils.flexibleType(lower, upper);
                } else if (unwrapped instanceof SimpleType) {
                    SimpleType bound = (SimpleType) unwrapped;
                    if (!bound.getConstructor().getParameters().isEmpty() && bound.getConstructor().getDeclarationDescriptor() != null) {
                        Iterable<TypeParameterDescriptor> parameters3 = bound.getConstructor().getParameters();
                        Checks.checkNotNullExpressionValue(parameters3, "getParameters(...)");
                        ArrayList<TypeProjection> newArguments3 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parameters3, 10));
                        for (TypeParameterDescriptor parameter3 : parameters3) {
                            List<TypeProjection> currentArguments3 = upperBound.getArguments();
                            TypeProjection argument3 = CollectionsKt.getOrNull(currentArguments3, parameter3.getIndex());
                            if ((visited != null && visited.contains(parameter3))
                                    || argument3 == null
                                    || typeSystem.getSubstitution().get(argument3.getType()) == null) {
                                argument3 = new StarProjection(parameter3);
                            }
                            newArguments3.add(argument3);
                        }
                        flexibleBound = TypeUtils.replaceArguments(bound, newArguments3, null, 2);
                    } else {
                        // A bound with no type parameters, or with no declaration, is used as is.
                        flexibleBound = bound;
                    }
                } else {
                    // Unwrapped types are expected to be flexible or simple here; anything else
                    // throws NoWhenBranchMatchedException.
                    throw new NoWhenBranchMatchedException();
                }
                result.add(typeSystem.createProjection(TypeUtils.inheritEnhancement(flexibleBound, unwrapped),
                        Variance.OUT_VARIANCE));
            } else if (upperBoundDecl instanceof TypeParameterDescriptor) {
                Set<TypeParameterDescriptor> visited2 = typeAttr.visitedTypeParameters;
                if (visited2 == null || !visited2.contains(upperBoundDecl)) {
                    List<KotlinType> upperBounds = ((TypeParameterDescriptor) upperBoundDecl).getUpperBounds();
                    Checks.checkNotNullExpressionValue(upperBounds, "getUpperBounds(...)");
                    result.addAll(collectUpperBounds(typeSystem, upperBounds, typeAttr));
                } else {
                    result.add(getErasedUpperBound(typeAttr));
                }
            }
        }
        return result;
    }

    /**
     * A single parser is added directly as a parse-only element and must not be null. Several
     * parsers are copied into a MatchingParser, where every one except the last must be non-null
     * or the call throws "Incomplete parser array"; the last may be null. Example: [p1, p2, null]
     * is accepted, [p1, null, p3] throws.
     */
    public void appendParsers(DateParser[] parsers) {
        int length = parsers.length;
        int i = 0;
        if (length == 1) {
            if (parsers[0] == null) {
                throw new IllegalArgumentException("No parser supplied");
            }
            appendPair(null, parsers[0]);
            return;
        }
        InternalParser[] copy = new InternalParser[length];
        while (i < length - 1) {
            InternalParser parser = parsers[i];
            if (parser == null) {
                if (parser == null) {
                    parser = null;
                } else {
                    parser = new ParserAdapter(parsers[i]);
                }
            }
            copy[i] = parser;
            if (parser == null) {
                throw new IllegalArgumentException("Incomplete parser array");
            }
            i++;
        }
        InternalParser parser = parsers[i];
        if (parser == null) {
            if (parser == null) {
                parser = null;
            } else {
                parser = new ParserAdapter(parsers[i]);
            }
        }
        copy[i] = parser;

        appendPair(null, new MatchingParser(copy));
    }
}
