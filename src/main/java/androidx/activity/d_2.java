/*
 * Packs many small deferred actions into one Function0. The constructor stores a case number and a
 * payload object; invoke switches on the number, casts the payload to the type that case expects
 * and runs it. Cases range from pinging an HTTP/2 connection and rescheduling WorkManager jobs to
 * opening SQLite helpers, building iterators and closing dialogs in app screens. Any Throwable,
 * checked ones included, leaves invoke unchanged through sneakyThrow. A payload of the wrong type
 * for its case fails with ClassCastException, and any number outside 0–20 falls to the default
 * case.
 */
package androidx.activity;

import android.app.Activity;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import android.widget.Toast;

import androidx.fragment.app.y_2;
import androidx.work.impl.WorkDatabase;

import app.audio2.AlarmAudioController;
import collections.EmptyItems;
import app.home2.HomeFragment;
import app.home2.TaggedDispatcher;
import kotlin.Unit;
import app.ui.StateHolder;
import kotlin.jvm.functions.Function0;
import http2.FramedConnection;
import http2.StreamErrorCode;
import intrinsics.ArrayIterators;
import checks.Checks;
import jobscheduling.JobSchedulers;
import jobscheduling.SystemJobs;
import providers.ValueProvider;
import queries.BoundCall;
import app.rx.SourceObservable;
import roomdb.OpenState;
import roomdb.SqlDatabase;
import sqliteframework.OpenHelper;
import sqliteframework.OpenHelperHolder;
import sqlitesupport.SqlStatement;
import statements.SharedStatement;
import streams.StreamWrapper;
import views.SneakerView;
import workimpl.SchedulerUtils;
import workimpl.WorkChain;
import workimpl.WorkManagerCore;
import app.bridge.TypeSystemHolder;
import workmodel.WorkSpecQueries;
import workutils.WorkEnqueuer;

import com.domiedigital.geozen.R;
import com.norlenor.sherif.shared.sneaker.Sneaker;
import com.norlenor.sherif.ui.alarmselection.AlarmSelectionActivity;
import com.norlenor.sherif.ui.callfeature.FeatureCallActivity;
import com.norlenor.sherif.ui.main.MainActivity;
import com.norlenor.sherif.ui.recordpassword.RecordPasswordActivityCreation;

import work.trigger.ErrorReporter;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.net.ssl.SSLPeerUnverifiedException;

/**
 * Pairs a case selector h with its payload i; both are final, so one instance runs the same action
 * on every invoke.
 */
public final class d_2 implements Function0 {
    public final Object i;
    public final int h;

    public d_2(int taskType, Object payload) {
        this.h = taskType;
        this.i = payload;
    }

