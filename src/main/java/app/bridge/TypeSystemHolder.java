/*
 * Bundles many unrelated roles into one object: each constructor fixes `kind` and fills the two
 * untyped slots `primary` and `secondary`, and the methods of a role cast those slots to the types
 * that role expects, so an instance works only with the methods that match how it was built. The
 * roles cover window-insets dispatch for a pager, emoji span collection, a cross-process file
 * lock, a Room SQL driver wrapper that opens connections under that lock, billing setup callbacks,
 * Bluetooth permission and state providers, a mapping stream observer, a type-system context that
 * mostly forwards to TypeOps, annotation and constant deserialization from metadata protos,
 * child-view bounds searches, Sentry thread and cache-key helpers, a work-tag query and a Gson
 * response converter. Per-instance state is only the two slots and `done`. open() runs lock() on a
 * separate instance of this class and afterwards closes and clears the channel that lock() left in
 * that instance's `secondary`.
 */
package app.bridge;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Rect;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.ActionMode;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.emoji2.text.a0_2;
import androidx.emoji2.text.d0_2;
import androidx.emoji2.text.z_2;
import kotlin.NoWhenBranchMatchedException;
import androidx.viewpager.widget.ViewPager;
import androidx.work.impl.WorkDatabase_Impl;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import billing.BillingClientImpl;
import billing.BillingOutcome;
import billing.BillingResults;
import billing.LogEvents;
import billing.SetupListener;

import ble.BleExecutor;
import ble.PermissionSource;
import ble.checks.StateCheck;
import ble.location.LocationChecker;
import ble.location.PermissionChecker;
import ble.state.AdapterState;

import buffers.ByteSource;

import builtins.BuiltInNames;
import builtins.BuiltInTypes;

import calls.BodyConverter;
import calls.ExecutorCall;
import calls.RemoteCall;
import calls.ResponseCallAdapter;

import kotlin.collections.CollectionsKt;
import collections.EmptyMapHolder;
import collections.MapUtils;

import common.Outcome;

import compat.DelegateImpl;
import compat.FadeListener;

import constants.AnnotationConstant;
import constants.ByteConstant;
import constants.CharConstant;
import constants.ClassLiteralConstant;
import constants.ConstantValue;
import constants.EnumConstant;
import constants.ErrorConstant;
import constants.IntConstant;
import constants.ListConstant;
import constants.LongConstant;
import constants.PrimitiveConstant;
import constants.ShortConstant;
import constants.StringConstant;
import constants.TypedArrayConstant;
import constants.UnsignedConstant;

import coroutines.Awaiter;
import coroutines.Resumption;

import dblock.DatabaseLock;

import descriptors.ClassKind;
import descriptors.ClassLookup;
import descriptors.ClassSymbol;
import descriptors.ClassifierSymbol;
import descriptors.ModuleSymbol;
import descriptors.SourceElement;
import descriptors.SourceElements;
import descriptors.TypeParameterSymbol;
import descriptors.annotations.AnnotationData;
import descriptors.packages.ConstructorSymbol;
import descriptors.packages.FunctionSymbolImpl;
import descriptors.packages.NamedSymbol;
import descriptors.packages.ValueParameterSymbol;
import descriptors.packages.VariableSymbol;

import deserialization.ValueTypeSwitch;

import digests.DigestHolder;

import entries.StoredEntry;

import hex.HexDigits;

import inference.CapturedConstructorNode;
import inference.CapturedTypeNode;

import inject.CacheHook;

import io.sentry.ISpan;
import io.sentry.t5_2;
import io.sentry.Sentry;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Type;
import java.net.MalformedURLException;
import java.net.URI;
import java.nio.channels.FileChannel;
import java.nio.channels.spi.AbstractInterruptibleChannel;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantLock;

import javatypes.RawTypeNode;

import keys.CacheKey;

import maps.SmallMap;

import markers.SourceMarker;

import math.Progressions;

import menus.MenuBuilderBase;
import menus.MenuWrapper;

import metadata.AnnotationProto;
import metadata.ArgumentProto;
import metadata.ValueProto;
import metadata.ValueType;
import metadata.support.MetadataFlags;
import metadata.support.NameTable;

import metrics.FrameMetricsState;

import modes.ModeBase;
import modes.ModeWrapper;

import names.ClassIdentifier;
import names.SymbolName;

import pools.Pools;

import providers.Source;

import ranges.IndexIterator;
import ranges.IndexProgression;
import ranges.IndexRange;

import reactive.Failures;
import reactive.Stream;
import reactive.StreamObserver;
import reactive.Transformer;
import reactive.disposables.Subscription;
import reactive.functions.Mapper;

import recycler.BoundFlags;
import recycler.BoundsCallback;

import resolve.DescriptorChecks;

import room.BoundQuery;
import room.ConnectionManager;
import androidx.room.RoomDatabase;
import room.DatabaseConfig;
import room.JournalMode;
import room.SqlExec;

import checks.Checks;
import runtime.ReflectionAccess;

import spans.EmojiSpanFactory;

import sqlite.SqlConnection;
import sqlite.SqlDriver;

import store.EntryRegistry;
import store.KeyProvider;

import strings.Texts;

import tasks.PostRunnable;

import textutil.CharsetDefaults;

import tuples.KeyValue;

import types.CheckerState;
import types.DefinitelyNotNullNode;
import types.DynamicTypeNode;
import types.FlexibleTypeNode;
import types.SimpleTypeNode;
import types.TypeConstructorNode;
import types.TypeNode;
import types.TypeProjectionNode;
import types.TypeUtilities;
import types.UnwrappedTypeNode;
import types.checker.CapturedConstructor;
import types.checker.EqualityAxioms;
import types.checker.Intersector;
import types.checker.SupertypePolicy;
import types.checker.TypeContext;
import types.checker.TypeOps;
import types.checker.TypePreparer;
import types.checker.TypeRefinement;
import types.error.ErrorKind;
import types.error.ErrorTypes;
import types.model.ArgumentList;
import types.model.ArgumentListModel;
import types.model.CaptureMode;
import types.model.CapturedTypeModel;
import types.model.ConstructorModel;
import types.model.RigidTypeModel;
import types.model.SimpleTypeModel;
import types.model.TypeModel;
import types.model.VarianceModel;

import viewcompat.InsetsCompat;
import viewcompat.InsetsRequester;
import viewcompat.OnInsetsListener;
import viewcompat.ViewAnimator;
import viewcompat.ViewSupport;

import web.BodyReader;
import web.ContentType;
import web.ResponseBodyData;

/**
 * Multi-purpose holder; {@code kind} selects which role the two slots play.
 */
