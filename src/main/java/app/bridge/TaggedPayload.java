/*
 * Holds an int kind tag plus two untyped slots, first and second, whose types depend on which
 * constructor built the object, and exposes many unrelated operations that cast those slots to
 * what they need. Operations include Sentry log gating by debug flag and diagnostic level, Room
 * preference reads and writes traced in Sentry spans, Glide image loading, thread-safe id
 * assignment, ordered bucket registries, and registries of primitive constructors and wrappers.
 * Each method only works on an instance built for it, because calling one on a differently built
 * instance fails with a ClassCastException or NullPointerException on the slot casts.
 */
package app.bridge;

import af.b0_2;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.Preference;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import app.bluetooth.setup.BluetoothSetup;
import app.cursor.CursorEntity;
import app.verify.PlayServicesHelper;
import com.google.android.gms.common.GoogleApiAvailability;

import b3.j0;

import disposal.RxDisposer;

import net.ralmero.CommonUtils;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import ig.i0_2;

import io.sentry.ILogger;
import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SentryEnvelopeHeader;
import io.sentry.SentryEnvelopeItem;
import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.SpanStatus;
import io.sentry.protocol.SdkVersion;
import io.sentry.protocol.SentryId;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import work.trigger.Logger2;

import fields.Field;

public final class TaggedPayload implements b0_2, com.bumptech.glide.load.data.c, d5.l_2, io.reactivex.functions.Consumer, ILogger, t2.b_2, i5.c {
    /**
     * Chooses the setup in the int constructor and the branch taken in get() and toString(); it
     * cannot change after construction.
     */
    public final int kind;
    public Object first;
    public Object second;

    /**
     * Kind 10 builds the id map and counter for getOrAssignId, 18 the bucket order list and
     * bucket-to-list map for getOrCreateList and findAssignable, 26 the two registries used by
     * registerPrimitiveConstructor and registerPrimitiveWrapper, 21 a SparseIntArray with the
     * GoogleApiAvailability instance, and any other value two SparseIntArrays.
     */
    public TaggedPayload(int kind) {
        this.kind = kind;
        switch (kind) {
            case 10:
                this.first = new ConcurrentHashMap();
                this.second = new AtomicInteger(0);
                return;
            case 18:
                this.first = new ArrayList();
                this.second = new HashMap();
                return;
            case 21: {
                GoogleApiAvailability defaults = GoogleApiAvailability.getInstance();
                this.first = new SparseIntArray();
                this.second = defaults;
                return;
            }
            case 26:
                this.first = new HashMap();
                this.second = new HashMap();
                return;
            default:
                this.first = new SparseIntArray();
                this.second = new SparseIntArray();
                return;
        }
    }