    @Override
    public final Object invoke() {
        // Everything in the switch sits inside this try, so a checked exception from a payload,
        // such as Callable.call in case 6, escapes without a throws clause.
        try {
            switch (this.h) {
                case 0:
                    ((m_2) this.i).reportFullyDrawn();
                    return null;
                case 1: {
                    FramedConnection connection = (FramedConnection) this.i;
                    try {
                        // Sends a ping with values 2 and 0 and ack false. A write failure closes
                        // the connection with PROTOCOL_ERROR for both codes and passes the
                        // IOException as the cause.
                        connection.writer.ping(2, 0, false);
                    } catch (IOException e) {
                        StreamErrorCode errorCode = StreamErrorCode.PROTOCOL_ERROR;
                        connection.close(errorCode, errorCode, e);
                    }
                    return Unit.INSTANCE;
                }
                case 2:
                    WorkEnqueuer.enqueue((WorkChain) this.i);
                    return Unit.INSTANCE;
                case 3: {
                    // Clears and rebuilds system job scheduling: it cancels jobs, runs the reset
                    // statement on the work database, then schedules again.
                    WorkManagerCore workManager = (WorkManagerCore) this.i;
                    WorkDatabase workDatabase = workManager.workDatabase;
                    int sdkInt = Build.VERSION.SDK_INT;
                    Context context = workManager.context;
                    // On API 34 and above, cancelAll runs first on the scheduler from
                    // JobSchedulers; the per-job loop below still runs on every level.
                    if (sdkInt >= 34) {
                        JobSchedulers.getJobScheduler(context).cancelAll();
                    }
                    JobScheduler jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
                    ArrayList pendingJobs = SystemJobs.getPendingJobs(context, jobScheduler);
                    // A null or empty pending list skips cancellation.
                    if (pendingJobs != null && !pendingJobs.isEmpty()) {
                        for (JobInfo jobInfo : (ArrayList<JobInfo>) pendingJobs) {
                            SystemJobs.cancelJob(jobScheduler, jobInfo.getId());
                        }
                    }
                    WorkSpecQueries workSpecQueries = new WorkSpecQueries(workDatabase);
                    SharedStatement resetStatement = workSpecQueries.resetScheduledStatement;
                    SqlDatabase database = workSpecQueries.database;
                    // Tracing is optional: a child span is opened only when a Sentry span is
                    // active, and every later use of it checks for null.
                    ISpan span = null;
                    ISpan parentSpan = Sentry.getSpan();
                    if (parentSpan != null) {
                        span = parentSpan.startChild("db.sql.room", "androidx.work.impl.model.WorkSpecDao");
                    }
                    // The check runs before the statement is acquired, so a failure here leaves
                    // nothing to release.
                    database.assertNotSuspendingTransaction();
                    SqlStatement statement = resetStatement.acquire();
                    try {
                        database.beginTransaction();
                        try {
                            // OK is set only after the transaction is marked successful; on an
                            // exception the transaction ends unmarked and the span finishes with
                            // no status.
                            statement.executeUpdateDelete();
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
                    } finally {
                        // The statement returns to its holder even when the transaction throws, so
                        // each acquire here is paired with a release.
                        resetStatement.release(statement);
                    }
                    // Rescheduling runs only after the update succeeded; if it threw, this line is
                    // never reached.
                    SchedulerUtils.schedule(workManager.configuration, workDatabase, workManager.schedulers);
                    return Unit.INSTANCE;
                }
                case 4: {
                    OpenState openState = (OpenState) this.i;
                    // True when the database is closed or inside a transaction; an open database
                    // with no transaction gives false.
                    boolean result = !openState.database.isOpen() || openState.database.inTransaction();
                    return result;
                }
                case 5:
                    ((Runnable) this.i).run();
                    return Unit.INSTANCE;
                case 6:
                    // Returns the Callable's value; its checked exception goes through the outer
                    // catch.
                    return ((Callable) this.i).call();
                case 7:
                    return ((SharedStatement) this.i).createStatement();
                case 8:
                    // ":memory:" is the SQLite name for a database held only in memory.
                    return ((TypeSystemHolder) this.i).open(":memory:");
                case 9: {
                    BoundCall boundCall = (BoundCall) this.i;
                    return boundCall.receiver.call(boundCall.argument);
                }
                case 10:
                    return ArrayIterators.iterator((Object[]) this.i);
                case 11:
                    return ((Iterable) this.i).iterator();
                case 12: {
                    MainActivity mainActivity = (MainActivity) this.i;
                    int defaultInt = MainActivity.INITIAL_STATE;
                    // The popup flag is stored before the try, so it stays set even if the
                    // settings screen fails to open.
                    mainActivity.rxSharedPreferences.getBoolean("SHARED_PREF_HAS_SEEN_POPUP_BATTERY_OPTIMISATION").set(Boolean.TRUE);
                    io.sentry.internal.debugmeta.c dialogsManager = mainActivity.debugMetaHolder;
                    // A null dialog manager ends the action here with a thrown exception, before
                    // any dialog call.
                    if (dialogsManager == null) {
                        Checks.throwUninitialized("mDialogsManager");
                        throw null;
                    }
                    dialogsManager.g();
                    try {
                        // A failure to start the settings activity is reported, not propagated, so
                        // invoke still returns Unit.
                        mainActivity.startActivity(new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS"));
                        Toast.makeText(mainActivity, R.string.msg_request_doze_failed_all, 1).show();
                    } catch (Exception e) {
                        ErrorReporter.report(e);
                    }
                    return Unit.INSTANCE;
                }
                case 13: {
                    androidx.fragment.app.Fragment fragment = (HomeFragment) this.i;
                    try {
                        Activity activity = fragment.getActivity();
                        // If getActivity() returns null, nothing happens.
                        if (activity != null) {
                            // The current activity finishes before the new one starts and the fade
                            // animation is applied; any exception is reported, not thrown.
                            activity.finish();
                            activity.startActivity(new Intent(activity, FeatureCallActivity.class));
                            activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        }
                    } catch (Exception e) {
                        ErrorReporter.report(e);
                    }
                    return Unit.INSTANCE;
                }
                case 14: {
                    OpenHelperHolder holder = (OpenHelperHolder) this.i;
                    String str = holder.name;
                    SQLiteOpenHelper helper;
                    // A database is moved into the no-backup files folder only when it has a name
                    // and useNoBackupDirectory is set. For example, "app.db" becomes that folder's
                    // absolute path plus "/app.db". Otherwise the name is passed as given,
                    // including null.
                    if (str != null && holder.useNoBackupDirectory) {
                        Context context = holder.context;
                        Checks.checkNotNull(context, "context");
                        File file = new File(context.getNoBackupFilesDir(), str);
                        helper = new OpenHelper(holder.context, file.getAbsolutePath(), new TaggedDispatcher(18), holder.callback, holder.allowDataLossOnRecovery);
                    } else {
                        helper = new OpenHelper(holder.context, holder.name, new TaggedDispatcher(18), holder.callback, holder.allowDataLossOnRecovery);
                    }
                    // Both branches apply the holder's write-ahead logging flag after
                    // construction.
                    helper.setWriteAheadLoggingEnabled(holder.writeAheadLoggingEnabled);
                    return helper;
                }
                case 15:
                    return this.i;
                case 16: {
                    Function0 callback = (Function0) this.i;
                    List list;
                    try {
                        // never runs; lets the catch below compile, the callback may throw it undeclared
                        if (false) {
                            throw (SSLPeerUnverifiedException) null;
                        }
                        // An SSLPeerUnverifiedException from the callback yields
                        // EmptyItems.INSTANCE; any other exception reaches the outer catch.
                        list = (List) callback.invoke();
                    } catch (SSLPeerUnverifiedException e) {
                        list = EmptyItems.INSTANCE;
                    }
                    return list;
                }
                case 17:
                    return (List) this.i;
                case 18: {
                    // Builds a fresh SneakerView on the Sneaker's context each time invoke runs.
                    Context context = ((Sneaker) this.i).context;
                    return new SneakerView(context);
                }
                case 19:
                    return new StateHolder(new StreamWrapper(new SourceObservable(4, new b4.b_2(28, (ValueProvider) this.i))));
                case 20: {
                    AlarmSelectionActivity alarmSelectionActivity = (AlarmSelectionActivity) this.i;
                    int defaultInt = AlarmSelectionActivity.DEFAULT_INT;
                    io.sentry.internal.debugmeta.c dialogManager = alarmSelectionActivity.dialogManager;
                    if (dialogManager == null) {
                        Checks.throwUninitialized("dialogManager");
                        throw null;
                    }
                    // The dialog call comes before the player release. A missing music controller
                    // throws inside the try, and the catch only reports it, so invoke still
                    // returns Unit.
                    dialogManager.g();
                    try {
                        AlarmAudioController alarmAudioController = alarmSelectionActivity.musicController;
                        if (alarmAudioController == null) {
                            Checks.throwUninitialized("musicController");
                            throw null;
                        }
                        alarmAudioController.releasePlayer();
                    } catch (Exception e) {
                        ErrorReporter.report(e);
                    }
                    return Unit.INSTANCE;
                }
                // Any case number other than 0–20 lands here, so the payload must be a
                // RecordPasswordActivityCreation.
                default: {
                    RecordPasswordActivityCreation recordPasswordActivityCreation = (RecordPasswordActivityCreation) this.i;
                    int defaultValue = RecordPasswordActivityCreation.defaultValue;
                    io.sentry.internal.debugmeta.c dialogsManager = recordPasswordActivityCreation.mDialogsManager;
                    if (dialogsManager == null) {
                        Checks.throwUninitialized("mDialogsManager");
                        throw null;
                    }
                    dialogsManager.g();
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable th) {
            // sneakyThrow never returns; the throw only tells the compiler this path ends.
            throw sneakyThrow(th);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