public final class TypeSystemHolder implements androidx.emoji2.text.r_2,
OnInsetsListener, SqlDriver, ResponseCallAdapter, BodyConverter, CacheHook, EntryRegistry,
Transformer, SetupListener, TypeContext, StreamObserver {

    /**
     * Fixed by the constructor that built the instance; within this class only get() branches on
     * it, and every other method relies on the slots already holding the types it casts to.
     */
    public final int kind;
    /**
     * Their meaning depends on `kind`; both are public and mutable, and lock(), C() and open()
     * reassign them after construction (open() clears the `secondary` of the file-lock instance it
     * holds).
     */
    public Object primary, secondary;
    /**
     * Set by the first onError; afterwards onNext and onError return at once, so at most one error
     * reaches the downstream observer and no value follows it.
     */
    private boolean done;

    /**
     * Role for the work-tag query: primary keeps the database that getTagsForWorkSpecId reads
     * from, and secondary holds an AuthResult built around the same database.
     */
    public TypeSystemHolder(WorkDatabase_Impl database) {
        kind = 0;
        primary = database;
        secondary = new AuthResult(database, false, 6);
        new Hints(database, 20);
    }

    @Override
    public InsetsCompat onApplyWindowInsets(View view, InsetsCompat windowInsets) {
        ViewGroup pager = ((ViewPager) secondary);
        var insets = ViewSupport.onApplyWindowInsets(view, windowInsets);

        // Insets the pager itself consumed are returned as they are, and no child sees them.
        if (insets.impl.isConsumed()) {
            return insets;
        }

        // The same Rect from the constructor is reused on every call, so all four sides are reset
        // from the current insets before the minimum loop, which would otherwise carry over values
        // from the previous dispatch.
        var rect = ((Rect) primary);
        rect.left = insets.left();
        rect.top = insets.top();
        rect.right = insets.right();
        rect.bottom = insets.bottom();

        for (int i = 0, count = pager.getChildCount(); i < count; i++) {
            // Each child gets the pager's insets, not the previous child's result, so one child's
            // consumption never changes what its siblings receive; only the minimum below combines
            // them.
            var insets2 = ViewSupport.dispatchApplyWindowInsets(pager.getChildAt(i), insets);

            rect.left = Math.min(insets2.left(), rect.left);
            rect.top = Math.min(insets2.top(), rect.top);
            rect.right = Math.min(insets2.right(), rect.right);
            rect.bottom = Math.min(insets2.bottom(), rect.bottom);
        }

        // A new insets value with the per-side minimums is returned to the caller, which lets the
        // pager report the least any child left unused.
        return insets.replace(rect.left, rect.top, rect.right, rect.bottom);
    }

    /**
     * Role for onApplyWindowInsets: secondary is the pager whose children get the insets and
     * primary is a scratch Rect that call reuses.
     */
    public TypeSystemHolder(ViewPager viewPager) {
        kind = 2;
        secondary = viewPager;
        primary = new Rect();
    }

    @Override
    public boolean C(CharSequence sequence, int start, int end, z_2 compatInfo) {
        if ((compatInfo.c & 4) > 0) {
            return true;
        }

        // The spannable target is made lazily on the first range that needs a span, so primary
        // stays null, and e() returns null, when no span is added.
        if ((d0_2) primary == null) {
            // A sequence that is already Spannable is wrapped directly, so spans land on the
            // caller's object; any other sequence is first copied into a SpannableString.
            primary = new d0_2(sequence instanceof Spannable
                ? (Spannable) sequence : new SpannableString(sequence));
        }

        ((EmojiSpanFactory) secondary).getClass();
        a0_2 span = new a0_2(compatInfo);

        ((d0_2) primary).setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return true;
    }

    @Override
    public Object e() { return (d0_2) primary; }

    // Path of the ".lck" file used to lock the database across processes.
    public TypeSystemHolder(String fileName) {
        kind = 11;
        // The lock path is the given name plus ".lck", e.g. "/data/app.db" becomes
        // "/data/app.db.lck"; secondary stays null until lock() stores the channel.
        this.primary = fileName.concat(".lck");
    }

    /**
     * Takes an exclusive cross-process lock on the ".lck" file; a call while secondary already
     * holds a channel does nothing, so the lock is taken once until someone closes the channel and
     * clears secondary, as open() does.
     */
    public void lock() throws IOException {
        var fileName = (String) primary;

        if ((FileChannel) secondary == null) {
            try {
                var workDirectory = new File(fileName);
                var parentFile = workDirectory.getParentFile();

                // Missing parent directories are created first so the output stream can be opened;
                // mkdirs() failing is not checked here and would surface as an error opening the
                // stream.
                if (parentFile != null) {
                    parentFile.mkdirs();
                }

                var tracedStream = com.bumptech.glide.c.g(new FileOutputStream(workDirectory), workDirectory);
                FileChannel channel = tracedStream.getChannel();

                // The channel is stored before lock() is called so that the catch block can close
                // it when locking fails.
                secondary = channel;

                if (channel != null) {
                    // FileChannel.lock() blocks until no other process holds a lock on the file,
                    // then holds an exclusive lock until the channel is closed.
                    channel.lock();
                }
            } catch (Throwable error) {
                // Any failure closes a channel opened above and clears secondary, so a later
                // lock() starts over instead of keeping a half-set-up channel; the original error
                // is kept as the cause.
                var ch = (FileChannel) secondary;

                if (ch != null) {
                    ch.close();
                }

                secondary = null;

                throw new IllegalStateException(Texts.concat(
                    "Unable to lock file: '", fileName, "'."), error);
            }
        }
    }

    @Override
    public UnwrappedTypeNode createFlexibleType(RigidTypeModel lower, RigidTypeModel stubType) {
        // Delegates with this instance as the type context, so the flexible type is built by the
        // same rules this class exposes.
        return TypeOps.createFlexibleType(this, lower, stubType);
    }

    @Override
    public void onServiceDisconnected() {
        // Resumes the waiter in secondary with the client and Outcome.DONE, the same outcome
        // onSetupFinished uses when setup reports a non-zero code.
        Resumption.resume((Awaiter) secondary, (BillingClientImpl) primary, Outcome.DONE);
    }

    /**
     * Role for annotation deserialization: primary is the module searched for annotation classes
     * and for built-ins, secondary is the fallback handed to ClassLookup.findClass.
     */
    public TypeSystemHolder(ModuleSymbol moduleDescriptor, CallbackWrapper notFoundClasses) {
        this.kind = 5;

        Checks.checkNotNullParameter(moduleDescriptor, "module");
        Checks.checkNotNullParameter(notFoundClasses, "notFoundClasses");

        this.primary = moduleDescriptor;
        this.secondary = notFoundClasses;
    }

    @Override
    public void onSetupFinished(BillingOutcome acknowledgePurchaseResponseListener) {
        final var listener = ((Awaiter) secondary);
        final var client = ((BillingClientImpl) primary);

        Checks.checkNotNullParameter(acknowledgePurchaseResponseListener, "r");

        if (acknowledgePurchaseResponseListener.responseCode != 0) {
            Resumption.resume(listener, client, Outcome.DONE);

            return;
        }

        // Shared by all three outcomes below (client not ready, invalid product type, scheduling
        // failure) and by the async task, so the waiter is resumed through this one callback.
        var acknowledgePurchaseResponseListener2 = new BillingCallback(listener, 19, client);

        // A client that is not ready gets no task: serviceDisconnected is logged with event codes
        // 2 and 9 and passed straight to the callback.
        if (!client.isReady()) {
            var notReady = BillingResults.serviceDisconnected;

            client.log(LogEvents.create(2, 9, notReady));

            var acknowledgePurchaseResponseListener3 = com.google.android.gms.internal.play_billing.e_2.i;

            acknowledgePurchaseResponseListener2.onResult(notReady, com.google.android.gms.internal.play_billing.h_2.l);

            return;
        }

        // The product type is checked before the query; an empty type is logged with event code 50
        // and reported as invalidType.
        if (TextUtils.isEmpty("subs")) {
            com.google.android.gms.internal.play_billing.p_2.e("BillingClient", "Please provide a valid product type.");

            var nonNullAcknowledgePurchaseResponseListener2 = BillingResults.invalidType;
            client.log(LogEvents.create(50, 9, nonNullAcknowledgePurchaseResponseListener2));

            var acknowledgePurchaseResponseListener3 = com.google.android.gms.internal.play_billing.e_2.i;

            acknowledgePurchaseResponseListener2.onResult(nonNullAcknowledgePurchaseResponseListener2, com.google.android.gms.internal.play_billing.h_2.l);
            return;
        }

        // The task is run with a 30,000 ms timeout, a PostRunnable built from the same client and
        // callback, and the client's callback handler; a null return is treated as failure, so the
        // current connection result is logged with event code 25 and handed to the callback.
        if (client.executeAsync(new BillingTask(client, 1, acknowledgePurchaseResponseListener2), 30000L, new PostRunnable(client, acknowledgePurchaseResponseListener2, 27, false), client.callbackHandler()) == null) {
            BillingOutcome result = client.connectionResult();
            client.log(LogEvents.create(25, 9, result));
            var acknowledgePurchaseResponseListener3 = com.google.android.gms.internal.play_billing.e_2.i;
            acknowledgePurchaseResponseListener2.onResult(result, com.google.android.gms.internal.play_billing.h_2.l);
        }
    }

    @Override
    public Object get() {
        switch (kind) {
            case 14:
                var objectPool = (AdapterState) ((Source) primary).get();

                return new StateCheck(objectPool, (BleExecutor) secondary);
            case 13:
                // The effective level is the lower of the device's SDK level and the level from
                // primary. Example: device 34, configured 30 gives 30, which is at least Q (29)
                // but below S (31), so the answer is one group holding only ACCESS_FINE_LOCATION.
                var realSdkInt = (Integer) Build.VERSION.SDK_INT;
                int sdkInt = (Integer) ((Source) primary).get();
                boolean scanNeverForLocation = (Boolean) ((Source) secondary).get();
                var targetSdkInt = Math.min(realSdkInt, sdkInt);

                // Each inner array is one group. Below M no runtime permission is asked, so the
                // result is empty; M up to P asks coarse and fine location in one group; from S on
                // BLUETOOTH_SCAN stands alone when secondary says scans never derive location,
                // otherwise scan and fine location form two separate groups.
                return targetSdkInt < Build.VERSION_CODES.M ? new String[][]{} : targetSdkInt < Build.VERSION_CODES.Q ? new String[][]{{
                    "android.permission.ACCESS_COARSE_LOCATION",
                    "android.permission.ACCESS_FINE_LOCATION"}} : targetSdkInt < Build.VERSION_CODES.S ?
                    new String[][]{{"android.permission.ACCESS_FINE_LOCATION"}} : scanNeverForLocation ?
                    new String[][]{{"android.permission.BLUETOOTH_SCAN"}} : new String[][]{
                    {"android.permission.BLUETOOTH_SCAN"},
                    {"android.permission.ACCESS_FINE_LOCATION"}};
            // Covers every kind other than 13 and 14; the second provider has to yield the
            // String[][] groups built by the kind 13 branch.
            default:
                var nullableLocationInstance = (LocationChecker) ((Source) primary).get();
                var bluetoothPermissions = (String[][]) ((PermissionSource) secondary).get();

                return new PermissionChecker(nullableLocationInstance, bluetoothPermissions);
        }
    }

    @Override
    public void onNext(Object value) {
        if (done) {
            return;
        }
        Object nextValue;

        try {
            nextValue = ((Mapper) secondary).apply(value);
            // A null from the mapper becomes a NullPointerException here, so it goes through
            // onError like any thrown error.
            Objects.requireNonNull(nextValue, "The mapper function returned a null value.");
        } catch (Throwable error) {
            Failures.throwIfFatal(error);
            onError(error);
            return;
        }

        ((StreamObserver) primary).onNext(nextValue);
    }

    @Override
    public void onSubscribe(Subscription subscription) {
        ((StreamObserver) primary).onSubscribe(subscription);
    }

    @Override
    public void onError(Throwable error) {
        if (done) {
            return;
        }
        done = true;
        ((StreamObserver) primary).onError(error);
    }

    @Override
    public Stream apply(Stream stream) {
        return stream.compose((Transformer) primary).compose((Transformer) secondary);
    }

    /**
     * Role for register(): primary is a concurrent map from the provider's key to the entry.
     */
    public TypeSystemHolder(KeyProvider uuidGenerator) {
        this.kind = 15;
        this.primary = new ConcurrentHashMap<>();
        this.secondary = uuidGenerator;
    }

    public void register(StoredEntry entry) {
        ((ConcurrentHashMap) primary).put(((KeyProvider) secondary).keyOf(entry), entry);
    }

    /**
     * Stores the compat object in primary and the metrics state in secondary for kind 17.
     */
    public TypeSystemHolder(FrameMetricsState activity, androidx.emoji2.text.f compat, int flags) {
        this.kind = 17;
        this.secondary = activity;
        this.primary = compat;
    }

    @Override
    public boolean isOldCapturedType(CapturedTypeModel capturedType) {
        return capturedType instanceof CapturedTypeNode;
    }

    /**
     * The caller picks kind freely, and the two objects have to be of the types that role's
     * methods cast primary and secondary to.
     */
    public TypeSystemHolder(Object object, int kind, Object object2) {
        this.kind = kind;
        this.primary = object;
        this.secondary = object2;
    }

    public TypeSystemHolder(String sentryUrl, HashMap headers) {
        this.kind = 9;

        // The URL is checked before parsing; URI.create throws IllegalArgumentException on bad
        // syntax, and a URI that is no valid URL is rewrapped as IllegalArgumentException as well.
        io.sentry.config.a_2.q(sentryUrl, "url is required");

        try {
            this.primary = URI.create(sentryUrl).toURL();
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException("Failed to compose the Sentry's server URL.", e);
        }

        this.secondary = headers;
    }

    /**
     * Role for getSafeKey: the object in primary is what its result is read from and written back
     * to under a lock on that object, and secondary is a thread-safe pool of ten from which
     * DigestHolders are taken and to which they are returned.
     */
    public TypeSystemHolder() {
        this.kind = 3;

        this.primary = new io.sentry.android.core.p_2(1_000L);
        this.secondary = Pools.threadSafe(10, new io.sentry.hints.i_2(5));
    }

    @Override
    public SimpleTypeNode upperBound(FlexibleTypeNode flexibleType) {
        return TypeOps.upperBound(flexibleType);
    }

    @Override
    public VarianceModel argumentVariance(TypeProjectionNode argument) {
        return TypeOps.argumentVariance(argument);
    }

    @Override
    public void validateArguments(SimpleTypeModel receiver) {
        TypeOps.validateArguments(receiver);
    }

    /**
     * Role kind 16: the name goes into secondary and the paths object into primary.
     */
    public TypeSystemHolder(String magazineName, io.sentry.config.a_2 pathsProvider, SourceMarker source) {
        this.kind = 16;
        this.secondary = magazineName;
        this.primary = pathsProvider;
    }

    /**
     * Role for areEqualTypeConstructors: primary, taken from `headers`, is read as a
     * constructor-to-constructor map and may be null; the axioms must not be null.
     */
    public TypeSystemHolder(HashMap headers, EqualityAxioms axioms) {
        this.kind = 21;
        Checks.checkNotNullParameter(axioms, "equalityAxioms");

        this.primary = headers;
        this.secondary = axioms;
    }

    @Override
    public VarianceModel parameterVariance(TypeParameterSymbol args) {
        return TypeOps.parameterVariance(args);
    }

    @Override
    public DynamicTypeNode asDynamicType(TypeModel type) {
        return TypeOps.asDynamicType(type);
    }

    @Override
    public boolean isDenotable(ConstructorModel constructor) {
        return TypeOps.isDenotable(constructor);
    }

    @Override
    public int parametersCount(ConstructorModel constructor) {
        return TypeOps.parametersCount(constructor);
    }

    @Override
    public TypeProjectionNode getArgument(TypeModel type, int index) {
        return TypeOps.getArgument(type, index);
    }

    @Override
    public CapturedTypeModel asCapturedType(SimpleTypeNode type) {
        return TypeOps.asCapturedType(this, type);
    }

    @Override
    public ArgumentListModel asArgumentList(SimpleTypeModel type) {
        return TypeOps.asArgumentList(type);
    }

    @Override
    public TypeProjectionNode getArgumentOrNull(SimpleTypeModel type, int index) {
        if (index >= 0 && index < TypeOps.argumentsCount(type)) {
            return TypeOps.getArgument(type, index);
        }
        return null;
    }

    @Override
    public boolean hasRecursiveBounds(TypeParameterSymbol parameter, ConstructorModel selfConstructor) {
        return TypeOps.hasRecursiveBounds(parameter, selfConstructor);
    }

    @Override
    public BuiltInTypes builtIns() {
        throw new UnsupportedOperationException("Not supported");
    }

    @Override
    public boolean isTypeParameterConstructor(ConstructorModel receiver) {
        return TypeOps.isTypeParameterConstructor(receiver);
    }

    @Override
    public boolean isError(TypeModel receiver) {
        return TypeOps.isError(receiver);
    }

    @Override
    public boolean isIntersectionConstructor(ConstructorModel receiver) {
        return TypeOps.isIntersectionConstructor(receiver);
    }

    @Override
    public CapturedTypeModel asCapturedTypeOfOriginal(SimpleTypeModel receiver) {
        return TypeOps.asCapturedType(this, originalIfDefinitelyNotNull(receiver));
    }

    @Override
    public TypeParameterSymbol getParameter(ConstructorModel receiver, int index) {
        return TypeOps.getParameter(receiver, index);
    }

    @Override
    public void resolveFlexibleType(TypeModel receiver) {
        Checks.checkNotNullParameter(receiver, "<this>");
        TypeOps.asFlexibleType(receiver);
    }

    @Override
    public boolean isMarkedNullable(TypeModel receiver) {
        return TypeOps.isMarkedNullable(receiver);
    }

    @Override
    public UnwrappedTypeNode unwrapType(TypeModel receiver) {
        return TypeOps.unwrapType(receiver);
    }

    @Override
    public UnwrappedTypeNode lowerType(CapturedTypeModel receiver) {
        return TypeOps.lowerType(receiver);
    }

    @Override
    public boolean isNothingConstructor(ConstructorModel receiver) {
        return TypeOps.isNothingConstructor(receiver);
    }

    @Override
    public boolean boundsHaveDifferentConstructors(TypeModel receiver) {
        Checks.checkNotNullParameter(receiver, "<this>");
        return !Checks.areEqual(TypeOps.typeConstructor(lowerBoundIfFlexible(receiver)), TypeOps.typeConstructor(upperBoundIfFlexible(receiver)));
    }

    @Override
    public boolean isCapturedType(TypeModel receiver) {
        Checks.checkNotNullParameter(receiver, "<this>");
        SimpleTypeNode simpleType = TypeOps.asSimpleType(receiver);
        return (simpleType != null ? TypeOps.asCapturedType(this, originalIfDefinitelyNotNull(simpleType)) : null) != null;
    }

    @Override
    public int argumentsCount(TypeModel receiver) {
        return TypeOps.argumentsCount(receiver);
    }

    @Override
    public boolean isTypeParameterType(SimpleTypeModel type) {
        return TypeOps.isTypeParameterConstructor(TypeOps.typeConstructor(type));
    }

    @Override
    public TypeConstructorNode simpleTypeConstructor(SimpleTypeModel receiver) {
        return TypeOps.typeConstructor(receiver);
    }

    /**
     * Ends an action mode: the wrapped callback is told first, then a pending popup show is
     * cancelled, the mode view fades to transparent, the mode reference is cleared, insets are
     * requested again and the delegate refreshes its state.
     */
    public void onDestroyActionMode(ModeBase callback) {
        CallbackWrapper wrapper = (CallbackWrapper) primary;
        ((ActionMode.Callback) wrapper.callback).onDestroyActionMode(wrapper.wrap(callback));
        DelegateImpl delegate = (DelegateImpl) secondary;
        // Removing the queued show runnable keeps a popup from appearing after its mode has ended.
        if (delegate.actionModePopup != null) {
            delegate.window.getDecorView().removeCallbacks(delegate.showActionModePopup);
        }
        if (delegate.actionModeView != null) {
            ViewAnimator fadeAnimator = delegate.fadeAnimator;
            // A running fade is cancelled before a new one starts, so two animators never drive
            // the same alpha at once.
            if (fadeAnimator != null) {
                fadeAnimator.cancel();
            }
            ViewAnimator animator = ViewSupport.animate(delegate.actionModeView);
            animator.alpha(0.0F);
            // The new animator is stored so the next call can cancel it; its FadeListener is given
            // this instance.
            delegate.fadeAnimator = animator;
            animator.setListener(new FadeListener(2, this));
        }
        delegate.actionMode = null;
        ViewGroup anchorView = delegate.subDecor;
        WeakHashMap animators = ViewSupport.animatorMap;
        InsetsRequester.requestApplyInsets(anchorView);
        delegate.refreshState();
    }

    public boolean onPrepareActionMode(ModeBase callback, Menu menu) {
        // Insets are requested again before the callback runs, then the framework Menu is wrapped
        // and the wrapped callback decides the result.
        ViewGroup anchorView = ((DelegateImpl) secondary).subDecor;
        WeakHashMap animators = ViewSupport.animatorMap;
        InsetsRequester.requestApplyInsets(anchorView);
        CallbackWrapper wrapper = (CallbackWrapper) primary;
        ActionMode.Callback actionCallback = (ActionMode.Callback) wrapper.callback;
        ModeWrapper wrappedMode = wrapper.wrap(callback);
        SmallMap menuMap = wrapper.menus;
        // Each framework menu is wrapped once and cached in the wrapper's map, so repeated prepare
        // calls pass the same MenuWrapper to the callback.
        Menu wrappedMenu = (Menu) menuMap.get(menu);
        if (wrappedMenu == null) {
            wrappedMenu = new MenuWrapper((Context) wrapper.context, (MenuBuilderBase) menu);
            menuMap.put(menu, wrappedMenu);
        }
        return actionCallback.onPrepareActionMode(wrappedMode, wrappedMenu);
    }

    @Override
    public int argumentListSize(ArgumentListModel arguments) {
        Checks.checkNotNullParameter(arguments, "<this>");
        if (arguments instanceof SimpleTypeModel) {
            return TypeOps.argumentsCount((TypeModel) arguments);
        }
        if (!(arguments instanceof ArgumentList)) {
            String description = String.valueOf(arguments);
            Class argumentsClass = arguments.getClass();
            String message = ("unknown type argument list type: " + description + ", " + ReflectionAccess.factory.classOf(argumentsClass)).toString();
            throw new IllegalStateException(message);
        }
        return ((ArgumentList) arguments).size();
    }

    @Override
    public boolean isNonNullableClassType(SimpleTypeModel type) {
        Checks.checkNotNullParameter(type, "<this>");
        // True only for a class constructor whose type is not marked nullable.
        return TypeOps.isClassConstructor(typeConstructor(type)) && !TypeOps.isSimpleMarkedNullable(type);
    }

    @Override
    public SimpleTypeNode lowerBound(FlexibleTypeNode flexibleType) {
        return TypeOps.lowerBound(flexibleType);
    }

    @Override
    public FlexibleTypeNode asFlexibleType(TypeModel type) {
        return TypeOps.asFlexibleType(type);
    }

    @Override
    public CaptureMode captureStatus(CapturedTypeModel capturedType) {
        return TypeOps.captureStatus(capturedType);
    }

    @Override
    public UnwrappedTypeNode intersectTypes(ArrayList list) {
        int size = list.size();
        if (size == 0) {
            throw new IllegalStateException("Expected some types");
        }
        if (size != 1) {
            ArrayList lowerBounds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            int hasErrorType = 0;
            int hasFlexibleType = 0;
            for (UnwrappedTypeNode type : (ArrayList<UnwrappedTypeNode>) list) {
                // Once set to 1 this flag stays 1, so a single error type anywhere in the list
                // marks the whole list.
                if (hasErrorType == 0 && !TypeUtilities.isError(type)) {
                    hasErrorType = 0;
                } else {
                    hasErrorType = 1;
                }
                SimpleTypeNode simpleType;
                if (type instanceof SimpleTypeNode) {
                    simpleType = (SimpleTypeNode) type;
                } else {
                    // Only simple and flexible types are expected; any other UnwrappedTypeNode
                    // throws even if an error type was already seen, because the error check runs
                    // after the loop.
                    if (!(type instanceof FlexibleTypeNode)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    simpleType = ((FlexibleTypeNode) type).lower;
                    hasFlexibleType = 1;
                }
                lowerBounds.add(simpleType);
            }
            if (hasErrorType != 0) {
                // Any error input turns the whole intersection into one error type whose text is
                // the list's string form.
                return ErrorTypes.createErrorType(ErrorKind.INTERSECTION_OF_ERROR_TYPES, list.toString());
            }
            Intersector intersector = Intersector.INSTANCE;
            if (hasFlexibleType == 0) {
                return intersector.intersect(lowerBounds);
            }
            ArrayList upperBounds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (UnwrappedTypeNode type : (ArrayList<UnwrappedTypeNode>) list) {
                upperBounds.add(TypeUtilities.upperIfFlexible(type));
            }
            return TypeUtilities.flexibleType(intersector.intersect(lowerBounds), intersector.intersect(upperBounds));
        }
        return (UnwrappedTypeNode) CollectionsKt.single(list);
    }

    public AnnotationData deserializeAnnotation(AnnotationProto proto, NameTable nameResolver) {
        // Resolves the class id through the name table, finds the class in the module, and turns
        // the proto's arguments into a name-to-constant map. Arguments are read only when there
        // are any, the class is not an error class, it is an annotation class and it has exactly
        // one constructor; every other case gets an empty map.
        Checks.checkNotNullParameter(proto, "proto");
        Checks.checkNotNullParameter(nameResolver, "nameResolver");
        ClassIdentifier classId = io.sentry.config.a_2.i(nameResolver, proto.id);
        ClassSymbol annotationClass = ClassLookup.findClass((ModuleSymbol) primary, classId, (CallbackWrapper) secondary);
        Map map;
        if (proto.arguments.size() != 0 && !ErrorTypes.isError(annotationClass)) {
            int marker = DescriptorChecks.marker;
            if (DescriptorChecks.isKind(annotationClass, ClassKind.ANNOTATION_CLASS)) {
                Collection collection = annotationClass.getConstructors();
                Checks.checkNotNullExpressionValue(collection, "getConstructors(...)");
                // singleOrNull gives null for zero or several constructors, which takes the
                // empty-map branch below.
                ConstructorSymbol constructor = (ConstructorSymbol) CollectionsKt.singleOrNull(collection);
                if (constructor != null) {
                    Iterable iterable = ((FunctionSymbolImpl) constructor).getValueParameters();
                    Checks.checkNotNullExpressionValue(iterable, "getValueParameters(...)");
                    int capacity = MapUtils.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    // Capacity from MapUtils.mapCapacity, with 16 as the minimum.
                    int initialCapacity = capacity < 16 ? 16 : capacity;
                    LinkedHashMap parametersByName = new LinkedHashMap<>(initialCapacity);
                    for (Object element : iterable) {
                        // Parameters are keyed by name so each proto argument can be matched to
                        // its declared parameter through its name id.
                        parametersByName.put(((NamedSymbol) (ValueParameterSymbol) element).getName(), element);
                    }
                    Iterable arguments = proto.arguments;
                    Checks.checkNotNullExpressionValue(arguments, "getArgumentList(...)");
                    ArrayList list = new ArrayList<>();
                    for (ArgumentProto argument : (Iterable<ArgumentProto>) arguments) {
                        Checks.checkNotNull(argument);
                        ValueParameterSymbol parameter = (ValueParameterSymbol) parametersByName.get(io.sentry.config.a_2.o(nameResolver, argument.nameId));
                        Object entry = null;
                        // An argument whose name matches no parameter is dropped from the result.
                        if (parameter != null) {
                            SymbolName name = io.sentry.config.a_2.o(nameResolver, argument.nameId);
                            TypeNode expectedType = ((VariableSymbol) parameter).getType();
                            Checks.checkNotNullExpressionValue(expectedType, "getType(...)");
                            ValueProto value = argument.value;
                            Checks.checkNotNullExpressionValue(value, "getValue(...)");
                            ConstantValue constant = resolveValue(expectedType, value, nameResolver);
                            // A value whose type does not match the parameter is kept as an
                            // ErrorConstant that names both types, so it is not silently dropped.
                            if (matchesExpectedType(constant, expectedType, value)) {
                                entry = constant;
                            }
                            if (entry == null) {
                                String message = "Unexpected argument value: actual type " + value.type + " != expected type " + expectedType;
                                Checks.checkNotNullParameter(message, "message");
                                entry = new ErrorConstant(message);
                            }
                            // The pair holds the resolved name and the constant or error constant;
                            // toMap turns the list of pairs into the argument map.
                            entry = new KeyValue(name, entry);
                        }
                        if (entry != null) {
                            list.add(entry);
                        }
                    }
                    map = MapUtils.toMap(list);
                } else {
                    map = EmptyMapHolder.INSTANCE;
                }
            } else {
                map = EmptyMapHolder.INSTANCE;
            }
        } else {
            map = EmptyMapHolder.INSTANCE;
        }
        // Holds the class's default type, the argument map and no source element.
        SimpleTypeNode defaultType = annotationClass.defaultType();
        SourceElement source = SourceElements.none;
        return new AnnotationData(defaultType, map, source);
    }

    /**
     * Checks a resolved constant against the parameter's type by value kind. In resolveValue's
     * numbering case 10 is a class literal and 13 an array; a null value type maps to -1 and, like
     * every other case, compares the constant's type in the module to the expected type.
     */
    public boolean matchesExpectedType(ConstantValue constant, TypeNode expectedType, ValueProto value) {
        ModuleSymbol module = (ModuleSymbol) primary;
        ValueType valueType = value.type;
        int typeCase;
        if (valueType == null) {
            typeCase = -1;
        } else {
            typeCase = ValueTypeSwitch.$SwitchMap$metadata$ValueType[valueType.ordinal()];
        }
        if (typeCase != 10) {
            if (typeCase != 13) {
                return Checks.areEqual(constant.typeIn(module), expectedType);
            }
            // For arrays the constant has to be a ListConstant with exactly as many elements as
            // the proto; any other constant or a size mismatch throws IllegalStateException below
            // instead of returning false.
            if (constant instanceof ListConstant) {
                Object elements = ((ListConstant) constant).value;
                if (((List) elements).size() == value.arrayElements.size()) {
                    TypeNode elementType = module.builtIns().arrayElementType(expectedType);
                    // An expected type with no array element type cannot hold array elements, so
                    // the check fails.
                    if (elementType == null) {
                        return false;
                    }
                    Collection collection = (Collection) elements;
                    Checks.checkNotNullParameter(collection, "<this>");
                    // The range runs from 0 to size - 1, so an empty list gives 0 to -1 and no
                    // index; the loop below then returns true at once, and an empty array matches
                    // any array type.
                    IndexProgression indices = new IndexRange(0, collection.size() - 1, 1);
                    if (indices instanceof Collection && ((Collection) indices).isEmpty()) {
                        return true;
                    }
                    Iterator iterator = indices.iterator();
                    ConstantValue element;
                    ValueProto elementValue;
                    do {
                        IndexIterator indexIterator = (IndexIterator) iterator;
                        if (!indexIterator.hasNext) {
                            return true;
                        }
                        int index = indexIterator.nextInt();
                        element = (ConstantValue) ((List) elements).get(index);
                        elementValue = value.arrayElements.get(index);
                        Checks.checkNotNullExpressionValue(elementValue, "getArrayElement(...)");
                    } while (matchesExpectedType(element, elementType, elementValue));
                    return false;
                }
            }
            String message = "Deserialized ArrayValue should have the same number of elements as the original array value: "
                    + constant;
            throw new IllegalStateException(message.toString());
        }
        // A class literal matches when the expected type is not declared by a class, or when it is
        // the class-reference built-in; any other class returns false.
        ClassifierSymbol classifier = expectedType.constructor().declaration();
        ClassSymbol classSymbol;
        if (classifier instanceof ClassSymbol) {
            classSymbol = (ClassSymbol) classifier;
        } else {
            classSymbol = null;
        }
        if (classSymbol == null) {
            return true;
        }
        if (BuiltInTypes.isClassNamed(classSymbol, BuiltInNames.classReference)) {
            return true;
        }
        return false;
    }

    @Override
    public boolean areEqualTypeConstructors(ConstructorModel c1, ConstructorModel c2) {
        Checks.checkNotNullParameter(c1, "c1");
        Checks.checkNotNullParameter(c2, "c2");
        if (!(c1 instanceof TypeConstructorNode)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (!(c2 instanceof TypeConstructorNode)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (!TypeOps.areEqualConstructors(c1, c2)) {
            TypeConstructorNode first = (TypeConstructorNode) c1;
            TypeConstructorNode second = (TypeConstructorNode) c2;
            Map matching = (Map) primary;
            if (!((EqualityAxioms) secondary).equal(first, second)) {
                if (matching != null) {
                    TypeConstructorNode firstMatch = (TypeConstructorNode) matching.get(first);
                    TypeConstructorNode secondMatch = (TypeConstructorNode) matching.get(second);
                    if (firstMatch != null && firstMatch.equals(second) || secondMatch != null && secondMatch.equals(first)) {
                        return true;
                    }
                }
                return false;
            }
        }
        return true;
    }

    /**
     * Walks children from fromIndex toward toIndex, toIndex excluded, in steps of +1 or -1. A
     * child that matches the preferred flags is returned at once; otherwise the last child that
     * matched the acceptable flags is returned, or null. Example: 0 to 5 with acceptable hits at 1
     * and 3 and no preferred hit returns child 3.
     */
    public View findViewWithinBounds(int fromIndex, int toIndex, int preferredFlags, int acceptableFlags) {
        BoundFlags boundFlags = (BoundFlags) secondary;
        BoundsCallback callback = (BoundsCallback) primary;
        int parentStart = callback.parentStart();
        int parentEnd = callback.parentEnd();
        // Going down, e.g. 5 to 0, visits 5, 4, 3, 2, 1, so the range is half open in both
        // directions.
        int step = toIndex > fromIndex ? 1 : -1;
        View acceptable = null;
        for (; fromIndex != toIndex; fromIndex += step) {
            View child;
            switch (callback.kind) {
                case 0:
                    child = callback.layout.childAt(fromIndex);
                    break;
                default:
                    child = callback.layout.childAt(fromIndex);
                    break;
            }
            int childStart = callback.childStart(child);
            int childEnd = callback.childEnd(child);
            // The one BoundFlags object is overwritten for each child and call, so its fields
            // always reflect the last child checked.
            boundFlags.parentStart = parentStart;
            boundFlags.parentEnd = parentEnd;
            boundFlags.childStart = childStart;
            boundFlags.childEnd = childEnd;
            // A flag set of zero skips that test, so passing 0 as preferredFlags makes the search
            // return only an acceptable match.
            if (preferredFlags != 0) {
                boundFlags.flags = preferredFlags;
                if (boundFlags.boundsMatch()) {
                    return child;
                }
            }
            if (acceptableFlags != 0) {
                boundFlags.flags = acceptableFlags;
                if (boundFlags.boundsMatch()) {
                    acceptable = child;
                }
            }
        }
        return acceptable;
    }

    @Override
    public SimpleTypeNode makeNullable(SimpleTypeModel type) {
        return TypeOps.withNullability(type, true);
    }

    /**
     * Returns null for an empty map. Otherwise the calling thread is added to the caller's map if
     * absent, and each entry becomes a thread record carrying name, priority, id, daemon flag,
     * state name, a crashed mark and, when enabled, its stack.
     */
    public ArrayList getCurrentThreads(Map threads, ArrayList mechanismThreadIds, boolean suppressCrashed) {
        Thread current = Thread.currentThread();
        if (!threads.isEmpty()) {
            ArrayList result = new ArrayList<>();
            if (!threads.containsKey(current)) {
                threads.put(current, current.getStackTrace());
            }
            for (Map.Entry entry : (Set<Map.Entry>) threads.entrySet()) {
                Thread key = (Thread) entry.getKey();
                // A thread is marked crashed when it is the calling thread or its id is in
                // mechanismThreadIds, and never when suppressCrashed is true.
                boolean crashed = key == current && !suppressCrashed
                        || mechanismThreadIds != null && mechanismThreadIds.contains(key.getId()) && !suppressCrashed;
                StackTraceElement[] frames = (StackTraceElement[]) entry.getValue();
                Thread thread = (Thread) entry.getKey();
                io.sentry.protocol.z_2 sentryThread = new io.sentry.protocol.z_2();
                sentryThread.j = thread.getName();
                sentryThread.i = thread.getPriority();
                sentryThread.h = thread.getId();
                sentryThread.n = thread.isDaemon();
                sentryThread.k = thread.getState().name();
                sentryThread.l = crashed;
                ArrayList stackFrames = ((io.sentry.r_2) primary).c(frames, false);
                // The stack is attached only when isAttachStacktrace() is true and the frame
                // conversion gave a non-empty list; otherwise the record has no stack.
                if (((t5_2) secondary).isAttachStacktrace() && stackFrames != null && !stackFrames.isEmpty()) {
                    io.sentry.protocol.y_2 stackTrace = new io.sentry.protocol.y_2(stackFrames);
                    stackTrace.j = Boolean.TRUE;
                    sentryThread.p = stackTrace;
                }
                result.add(sentryThread);
            }
            return result;
        }
        return null;
    }

    @Override
    public SimpleTypeNode makeNotNullable(SimpleTypeModel type) {
        return TypeOps.withNullability(type, false);
    }

    /**
     * The value for the key is read under a lock on primary; when it is null the key is digested
     * with a pooled holder from secondary, the digest is hex-encoded, and the string is written
     * back through primary under the same lock, which also happens when the first read found a
     * value.
     */
    public String getSafeKey(CacheKey key) {
        String safeKey;
        synchronized ((io.sentry.android.core.p_2) primary) {
            safeKey = (String) ((io.sentry.android.core.p_2) primary).a(key);
        }
        if (safeKey == null) {
            DigestHolder holder = (DigestHolder) ((io.sentry.util.m_2) secondary).c();
            // The finally block hands the holder back to the pool even when digesting or encoding
            // throws.
            try {
                key.updateDigest(holder.messageDigest);
                byte[] bytes = holder.messageDigest.digest();
                // Hex-encode the digest into the shared buffer.
                char[] buffer = HexDigits.buffer;
                // The hex buffer is one static array, so encoding locks on it; new String(buffer)
                // copies the whole buffer, whose length therefore has to be twice the digest
                // length.
                synchronized (buffer) {
                    for (int index = 0; index < bytes.length; index++) {
                        byte value = bytes[index];
                        int offset = index * 2;
                        char[] alphabet = HexDigits.alphabet;
                        // The & 0xff keeps a negative byte from sign-extending: for -1, -1 >>> 4
                        // is 268435455, far past the alphabet, while 0xff >>> 4 is 15; the low
                        // half is value & 0xf, also 15 for that byte.
                        buffer[offset] = alphabet[(value & 0xff) >>> 4];
                        buffer[offset + 1] = alphabet[value & 0xf];
                    }
                    safeKey = new String(buffer);
                }
            } finally {
                ((io.sentry.util.m_2) secondary).b(holder);
            }
        }
        synchronized ((io.sentry.android.core.p_2) primary) {
            ((io.sentry.android.core.p_2) primary).d(key, safeKey);
            return safeKey;
        }
    }

    @Override
    public boolean isDefinitelyNotNullSimple(SimpleTypeModel type) {
        Checks.checkNotNullParameter(type, "<this>");
        return TypeOps.asDefinitelyNotNull(type) != null;
    }

    /**
     * Runs a DISTINCT query for the tags of one work spec under a Sentry child span when a span is
     * active, and returns them in cursor order, an empty list when there are none.
     */
    public ArrayList getTagsForWorkSpecId(String workSpecId) {
        RoomDatabase database = (WorkDatabase_Impl) primary;
        ISpan parentSpan = Sentry.getSpan();
        ISpan span;
        if (parentSpan != null) {
            span = parentSpan.startChild("db.sql.room", "androidx.work.impl.model.WorkTagDao");
        } else {
            span = null;
        }
        BoundQuery query = BoundQuery.acquire(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?");
        query.bindString(1, workSpecId);
        // The database is asked to check the thread before the query runs.
        database.assertNotMainThread();
        Cursor cursor = androidx.room.util.DBUtil.query(database, query, false, null);
        ArrayList list;
        try {
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
            if (span != null) {
                span.finish();
            }
            query.release();
        }
        return list;
    }

    /**
     * Checks one view against the parent bounds with a fixed flag value and reuses the shared
     * BoundFlags object, like findViewWithinBounds.
     */
    public boolean isViewWithinBounds(View view) {
        BoundFlags boundFlags = (BoundFlags) secondary;
        BoundsCallback callback = (BoundsCallback) primary;
        int parentStart = callback.parentStart();
        int parentEnd = callback.parentEnd();
        int childStart = callback.childStart(view);
        int childEnd = callback.childEnd(view);
        boundFlags.parentStart = parentStart;
        boundFlags.parentEnd = parentEnd;
        boundFlags.childStart = childStart;
        boundFlags.childEnd = childEnd;
        boundFlags.flags = 24579;
        return boundFlags.boundsMatch();
    }

    @Override
    public Object convert(Object value) throws IOException {
        ResponseBodyData body = (ResponseBodyData) value;
        Gson gson = (Gson) primary;
        BodyReader reader = body.reader;
        if (reader == null) {
            ByteSource source = body.source();
            ContentType contentType = body.contentType();
            Charset charset;
            if (contentType != null) {
                String[] parameters = contentType.parameters;
                // Index of the last name slot. Example: ["charset", "utf-8"] has length 2, so last
                // is 0, index 0 matches and the name is taken from index 1.
                int last = Progressions.lastElement(0, parameters.length - 1, 2);
                charset = null;
                String charsetName;
                search: {
                    // Parameters alternate name and value.
                    if (last >= 0) {
                        int index = 0;
                        while (true) {
                            String name = parameters[index];
                            // Names are compared ignoring case, so "Charset" also matches, and a
                            // null name is skipped.
                            if (name == null ? false : name.equalsIgnoreCase("charset")) {
                                index++;
                                charsetName = parameters[index];
                                break search;
                            }
                            if (index == last) {
                                break;
                            }
                            index += 2;
                        }
                    }
                    charsetName = null;
                }
                if (charsetName != null) {
                    try {
                        // Charset.forName throws IllegalArgumentException subclasses for a bad or
                        // unsupported name, which are swallowed so the default charset is used.
                        charset = Charset.forName(charsetName);
                    } catch (IllegalArgumentException ignored) {}
                }
                if (charset == null) {
                    charset = CharsetDefaults.DEFAULT;
                }
            } else {
                charset = CharsetDefaults.DEFAULT;
            }
            reader = new BodyReader(source, charset);
            body.reader = reader;
        }
        JsonReader jsonReader = gson.newJsonReader(reader);
        Object result;
        try {
            result = ((TypeAdapter) secondary).read(jsonReader);
            // Content left after the value, e.g. "{}{}", is rejected instead of being ignored.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
        } finally {
            // The body is closed after a read, a failed read or a leftover-content error alike.
            body.close();
        }
        return result;
    }

    public CheckerState newTypeCheckerState() {
        TypePreparer preparer = TypePreparer.DEFAULT;
        // The checker state uses this instance as its type context, with the default preparer and
        // refinement.
        return new CheckerState(true, true, this, preparer, TypeRefinement.DEFAULT);
    }

    @Override
    public boolean isClassConstructor(ConstructorModel constructor) {
        return TypeOps.isClassConstructor(constructor);
    }

    public RigidTypeModel originalIfDefinitelyNotNull(SimpleTypeModel type) {
        // Only a definitely-not-null type with an original is unwrapped, e.g. T & Any becomes T;
        // any other type is returned as it is, cast to RigidTypeModel.
        DefinitelyNotNullNode notNullType = TypeOps.asDefinitelyNotNull(type);
        if (notNullType != null) {
            SimpleTypeNode original = notNullType.original;
            if (original != null) {
                return original;
            }
        }
        return (RigidTypeModel) type;
    }

    @Override
    public SimpleTypeNode lowerBoundOf(FlexibleTypeNode flexibleType) {
        return TypeOps.lowerBound(flexibleType);
    }

    /**
     * Turns a proto value into a constant by value kind. Integer kinds all come from the long
     * intValue, narrowed to the target width, and become unsigned constants when the UNSIGNED flag
     * is set; strings, class ids and enum names come from the name table; nested annotations and
     * arrays recurse; a null or unknown kind throws IllegalStateException.
     */
    public ConstantValue resolveValue(TypeNode expectedType, ValueProto value, NameTable nameResolver) {
        Checks.checkNotNullParameter(value, "value");
        Checks.checkNotNullParameter(nameResolver, "nameResolver");
        boolean isUnsigned = MetadataFlags.UNSIGNED.get(value.flags);
        ValueType type = value.type;
        switch (type == null ? -1 : ValueTypeSwitch.$SwitchMap$metadata$ValueType[type.ordinal()]) {
            case 1:
                {
                    // Narrowing keeps the low byte, so 200 becomes -56; with the unsigned flag the
                    // constant still holds -56.
                    byte byteValue = (byte) (int) value.intValue;
                    if (isUnsigned) {
                        return new UnsignedConstant(byteValue);
                    }
                    return new ByteConstant(byteValue);
                }
            case 2:
                {
                    Character character = (char) (int) value.intValue;
                    return new CharConstant(character);
                }
            case 3:
                {
                    short shortValue = (short) (int) value.intValue;
                    if (isUnsigned) {
                        return new UnsignedConstant(shortValue);
                    }
                    return new ShortConstant(shortValue);
                }
            case 4:
                {
                    int intValue = (int) value.intValue;
                    if (isUnsigned) {
                        return new UnsignedConstant(intValue);
                    }
                    return new IntConstant(intValue);
                }
            case 5:
                {
                    long longValue = value.intValue;
                    if (isUnsigned) {
                        return new UnsignedConstant(longValue);
                    }
                    return new LongConstant(longValue);
                }
            case 6:
                {
                    float floatValue = value.floatValue;
                    return new PrimitiveConstant(floatValue);
                }
            case 7:
                {
                    double doubleValue = value.doubleValue;
                    return new PrimitiveConstant(doubleValue);
                }
            case 8:
                {
                    // Any non-zero value is true, so 2 counts as true just as 1 does.
                    Boolean booleanValue = value.intValue != 0L;
                    return new PrimitiveConstant(booleanValue);
                }
            case 9:
                {
                    String string = nameResolver.getString(value.stringValue);
                    return new StringConstant(string);
                }
            case 10:
                {
                    ClassIdentifier classId = io.sentry.config.a_2.i(nameResolver, value.classId);
                    // The dimension count is stored with the class id, so an array class literal
                    // keeps how many array levels it has.
                    int dimensions = value.arrayDimensionCount;
                    return new ClassLiteralConstant(classId, dimensions);
                }
            case 11:
                {
                    ClassIdentifier classId = io.sentry.config.a_2.i(nameResolver, value.classId);
                    SymbolName entryName = io.sentry.config.a_2.o(nameResolver, value.enumValueId);
                    return new EnumConstant(classId, entryName);
                }
            case 12:
                {
                    AnnotationProto annotation = value.annotation;
                    Checks.checkNotNullExpressionValue(annotation, "getAnnotation(...)");
                    AnnotationData data = deserializeAnnotation(annotation, nameResolver);
                    return new AnnotationConstant((Object) data);
                }
            case 13:
                {
                    Iterable elements = value.arrayElements;
                    Checks.checkNotNullExpressionValue(elements, "getArrayElementList(...)");
                    int size = CollectionsKt.collectionSizeOrDefault(elements, 10);
                    ArrayList list = new ArrayList<>(size);
                    for (ValueProto element : (Iterable<ValueProto>) elements) {
                        // Each element is resolved against the module's Any type rather than an
                        // element type; the array's own expected type is stored on the resulting
                        // constant.
                        SimpleTypeNode anyType = ((ModuleSymbol) primary).builtIns().anyType();
                        Checks.checkNotNull(element);
                        list.add(resolveValue(anyType, element, nameResolver));
                    }
                    return new TypedArrayConstant(list, expectedType);
                }
            default:
                {
                    String message = ("Unsupported annotation argument type: " + value.type + " (expected " + expectedType + ")")
                            .toString();
                    throw new IllegalStateException(message);
                }
        }
    }

    @Override
    public SimpleTypeNode upperBoundOf(FlexibleTypeNode flexibleType) {
        return TypeOps.upperBound(flexibleType);
    }

    @Override
    public SimpleTypeNode asSimpleTypeNode(TypeNode type) {
        return TypeOps.asSimpleType(type);
    }

    @Override
    public SimpleTypeNode asSimpleType(TypeModel type) {
        return TypeOps.asSimpleType(type);
    }

    @Override
    public void validateType(SimpleTypeModel type) {
        TypeOps.validateType(type);
    }

    @Override
    public Type responseType() {
        // The type the call adapter was created for, kept in primary.
        return (Type) primary;
    }

    @Override
    public boolean isRawType(TypeModel receiver) {
        Checks.checkNotNullParameter(receiver, "$receiver");
        return receiver instanceof RawTypeNode;
    }

    @Override
    public TypeProjectionNode getArgumentFromList(ArgumentListModel arguments, int index) {
        Checks.checkNotNullParameter(arguments, "<this>");
        if (arguments instanceof RigidTypeModel) {
            return TypeOps.getArgument((TypeModel) arguments, index);
        }
        if (!(arguments instanceof ArgumentList)) {
            String description = String.valueOf(arguments);
            Class argumentsClass = arguments.getClass();
            String message = ("unknown type argument list type: " + description + ", " + ReflectionAccess.factory.classOf(argumentsClass)).toString();
            throw new IllegalStateException(message);
        }
        Object argument = ((ArgumentList) arguments).get(index);
        Checks.checkNotNullExpressionValue(argument, "get(...)");
        return (TypeProjectionNode) argument;
    }

    @Override
    public TypeConstructorNode typeConstructor(TypeModel type) {
        Checks.checkNotNullParameter(type, "<this>");
        SimpleTypeNode simpleType = TypeOps.asSimpleType(type);
        return TypeOps.typeConstructor(simpleType == null ? lowerBoundIfFlexible(type) : simpleType);
    }

    @Override
    public boolean isIntegerLiteralConstructor(ConstructorModel constructor) {
        return TypeOps.isIntegerLiteralConstructor(constructor);
    }

    @Override
    public SupertypePolicy substitutionSupertypePolicy(SimpleTypeModel type) {
        return TypeOps.substitutionSupertypePolicy(this, type);
    }

    @Override
    public SimpleTypeNode upperBoundIfFlexible(TypeModel type) {
        Checks.checkNotNullParameter(type, "<this>");
        FlexibleTypeNode flexibleType = TypeOps.asFlexibleType(type);
        if (flexibleType != null) {
            SimpleTypeNode upper = TypeOps.upperBound(flexibleType);
            if (upper != null) {
                return upper;
            }
        }
        SimpleTypeNode simpleType = TypeOps.asSimpleType(type);
        Checks.checkNotNull(simpleType);
        return simpleType;
    }

    @Override
    public boolean isNothingType(SimpleTypeModel type) {
        Checks.checkNotNullParameter(type, "<this>");
        return TypeOps.isNothingConstructor(TypeOps.typeConstructor(type));
    }

    @Override
    public UnwrappedTypeNode getProjectionType(TypeProjectionNode projection) {
        return TypeOps.projectionType(this, projection);
    }

    @Override
    public boolean isDefinitelyNotNullType(TypeModel type) {
        Checks.checkNotNullParameter(type, "<this>");
        SimpleTypeNode simpleType = TypeOps.asSimpleType(type);
        return (simpleType != null ? TypeOps.asDefinitelyNotNull(simpleType) : null) != null;
    }

    @Override
    public CapturedConstructor capturedTypeConstructor(CapturedTypeModel capturedType) {
        return TypeOps.capturedTypeConstructor(capturedType);
    }

    @Override
    public Set collectSupertypes(SimpleTypeModel type) {
        return TypeOps.collectSupertypes(this, type);
    }

    @Override
    public boolean isAnyConstructor(ConstructorModel constructor) {
        return TypeOps.isAnyConstructor(constructor);
    }

    @Override
    public boolean hasFlexibleNullability(UnwrappedTypeNode type) {
        Checks.checkNotNullParameter(type, "<this>");
        return TypeOps.isMarkedNullable(lowerBoundIfFlexible(type)) != TypeOps.isMarkedNullable(upperBoundIfFlexible(type));
    }

    @Override
    public TypeProjectionNode projection(CapturedConstructorNode constructor) {
        return TypeOps.projection(constructor);
    }

    @Override
    public Object adapt(RemoteCall call) {
        Executor executor = (Executor) secondary;
        if (executor == null) {
            return call;
        }
        return new ExecutorCall(executor, call);
    }

    @Override
    public Collection supertypes(ConstructorModel constructor) {
        return TypeOps.supertypes(constructor);
    }

    @Override
    public boolean isStarProjection(TypeProjectionNode argument) {
        return TypeOps.isStarProjection(argument);
    }

    @Override
    public SimpleTypeNode captureFromArguments(SimpleTypeModel type) {
        CaptureMode mode = CaptureMode.FOR_SUBTYPING;
        return TypeOps.captureFromArguments(type);
    }

    @Override
    public boolean hasConnectionPool() {
        return ((SqlDriver) primary).hasConnectionPool();
    }

    @Override
    public boolean isProjectionNotNull(CapturedTypeModel capturedType) {
        return TypeOps.isProjectionNotNull(capturedType);
    }

    /**
     * Opens a connection under an in-process lock and, for the first configuration, a
     * cross-process file lock. The first open configures the database with initializing set, so a
     * nested open fails fast. Later opens set up the connection, pick synchronous NORMAL under
     * write-ahead logging and FULL otherwise, and call the manager's callback.
     */
    @Override
    public SqlConnection open(String fileName) {
        try {
            Checks.checkNotNullParameter(fileName, "fileName");
            ConnectionManager manager = (ConnectionManager) secondary;
            // ":memory:" is passed through unchanged; any other name becomes an absolute path in
            // the context's database directory.
            if (!fileName.equals(":memory:")) {
                fileName = ((DatabaseConfig) manager.configuration).context.getDatabasePath(fileName).getAbsolutePath();
                Checks.checkNotNull(fileName);
            }
            int lockSucceeded = 1;
            // A file lock is asked for only when the manager is neither configured nor
            // initializing and the database is on disk, so it guards just the configuring open.
            DatabaseLock databaseLock = new DatabaseLock(fileName, !manager.configured && !manager.initializing && !fileName.equals(":memory:"));
            ReentrantLock threadLock = databaseLock.threadLock;
            // The in-process lock is taken before the file lock and released on every path below,
            // either before the return or in the final finally block.
            threadLock.lock();
            TypeSystemHolder fileLock = databaseLock.fileLock;
            Throwable failure;
            failed: {
                if (fileLock != null) {
                    try {
                        // A failure to lock the file clears lockSucceeded, and that error is
                        // reported wrapped in the "Unable to open database" message.
                        fileLock.lock();
                    } catch (Throwable error) {
                        failure = error;
                        lockSucceeded = 0;
                        break failed;
                    }
                }
                released: {
                    SqlConnection connection;
                    try {
                        // Opening again while configuring throws at once instead of configuring
                        // the database twice.
                        if (manager.initializing) {
                            throw new IllegalStateException("Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?");
                        }
                        connection = ((SqlDriver) primary).open(fileName);
                        if (!manager.configured) {
                            try {
                                manager.initializing = true;
                                ConnectionManager.configureDatabase(manager, connection);
                            } finally {
                                // The flag is cleared in finally so a failed configuration does
                                // not block later opens.
                                manager.initializing = false;
                            }
                        } else {
                            ConnectionManager.configureConnection(connection);
                            if (((DatabaseConfig) manager.configuration).journalMode == JournalMode.WRITE_AHEAD_LOGGING) {
                                SqlExec.exec(connection, "PRAGMA synchronous = NORMAL");
                            } else {
                                SqlExec.exec(connection, "PRAGMA synchronous = FULL");
                            }
                            ((androidx.emoji2.text.g) manager.callback).s(connection);
                        }
                    } catch (Throwable error) {
                        try {
                            if (fileLock != null) {
                                AbstractInterruptibleChannel channel = (FileChannel) fileLock.secondary;
                                if (channel != null) {
                                    try {
                                        channel.close();
                                    } finally {
                                        fileLock.secondary = null;
                                    }
                                }
                            }
                            // Rethrowing inside this try sends the original error into failure
                            // after the channel is closed; if closing throws, that exception is
                            // reported instead.
                            throw error;
                        } catch (Throwable closeError) {
                            failure = closeError;
                            break released;
                        }
                    }
                    // After a successful open the file lock is released at once by closing its
                    // channel and clearing the lock object's secondary, so lock() will open a
                    // fresh channel next time.
                    if (fileLock != null) {
                        try {
                            AbstractInterruptibleChannel channel = (FileChannel) fileLock.secondary;
                            if (channel != null) {
                                try {
                                    channel.close();
                                } finally {
                                    fileLock.secondary = null;
                                }
                            }
                        } catch (Throwable error) {
                            failure = error;
                            break released;
                        }
                    }
                    threadLock.unlock();
                    return connection;
                }
            }
            try {
                // Errors after a successful file lock are rethrown as they are; only a failed file
                // lock gets the wrapping exception.
                if (lockSucceeded != 0) {
                    throw failure;
                }
                throw new IllegalStateException("Unable to open database '" + fileName
                        + "'. Was a proper path / name used in Room's database builder?", failure);
            } finally {
                threadLock.unlock();
            }
        } catch (Throwable thrown) {
            // Lets checked exceptions from the driver or the lock leave a method that declares
            // none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public TypeModel toNonNullable(TypeModel type) {
        return TypeOps.toNonNullable(this, type);
    }

    @Override
    public SimpleTypeNode lowerBoundIfFlexible(TypeModel type) {
        Checks.checkNotNullParameter(type, "<this>");
        FlexibleTypeNode flexibleType = TypeOps.asFlexibleType(type);
        if (flexibleType != null) {
            SimpleTypeNode lower = TypeOps.lowerBound(flexibleType);
            if (lower != null) {
                return lower;
            }
        }
        SimpleTypeNode simpleType = TypeOps.asSimpleType(type);
        Checks.checkNotNull(simpleType);
        return simpleType;
    }

    @Override
    public void markTypeConstructor(SimpleTypeModel type, ConstructorModel constructor) {}

    @Override
    public boolean identicalArguments(SimpleTypeModel first, SimpleTypeModel second) {
        return TypeOps.identicalArguments(first, second);
    }

    /**
     * Takes secondary before primary, the reverse of the three-argument constructor, so arguments
     * must be passed in that order.
     */
    public TypeSystemHolder(Object second, Object first, int kind, boolean marker) {
        this.kind = kind;
        this.secondary = second;
        this.primary = first;
    }

    /**
     * Role for open() and hasConnectionPool(): primary is the driver that opens connections and
     * secondary the manager that tracks configuration.
     */
    public TypeSystemHolder(ConnectionManager manager, SqlDriver actual) {
        this.kind = 7;
        Checks.checkNotNullParameter(actual, "actual");
        this.secondary = manager;
        this.primary = actual;
    }

    /**
     * Role for the two bounds methods: primary is the callback that measures parent and child
     * edges, and secondary is one BoundFlags, starting at flags 0, reused by every call.
     */
    public TypeSystemHolder(BoundsCallback callback) {
        this.kind = 6;
        this.primary = callback;
        BoundFlags boundFlags = new BoundFlags();
        boundFlags.flags = 0;
        this.secondary = boundFlags;
    }

    /**
     * The cast to T is erased and so never checked, which lets any Throwable, checked ones
     * included, be thrown without a declaration. The method never returns; its return type lets
     * callers write throw sneakyThrow(t) so the compiler treats that point as a throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