    /**
     * Leaves both slots null, so they must be assigned before any method that reads them is
     * called.
     */
    public TaggedPayload(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Copies the source's two maps into new HashMaps, so later registrations on this instance do
     * not add entries to the source's maps.
     */
    public TaggedPayload(y6.m_2 source) {
        this.kind = 26;
        this.first = new HashMap(source.a);
        this.second = new HashMap(source.b);
    }

    /**
     * An empty list maps to the shared i0_2.j value instead of a new wrapper.
     */
    public static i0_2 ofList(List list) {
        i0_2 result;
        if (list.isEmpty()) {
            result = i0_2.j;
        } else {
            result = new i0_2(list);
        }
        return result;
    }

    // Counts how often a counter running up to the limit wraps around over the given number of steps.
    public static int countWraps(int count, int limit) {
        int wraps = 0;
        int position = 0;
        for (int step = 0; step < count; step++) {
            position++;
            if (position == limit) {
                wraps++;
                position = 0;
            } else if (position > limit) {
                wraps++;
                position = 1;
            }
        }
        // With a positive limit, position stays below limit after the loop, so this adds one only
        // for a non-positive limit; e.g. count 5, limit 2 wraps at steps 2 and 4 and returns 2,
        // while count 2, limit 0 wraps each step and then once more, returning 3.
        if (position + 1 > limit) {
            wraps++;
        }
        return wraps;
    }

    @Override
    public void onInitialized(androidx.emoji2.text.f compat) {
        // Throws IllegalStateException on every call.
        throw new IllegalStateException();
    }

    @Override
    public void accept(Object value) {
        Integer state = (Integer) value;
        BluetoothSetup bluetoothSetup = (BluetoothSetup) this.first;
        callbacks.BluetoothCallback callback = (callbacks.BluetoothCallback) this.second;
        try {
            CommonUtils.ignore("RECEIVE STATE " + state);
            // 12 is BluetoothAdapter.STATE_ON
            if (state != null && 12 == state.intValue()) {
                bluetoothSetup.startBluetoothService(callback);
                // Passes the shared BluetoothSetup.disposable to RxDisposer.dispose right after
                // the service is started.
                RxDisposer.dispose(BluetoothSetup.disposable);
            }
        } catch (Exception e) {
            Logger2.w(e);
        }
    }

    @Override
    public androidx.emoji2.text.f getCompat() {
        return (androidx.emoji2.text.f) this.first;
    }

    @Override
    public void c(Exception exception) {
        f3.p_2 loadData = (f3.p_2) this.first;
        j0 generator = (j0) this.second;
        if (generator.m != null && generator.m == loadData) {
            f3.p_2 currentLoadData = (f3.p_2) this.first;
            j0 currentGenerator = (j0) this.second;
            currentGenerator.i.a(currentGenerator.n, exception, currentLoadData.c, currentLoadData.c.e());
        }
    }

    @Override
    public void d(Object data) {
        f3.p_2 loadData = (f3.p_2) this.first;
        j0 generator = (j0) this.second;
        if (generator.m != null && generator.m == loadData) {
            f3.p_2 currentLoadData = (f3.p_2) this.first;
            j0 currentGenerator = (j0) this.second;
            b3.n_2 strategy = currentGenerator.h.p;
            if (data != null && strategy.a(currentLoadData.c.e())) {
                currentGenerator.l = data;
                currentGenerator.i.l(2);
            } else {
                b3.l_2 callback = currentGenerator.i;
                z2.e_2 key = currentLoadData.a;
                com.bumptech.glide.load.data.d_2 fetcher = currentLoadData.c;
                callback.b(key, data, fetcher, fetcher.e(), currentGenerator.n);
            }
        }
    }

    @Override
    public void cancelLoad() {
        ((i5.h_2) this.second).a.g(null);
    }

    @Override
    public void log(SentryLevel level, String message, Object... args) {
        ILogger logger = (ILogger) this.second;
        if (logger != null && isEnabled(level)) {
            logger.log(level, message, args);
        }
    }

    @Override
    public void removeListener(i5.k_2 result) {
        ((Map) ((MultiHolder) this.second).helper).remove((i5.h_2) this.first);
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 16:
                String address = (String) ((t2.c) this.first).h;
                BluetoothAdapter bluetoothAdapter = ((ub.m_2) ((u2.a_2) this.second).get()).a;
                if (bluetoothAdapter != null) {
                    BluetoothDevice remoteDevice = bluetoothAdapter.getRemoteDevice(address);
                    java.util.Objects.requireNonNull(remoteDevice);
                    return remoteDevice;
                }
                throw ub.m_2.b;
            default:
                return new sb.i_2((ub.m_2) ((u2.a_2) this.first).get(), (ub.g) ((u2.a_2) this.second).get());
        }
    }

    @Override
    public boolean isEnabled(SentryLevel level) {
        SentryOptions sentryOptions = (SentryOptions) this.first;
        SentryLevel diagnosticLevel = sentryOptions.getDiagnosticLevel();
        if (level == null) {
            return false;
        }
        return sentryOptions.isDebug() && level.ordinal() >= diagnosticLevel.ordinal();
    }

