/*
 * Bundles many unrelated callbacks behind one class. The constructor stores a selector int and a
 * target object. Each interface method casts the target to the type it needs and, where one method
 * serves several behaviours, switches on the selector. The behaviours are: splash-screen activity
 * results, SQLite jobs on transport event tables, reflective object construction, no-backup SQLite
 * helpers, Sentry scope, span and breadcrumb-cache callbacks, location-error posting,
 * preference-change streams and a gzip JSON HTTP upload. Both fields are final, so a call reads
 * only h and i, and a selector paired with the wrong target fails with ClassCastException when the
 * callback runs.
 */
package b4;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;

import androidx.fragment.app.y_2;

import app.home.HomeViewModel;
import app.home.LocationError;

import com.google.crypto.tink.shaded.protobuf.o1_2;
import gsoninternal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.norlenor.sherif.ui.splashscreen.SplashscreenActivity;

import ee.s_2;

import eg.k_2;

import app.event.OneShotEvent;

import work.trigger.n_2;

import i5.e_2;

import io.sentry.android.core.internal.gestures.f;
import io.sentry.android.core.q0_2;
import io.sentry.android.replay.capture.q_2;
import io.sentry.b2;
import io.sentry.b6_2;
import io.sentry.c6_2;
import io.sentry.e6_2;
import io.sentry.f6_2;
import io.sentry.h6_2;
import io.sentry.i1_2;
import io.sentry.m3_2;
import io.sentry.o6_2;
import io.sentry.r3_2;
import io.sentry.SentryOptions;
import io.sentry.x0_2;
import io.sentry.SentryLevel;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.RandomAccessFile;
import java.lang.reflect.Constructor;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.ListIterator;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import jf.r_2;

import k4.h_2;

import app.util2.g;

import app.bridge.i_2;
import app.bridge.m_2;

import wi.t_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Several small callbacks in one class; {@code h} selects which one runs and
 * {@code i} is the object it works on.
 */
public final class b_2 implements androidx.activity.result.b_2, e_2, i5.d_2, ObjectConstructor, s1.b_2, h6_2, r3_2, io.sentry.util.d_2, m3_2, l4.b_2, g {
    /**
     * Selector values read here are 4, 8 to 13, 15 and 18 to 20; any other value takes the default
     * branch of whichever method is called.
     */
    public final int h;
    /**
     * Cast differently by each method, so it must match both the method that will be invoked and
     * the selector chosen alongside it.
     */
    public final Object i;

    public b_2(int kind, Object target) {
        this.h = kind;
        this.i = target;
    }