    /**
     * Reads without locking first; on a miss it locks the map and checks again so two threads
     * racing on a new key consume only one counter value. Ids run 0, 1, 2 in first-request order,
     * e.g. "a" gets 0, "b" gets 1, and a later "a" again gets 0.
     */
    public int getOrAssignId(String key) {
        ConcurrentHashMap ids = (ConcurrentHashMap) this.first;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ids, "<this>");
        Object id = ids.get(key);
        if (id != null) {
            return ((Integer) id).intValue();
        }
        synchronized (ids) {
            Object existing = ids.get(key);
            if (existing != null) {
                id = existing;
            } else {
                id = Integer.valueOf(((AtomicInteger) this.second).getAndIncrement());
                ids.putIfAbsent(key, id);
            }
        }
        return ((Integer) id).intValue();
    }

    /**
     * Returns null when no row matches or the column is SQL NULL; a Sentry child span is opened
     * only when a span is already active.
     */
    public Long getLongPreference(String key) {
        RoomDatabase database = (RoomDatabase) this.first;
        ISpan parentSpan = Sentry.getSpan();
        Long value = null;
        ISpan span = parentSpan != null ? parentSpan.startChild("db.sql.room", "androidx.work.impl.model.PreferenceDao") : null;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT long_value FROM Preference where `key`=?", 1);
        query.bindString(1, key);
        database.assertNotSuspendingTransaction();
        Cursor cursor = androidx.room.util.DBUtil.query(database, query, false, null);
        try {
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                value = Long.valueOf(cursor.getLong(0));
            }
            return value;
        } finally {
            cursor.close();
            if (span != null) {
                span.finish();
            }
            query.release();
        }
    }

    @Override
    public void log(SentryLevel level, Throwable throwable, String message, Object... args) {
        ILogger logger = (ILogger) this.second;
        if (logger != null && isEnabled(level)) {
            logger.log(level, throwable, message, args);
        }
    }

    /**
     * Records the bucket in first once, keeping registration order, and creates its list lazily in
     * second; the returned list is the one stored in the map, so callers appending to it change
     * the registry. Synchronized on this instance together with findAssignable.
     */
    public synchronized List getOrCreateList(String bucket) {
        if (!((ArrayList) this.first).contains(bucket)) {
            ((ArrayList) this.first).add(bucket);
        }
        List list = (List) ((HashMap) this.second).get(bucket);
        if (list == null) {
            list = new ArrayList();
            ((HashMap) this.second).put(bucket, list);
        }
        return list;
    }

    /**
     * Walks buckets in registration order and collects each entry's b once when entry.a is a
     * supertype of dataClass and entry.b is a subtype of resourceClass; e.g. an entry whose a is
     * CharSequence matches dataClass String.
     */
    public synchronized ArrayList findAssignable(Class dataClass, Class resourceClass) {
        ArrayList result = new ArrayList();
        Iterator iterator = ((ArrayList) this.first).iterator();
        while (iterator.hasNext()) {
            List<p3.c> entries = (List) ((HashMap) this.second).get((String) iterator.next());
            if (entries != null) {
                for (p3.c entry : entries) {
                    if (entry.a.isAssignableFrom(dataClass)) {
                        int matches = resourceClass.isAssignableFrom(entry.b) ? 1 : 0;
                        if (matches != 0 && !result.contains(entry.b)) {
                            result.add(entry.b);
                        }
                    }
                }
            }
        }
        return result;
    }

    @Override
    public void log(SentryLevel level, String message, Throwable throwable) {
        ILogger logger = (ILogger) this.second;
        if (logger != null && isEnabled(level)) {
            logger.log(level, message, throwable);
        }
    }

    /**
     * Reads the long column named by first from the entity in second, returning -1 when readLong
     * gives null; thisRef is only checked for null.
     */
    public Object getValue(ee.s_2 property, Object thisRef) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((CursorEntity) thisRef, "thisRef");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(property, "property");
        CursorEntity entity = (CursorEntity) this.second;
        Field field = (Field) this.first;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(field, "field");
        Long value = CursorEntity.readLong(entity, field);
        return value != null ? value.longValue() : -1L;
    }

    /**
     * Writes through the helper in second inside a transaction; if the write throws,
     * setTransactionSuccessful is skipped so endTransaction rolls it back and the span is finished
     * without an OK status.
     */
    public void insertPreference(Preference preference) {
        RoomDatabase database = (RoomDatabase) this.first;
        ISpan parentSpan = Sentry.getSpan();
        ISpan span = parentSpan != null ? parentSpan.startChild("db.sql.room", "androidx.work.impl.model.PreferenceDao") : null;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            ((AuthResult) this.second).p(preference);
            database.setTransactionSuccessful();
            if (span != null) {
                span.setStatus(SpanStatus.OK);
            }
        } finally {
            database.endTransaction();
            if (span != null) {
                span.finish();
            }
        }
    }

    /**
     * Clears only the first array; second is left as is.
     */
    public void clear() {
        ((SparseIntArray) this.first).clear();
    }

    /**
     * Returns null when the path is not a readable regular file; an IOException is logged at ERROR
     * through the logger in second and also yields null.
     */
    public Properties loadProperties() {
        String path = (String) this.first;
        try {
            File file = new File(path);
            if (file.isFile() && file.canRead()) {
                Properties properties;
                // The try-with-resources closes the stream even when load throws.
                try (InputStream stream = new BufferedInputStream(new FileInputStream(file))) {
                    properties = new Properties();
                    properties.load(stream);
                }
                return properties;
            }
            return null;
        } catch (IOException e) {
            ((ILogger) this.second).log(SentryLevel.ERROR, e, "Failed to load Sentry configuration from file: %s", path);
            return null;
        }
    }

    /**
     * Keys the registry by constructor.a paired with z6.f.class; registering an object equal in
     * both directions to the stored one does nothing, while any other object for the same key
     * throws GeneralSecurityException, rethrown unchecked by sneakyThrow.
     */
    public void registerPrimitiveConstructor(y6.k_2 constructor) {
        try {
            HashMap constructors = (HashMap) this.first;
            y6.l_2 key = new y6.l_2(constructor.a, z6.f.class);
            if (constructors.containsKey(key)) {
                y6.k_2 existing = (y6.k_2) constructors.get(key);
                if (existing.equals(constructor) && constructor.equals(existing)) {
                    return;
                }
                throw new GeneralSecurityException("Attempt to register non-equal PrimitiveConstructor object for already existing object of type: " + key);
            }
            constructors.put(key, constructor);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Keys the registry by the wrapper's input class from c(); the same equal-both-ways rule
     * applies as for constructors, and a null wrapper raises NullPointerException through the same
     * rethrow.
     */
    public void registerPrimitiveWrapper(r6.m_2 wrapper) {
        try {
            HashMap wrappers = (HashMap) this.second;
            if (wrapper != null) {
                Class inputClass = wrapper.c();
                if (wrappers.containsKey(inputClass)) {
                    r6.m_2 existing = (r6.m_2) wrappers.get(inputClass);
                    if (!existing.equals(wrapper) || !wrapper.equals(existing)) {
                        throw new GeneralSecurityException("Attempt to register non-equal PrimitiveWrapper object or input class object for already existing object of type" + inputClass);
                    }
                    return;
                }
                wrappers.put(inputClass, wrapper);
                return;
            }
            throw new NullPointerException("wrapper must be non-null");
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Builds the key by plain concatenation of the name's b() string and desc, e.g. "foo" and
     * "(I)V" become "foo(I)V".
     */
    public EmojiLoadResult createFieldName(rf.e_2 name, String desc) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        String asString = name.b();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(asString, "asString(...)");
        return new EmojiLoadResult(this, new kf.p_2(asString.concat(desc)));
    }

    /**
     * Takes second before first, unlike the four-argument constructor below.
     */
    public TaggedPayload(Object second, int kind, Object first) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    public TaggedPayload(Object first, Object second, int kind, boolean flag) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 15 stores the activity and a fitCenter default that loadImage applies when useOptions
     * is set.
     */
    public TaggedPayload(Activity activity) {
        this.kind = 15;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "mActivity");
        this.first = activity;
        RequestOptions options = new RequestOptions();
        options.getClass();
        this.second = options.fitCenter();
    }

    public TaggedPayload(PlayServicesHelper playServicesHelper) {
        this.kind = 5;
        this.first = new HashMap();
        this.second = playServicesHelper;
    }

    public TaggedPayload(WorkDatabase workDatabase) {
        this.kind = 0;
        this.first = workDatabase;
        this.second = new AuthResult(workDatabase);
    }

    public TaggedPayload(SentryEnvelopeHeader header, List items) {
        this.kind = 12;
        io.sentry.util.Objects.requireNonNull(header, "SentryEnvelopeHeader is required.");
        this.first = header;
        io.sentry.util.Objects.requireNonNull(items, "SentryEnvelope items are required.");
        this.second = items;
    }

    /**
     * The layout argument is not stored; only the button and text field fill the slots.
     */
    public TaggedPayload(ConstraintLayout constraintLayout, Button button, EditText editText) {
        this.kind = 1;
        this.first = button;
        this.second = editText;
    }

    /**
     * Wraps a single item into a one-element list under a new header built from the event id and
     * SDK version.
     */
    public TaggedPayload(SentryId eventId, SdkVersion sdkVersion, SentryEnvelopeItem item) {
        this.kind = 12;
        this.first = new SentryEnvelopeHeader(eventId, sdkVersion, null);
        ArrayList items = new ArrayList(1);
        items.add(item);
        this.second = items;
    }

    /**
     * Only source and firstMap are kept; secondMap is not stored.
     */
    public TaggedPayload(y6.n_2 source, HashMap firstMap, HashMap secondMap) {
        this.kind = 14;
        this.first = source;
        this.second = firstMap;
    }

    public TaggedPayload(Map map) {
        this.kind = 3;
        this.first = map;
        this.second = new hg.l_2("Java nullability annotation states").c(new af.c(2, this));
    }

    /**
     * Keeps the field in first and the entity in second, the layout getValue reads.
     */
    public TaggedPayload(CursorEntity cursorEntity, Field field) {
        this.kind = 2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(field, "field");
        this.second = cursorEntity;
        this.first = field;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 25:
                return (String) this.first;
            default:
                return super.toString();
        }
    }

    /**
     * The loop over ye.j_2.a() only calls getClass on each entry and stores nothing, so second
     * stays an empty list.
     */
    public TaggedPayload(String name) {
        this.kind = 25;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        this.first = name;
        this.second = new ArrayList(0);
        ye.k_2.a.getClass();
        Iterable entries = ye.j_2.a();
        new ArrayList();
        for (ye.k_2 entry : (Iterable<ye.k_2>) entries) {
            entry.getClass();
        }
    }

    /**
     * A null imageView returns silently; an unsupported image type throws
     * IllegalArgumentException, which the catch logs through Logger2.w like any Glide failure.
     */
    public void loadImage(Integer image, ImageView imageView, boolean useOptions, boolean circle) {
        Activity activity = (Activity) this.first;
        if (imageView == null) {
            return;
        }
        try {
            // Replaces the stored options with circleCrop, so this and all later calls with
            // useOptions set also crop to a circle.
            if (circle) {
                RequestOptions options = new RequestOptions();
                options.getClass();
                RequestOptions cropped = options.circleCrop();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cropped, "circleCrop(...)");
                this.second = cropped;
            }
            Class imageClass = image.getClass();
            kotlin.jvm.internal.ReflectionFactory reflection = new kotlin.jvm.internal.ReflectionFactory();
            kotlin.reflect.KClass imageType = reflection.getOrCreateKotlinClass(imageClass);
            // Compares exact classes, so a Drawable subclass other than BitmapDrawable is
            // rejected.
            if (!imageType.equals(reflection.getOrCreateKotlinClass(int.class)) && !imageType.equals(reflection.getOrCreateKotlinClass(String.class)) && !imageType.equals(reflection.getOrCreateKotlinClass(File.class)) && !imageType.equals(reflection.getOrCreateKotlinClass(Drawable.class)) && !imageType.equals(reflection.getOrCreateKotlinClass(BitmapDrawable.class))) {
                throw new IllegalArgumentException("Unrecognized image format " + reflection.getOrCreateKotlinClass(image.getClass()));
            }
            // useOptions applies the stored options; circle alone applies a fresh circleCrop;
            // otherwise the image loads with Glide's defaults.
            if (useOptions) {
                RequestManager requestManager = Glide.with(activity.getBaseContext());
                requestManager.asDrawable().load(image).apply((RequestOptions) this.second).into(imageView);
            } else if (circle) {
                RequestManager requestManager = Glide.with(activity.getBaseContext());
                requestManager.asDrawable().load(image)
                        .apply(new RequestOptions().circleCrop()).into(imageView);
            } else {
                RequestManager requestManager = Glide.with(activity.getBaseContext());
                requestManager.asDrawable().load(image).into(imageView);
            }
        } catch (Exception e) {
            Logger2.w(e);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        // The cast to T is erased at run time, so the original throwable leaves unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(th).
        throw (T) th;
    }
}