    @Override
    public void a(Object object) {
        // This switch has only a default branch, so the selector is ignored.
        switch (this.h) {
            default: {
                SplashscreenActivity activity = (SplashscreenActivity) this.i;
                androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) object;
                // -1 is Activity.RESULT_OK; every other result code, including a user cancel,
                // shows the GPS-cancelled dialog.
                if (result.getResultCode() == -1) {
                    HomeViewModel homeViewModel = activity.splashscreenViewModel;
                    if (homeViewModel != null) {
                        homeViewModel.setLowPriorityAndNotify();
                    } else {
                        // Kotlin lateinit access: if the view model was never assigned, this
                        // throws, and the following throw null is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("splashscreenViewModel");
                        throw null;
                    }
                } else {
                    activity.showGpsCanceledDialog();
                }
                return;
            }
        }
    }

    @Override
    public void b(Object object) {
        ((a9.a_2) this.i).l(object);
    }

    /**
     * Runs a database job chosen by the selector; each branch opens its own transaction and ends
     * it in finally, so an exception rolls the transaction back.
     */
    @Override
    public Object c() {
        int kind = this.h;
        Object target = this.i;
        switch (kind) {
            // The delete and the timestamp update share one transaction, so either both are
            // committed or neither is.
            case 20: {
                h_2 store = (h_2) (k4.c) ((k_2) target).i;
                SQLiteDatabase sQLiteDatabase = store.d();
                sQLiteDatabase.beginTransaction();
                try {
                    sQLiteDatabase.compileStatement("DELETE FROM log_event_dropped").execute();
                    // The current clock reading, a long, is concatenated directly into the SQL as
                    // the new last upload time.
                    String updateStatement = "UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.i.i();
                    sQLiteDatabase.compileStatement(updateStatement).execute();
                    sQLiteDatabase.setTransactionSuccessful();
                    return null;
                }
                finally {
                    sQLiteDatabase.endTransaction();
                }
            }
            case 19: {
                h_2 store = (h_2) (k4.d_2) target;
                // The cutoff is now minus the configured age; for example, a clock of 1,000,000
                // and k.d of 600,000 give a cutoff of 400,000.
                long cutoff = store.i.i() - store.k.d;
                Integer deleted = (Integer) store.m(new io.sentry.instrumentation.file.b_2(store, cutoff, 1));
                // getClass() on the unboxed result throws NullPointerException if the job returned
                // null, instead of returning null to the caller.
                deleted.getClass();
                return deleted;
            }
            case 18: {
                h_2 store = (h_2) (k4.c) target;
                store.getClass();
                // A fresh builder with its fields reset is handed, together with an empty map, to
                // the cursor callback n_2, which fills them while the rows are read.
                i_2 metricsBuilder = new i_2(10);
                metricsBuilder.i = null;
                metricsBuilder.j = new ArrayList<>();
                metricsBuilder.k = null;
                metricsBuilder.l = "";
                HashMap hashMap = new HashMap<>();
                SQLiteDatabase sQLiteDatabase = store.d();
                String query = "SELECT log_source, reason, events_dropped_count FROM log_event_dropped";
                String[] selectionArgs = {};
                sQLiteDatabase.beginTransaction();
                g4.a_2 metrics;
                try {
                    // h_2.B applies the callback to the cursor of every dropped-event row and
                    // returns the metrics object it builds.
                    metrics = (g4.a_2) h_2.B(sQLiteDatabase.rawQuery(query, selectionArgs), new n_2(store, hashMap, metricsBuilder, 7));
                    sQLiteDatabase.setTransactionSuccessful();
                }
                finally {
                    sQLiteDatabase.endTransaction();
                }
                return metrics;
            }
            // Default job: reads, inside a transaction, every transport context that still has
            // events, then calls A(context, 1, false) on holder.k for each one after the
            // transaction has ended.
            default: {
                i_2 holder = (i_2) target;
                SQLiteDatabase sQLiteDatabase = ((h_2) (k4.d_2) holder.j).d();
                sQLiteDatabase.beginTransaction();
                ArrayList contexts;
                try {
                    // The join drops contexts with no events, and distinct keeps a context with
                    // many events from appearing more than once.
                    Cursor cursor = sQLiteDatabase.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                    try {
                        contexts = new ArrayList<>();
                        while (cursor.moveToNext()) {
                            m_2 builder = d4.i_2.a();
                            builder.j0(cursor.getString(1));
                            // The integer priority column is converted by n4.a_2.b before it is
                            // stored on the builder.
                            builder.d = n4.a_2.b(cursor.getInt(2));
                            String extras = cursor.getString(3);
                            // Extras are stored as Base64 text; a null column stays null rather
                            // than being decoded.
                            builder.c_2 = extras == null ? null : Base64.decode(extras, 0);
                            contexts.add(builder.f());
                        }
                    }
                    finally {
                        // The cursor is closed even when reading a row throws, before the
                        // transaction ends.
                        cursor.close();
                    }
                    sQLiteDatabase.setTransactionSuccessful();
                }
                finally {
                    sQLiteDatabase.endTransaction();
                }
                // Runs outside the transaction, so no database transaction is open while holder.k
                // handles each context.
                for (d4.i_2 transportContext : (ArrayList<d4.i_2>) contexts) {
                    ((io.sentry.util.m_2) holder.k).A(transportContext, 1, false);
                }
                return null;
            }
        }
    }

    @Override
    public Object construct() {
        // Selector 4 builds from a reflective Constructor target; every other selector treats the
        // target as a Class.
        switch (this.h) {
            case 4:
                return ConstructorConstructor.s((Constructor) this.i);
            default:
                return ConstructorConstructor.e((Class) this.i);
        }
    }

    /**
     * The first argument is ignored; only the selector and target are stored.
     */
    public b_2(Object unused, int kind, Object target) {
        this.h = kind;
        this.i = target;
    }

    /**
     * Creates a helper for the database named in the configuration, using this target as the
     * Context, and wraps the helper with io.sentry.android.sqlite.g.d.
     */
    @Override
    public s1.c d(r_2 configuration) {
        Context context = (Context) this.i;
        String name = (String) configuration.d;
        r5.d_2 callback = (r5.d_2) configuration.e;
        Intrinsics.checkNotNullParameter(callback, "callback");
        // A null or empty database name is rejected before any helper is built.
        if (name == null || name.length() == 0) {
            throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");
        }
        return io.sentry.android.sqlite.g.d(new t1.h_2(context, name, callback, true, true));
    }

    @Override
    public void e(x0_2 scope) {
        // Scope callback; the selector decides what is read from or written to the scope.
        switch (this.h) {
            case 8: {
                i1_2 owner = (i1_2) this.i;
                // Work is deferred through scope.z; selectors 8 and 11 differ only in the target
                // and in the selector passed to dh.b_2.
                scope.z(new dh.b_2(owner, 5, scope));
                return;
            }
            case 9: {
                AtomicLong startTime = ((q0_2) this.i).h;
                // The start time is written only while it is still 0, so the first session start
                // date seen wins and later calls keep it.
                if (startTime.get() == 0L) {
                    e6_2 session = scope.D();
                    if (session != null) {
                        Date started = session.h;
                        Date date = null;
                        // The session start date is cloned and null-checked; without a start date
                        // nothing is written.
                        if ((started == null ? null : (Date) started.clone()) != null) {
                            startTime.set((started != null ? (Date) started.clone() : date).getTime());
                        }
                    }
                }
                return;
            }
            case 10: {
                AtomicBoolean flag = (AtomicBoolean) this.i;
                e6_2 session = scope.D();
                if (session != null) {
                    Date started = session.h;
                    if ((started == null ? null : (Date) started.clone()) != null) {
                        // The flag is only ever set to true here, never reset.
                        flag.set(true);
                    }
                }
                return;
            }
            case 11: {
                f gestureListener = (f) this.i;
                scope.z(new dh.b_2(gestureListener, 11, scope));
                return;
            }
            case 12: {
                y_2 fragment = (y_2) this.i;
                Intrinsics.checkNotNullParameter(scope, "it");
                String canonicalName = fragment.getClass().getCanonicalName();
                // getCanonicalName returns null for anonymous and local classes, so the simple
                // class name is used as the fallback.
                scope.L(canonicalName == null ? fragment.getClass().getSimpleName() : canonicalName);
                return;
            }
            case 13: {
                io.sentry.android.replay.capture.e_2 strategy = (io.sentry.android.replay.capture.h_2) this.i;
                Intrinsics.checkNotNullParameter(scope, "it");
                scope.p(strategy.j());
                return;
            }
            default: {
                io.sentry.android.replay.capture.e_2 strategy = (q_2) this.i;
                Intrinsics.checkNotNullParameter(scope, "it");
                scope.p(strategy.j());
                String screen = scope.x();
                String screenName;
                if (screen != null) {
                    // Keeps the text after the last dot; "com.app.MainActivity" becomes
                    // "MainActivity", and a name with no dot is kept whole.
                    screenName = kotlin.text.StringsKt.substringAfterLast(screen, '.', screen);
                } else {
                    screenName = null;
                }
                io.sentry.android.replay.capture.c delegate = strategy.l;
                s_2 property = io.sentry.android.replay.capture.e_2.q[2];
                delegate.getClass();
                Intrinsics.checkNotNullParameter(property, "property");
                // The atomic swap returns the previous screen, so the change task is built only
                // when the value actually changed; repeated equal names do nothing.
                Object previous = delegate.a.getAndSet(screenName);
                if (!Intrinsics.areEqual(previous, screenName)) {
                    io.sentry.android.replay.capture.b_2 task = new io.sentry.android.replay.capture.b_2(previous, screenName, delegate.c, 3);
                    io.sentry.android.replay.capture.e_2 owner = delegate.b;
                    SentryOptions options = owner.a;
                    // On the main thread the task is handed to t_2.p to run in the background; on
                    // other threads it runs inline, and any failure is logged instead of thrown.
                    if (options.getThreadChecker().isMainThread()) {
                        t_2.p(io.sentry.android.replay.capture.e_2.h(owner), options, "CaptureStrategy.runInBackground", new androidx.activity.i_2(20, task));
                    } else {
                        try {
                            task.a();
                        } catch (Throwable throwable) {
                            options.getLogger().log(SentryLevel.ERROR, "Failed to execute task CaptureStrategy.runInBackground", throwable);
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * Span-finish callback: it notifies the tracer's observer first, then decides whether the
     * tracer itself finishes.
     */
    @Override
    public void f(f6_2 span) {
        c6_2 tracer = (c6_2) this.i;
        io.sentry.k_2 observer = tracer.q;
        if (observer != null) {
            observer.d(span);
        }
        b6_2 finishStatus = tracer.f;
        o6_2 transactionOptions = tracer.r;
        if (transactionOptions.g != null) {
            // While any child is unfinished (g false and b null) the method returns early, so l()
            // waits for the last child.
            if (transactionOptions.f) {
                ListIterator iterator = tracer.c.listIterator();
                while (iterator.hasNext()) {
                    f6_2 child = (f6_2) iterator.next();
                    if (!child.g && child.b == null) {
                        return;
                    }
                }
            }
            tracer.l();
            return;
        }
        // Reached only when transactionOptions.g is null; finishing then depends on the stored
        // finish status flag.
        if (finishStatus.a) {
            tracer.t(finishStatus.b, null);
        }
    }

    @Override
    public void g(m_2 unused) {
        ((x0_2) this.i).y(new m_2());
    }

    @Override
    public Object h() {
        switch (this.h) {
            case 15:
                // Selector 15 just returns the cache's serializer; the default branch builds the
                // breadcrumb queue.
                return ((io.sentry.cache.c) this.i).h.getSerializer();
            default: {
                io.sentry.cache.f cache = (io.sentry.cache.f) this.i;
                io.sentry.android.replay.ReplayOptions sentryOptions = cache.a;
                File cacheDir = io.sentry.cache.a_2.b(sentryOptions, ".scope-cache");
                io.sentry.cache.tape.f queue;
                // Without a cache directory, the fallback queue b_2 is used and no file is opened.
                if (cacheDir == null) {
                    sentryOptions.getLogger().f(SentryLevel.INFO, "Cache dir is not set, cannot store in scope cache");
                    queue = new io.sentry.cache.tape.b_2();
                } else {
                    File file = new File(cacheDir, "breadcrumbs.json");
                    io.sentry.cache.tape.i_2 fileQueue;
                    try {
                        // The file queue's capacity is the configured maximum breadcrumb count.
                        int maxBreadcrumbs = sentryOptions.getMaxBreadcrumbs();
                        RandomAccessFile randomAccessFile = io.sentry.cache.tape.i_2.S(file);
                        try {
                            fileQueue = new io.sentry.cache.tape.i_2(file, randomAccessFile, maxBreadcrumbs);
                        } catch (Throwable throwable) {
                            // Closing the file handle when the queue constructor fails avoids
                            // leaking it; rethrowing lets an IOException reach the retry path.
                            randomAccessFile.close();
                            throw throwable;
                        }
                    } catch (IOException iOException) {
                        // The file may be corrupt: delete it and try once more.
                        try {
                            // Second and last attempt; if it also fails, the error is logged and a
                            // fallback b_2 is returned directly, skipping the converter wrapper.
                            file.delete();
                            int maxBreadcrumbs = sentryOptions.getMaxBreadcrumbs();
                            RandomAccessFile randomAccessFile = io.sentry.cache.tape.i_2.S(file);
                            try {
                                fileQueue = new io.sentry.cache.tape.i_2(file, randomAccessFile, maxBreadcrumbs);
                            } catch (Throwable throwable) {
                                randomAccessFile.close();
                                throw throwable;
                            }
                        } catch (IOException iOException2) {
                            sentryOptions.getLogger().o(SentryLevel.ERROR, "Failed to create breadcrumbs queue", iOException2);
                            return new io.sentry.cache.tape.b_2();
                        }
                    }
                    // The file queue is wrapped with a converter built from the cache, selector 4,
                    // and returned as the result.
                    b2 converter = new b2(4, cache);
                    queue = new io.sentry.cache.tape.e_2(fileQueue, converter);
                }
                return queue;
            }
        }
    }

    /**
     * Location failure handler: it posts the error once, and the resolvable part is non-null only
     * for a ResolvableApiException.
     */
    @Override
    public void i(Exception exception) {
        HomeViewModel viewModel = (HomeViewModel) this.i;
        com.google.android.gms.common.api.ResolvableApiException resolvable = exception instanceof com.google.android.gms.common.api.ResolvableApiException ? (com.google.android.gms.common.api.ResolvableApiException) exception : null;
        viewModel.errorState.postValue(new OneShotEvent(new LocationError(exception, resolvable)));
    }

    @Override
    public void j(yc.f emitter) {
        // The cancellable built around the listener is given to the emitter before the listener is
        // registered with the shared preferences.
        a8.c holder = (a8.c) this.i;
        x3.a_2 listener = new x3.a_2(holder, emitter);
        x3.b_2 cancellable = new x3.b_2(holder, listener);
        emitter.e(new qc.a_2(cancellable));
        ((prefs.PreferenceStore) holder.i).preferences.registerOnSharedPreferenceChangeListener(listener);
    }

    /**
     * Posts a gzipped JSON batch and maps the outcome to a response: connection failures give 500,
     * encode or write failures give 400, 301, 302 and 307 give the Location URL, and 200 gives the
     * parsed next-request delay. Any other code is returned with no URL and 0.
     */
    public c k(m_2 request) throws IOException {
        d_2 backend = (d_2) this.i;
        URL url = (URL) request.b;
        String tag = "TRuntime.".concat("CctTransportBackend");
        // Level 4 is Log.INFO, so the request URL is logged only when that tag is loggable at
        // INFO.
        if (Log.isLoggable(tag, 4)) {
            Log.i(tag, String.format("Making request to: %s", url));
        }
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        // Connect timeout is fixed at 30 seconds; the read timeout comes from the backend.
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(backend.g_2);
        connection.setDoOutput(true);
        // Redirects are not followed automatically, so the caller receives the redirect code and
        // Location.
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("User-Agent", "datatransport/3.1.8 android/");
        connection.setRequestProperty("Content-Encoding", "gzip");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = (String) request.d;
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        // try-with-resources closes the gzip stream before the output stream, writing the gzip
        // trailer before the response is read.
        try (OutputStream outputStream = connection.getOutputStream();
             GZIPOutputStream gzipStream = new GZIPOutputStream(outputStream)) {
            d5.m_2 encoder = backend.a;
            c4.i_2 batch = (c4.i_2) request.c_2;
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(gzipStream));
            i7.d_2 config;
            i7.e_2 encoderContext = new i7.e_2(writer, (config = (i7.d_2) encoder.i).a, config.b, config.c, config.d);
            encoderContext.e(batch);
            encoderContext.g();
            encoderContext.b.flush();
        } catch (ConnectException | UnknownHostException exception) {
            o1_2.f("CctTransportBackend", "Couldn't open connection, returning with 500", exception);
            return new c(500, null, 0L);
        } catch (g7.b_2 | IOException exception) {
            o1_2.f("CctTransportBackend", "Couldn't encode request, returning with 400", exception);
            return new c(400, null, 0L);
        }
        // IOExceptions from reading the response are not caught here; they propagate to the
        // caller.
        int responseCode = connection.getResponseCode();
        Integer code = responseCode;
        String statusTag = "TRuntime.".concat("CctTransportBackend");
        if (Log.isLoggable(statusTag, 4)) {
            Log.i(statusTag, String.format("Status Code: %d", code));
        }
        o1_2.d("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"));
        o1_2.d("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"));
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode != 200) {
                return new c(responseCode, null, 0L);
            }
            try (InputStream inputStream = connection.getInputStream();
                 InputStream bodyStream = "gzip".equals(connection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream) {
                // Only the next-request delay field of the parsed response is kept.
                long nextRequestMillis = c4.m_2.a(new BufferedReader(new InputStreamReader(bodyStream))).a;
                return new c(responseCode, null, nextRequestMillis);
            }
        }
        String location = connection.getHeaderField("Location");
        return new c(responseCode, new URL(location), 0L);
    }

    public void l(v2.e_2 ack) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) this.i;
        Intrinsics.checkNotNullParameter(ack, "ack");
        fi.g.B("Acknowledge -> code=" + ack.b);
        // The continuation is passed true only for acknowledgement code 0, and false for any other
        // code.
        ta.b_2.c(continuation, ack.b == 0);
    }
}
