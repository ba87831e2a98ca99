/*
 * Runs one of thirty small deferred actions: the numbered kinds 0 to 28, plus a default for any
 * other value. A caller either passes a kind and an untyped target to the primary constructor or
 * uses one of the two secondary constructors, which fix the kind at 14 or 18. It then posts or
 * executes the runnable. When run, each branch casts the target to the type it needs and acts on
 * that object's fields, so nothing is kept between runs. Some branches hand off further work by
 * posting a SelectorRunnable or submitting a SelectorTask.
 */
package app.tasks

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.PowerManager
import android.os.SystemClock
import android.os.Trace
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.app.FrameMetricsAggregator
import androidx.lifecycle.ProcessLifecycleOwner
import callbacks.SelectorTask
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.norlenor.sherif.ui.splashscreen.SplashscreenActivity
import compat.FrameListener
import androidx.core.content.ContextCompat
import compat.RecreateHelper
import compat.RecreateLifecycleCallbacks
import app.dialogs.DozeFailedDialog
import endicons.DropdownDelegate
import endicons.IconDelegate
import errors.ErrorFactory
import execution.SchedulerImpl
import files.FontFileUtils
import fonts.TypefaceFactory
import io.sentry.android.core.AppState.LifecycleObserver
import io.sentry.android.core.SystemEventsBreadcrumbsIntegration
import io.sentry.android.replay.ReplayIntegration
import io.sentry.ReplayRecording as l3
import io.sentry.protocol.SentryId as t_2
import io.sentry.q4_2
import io.sentry.s_2
import io.sentry.SentryReplayEvent.ReplayType as u5
import io.sentry.SentryLevel as x4_2
import io.sentry.z3_2
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.StringReader
import java.lang.ref.WeakReference
import java.util.Arrays
import java.util.Date
import java.util.LinkedList
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import logging.logInfo
import metadata.MetadataReader
import metrics.FrameMetricsTask
import work.trigger.ErrorReporter
import runnables.SelectorRunnable
import scheduling.Scheduler
import sheets.SideSheetState
import sorting.SwitchComparator
import app.home.RoomDatabaseAction as PermissionCallback
import app.home.SplashBatteryHandler as SplashCallback
import app.home.SplashscreenHeader
import support.DateParsing
import support.SharedHolder
import watchers.TextChangeWatcher
import kotlinx.coroutines.Job as CancellableTask

/** Runs one of several small deferred tasks, selected by [kind], on [target]. */
class DispatchRunnable(val kind: Int, val target: Any?) : Runnable {
    /**
     * Chooses the branch from kind alone and casts target without a check, so pairing a kind with
     * the wrong target type throws ClassCastException. Any kind below 0 or above 28 reaches the
     * else branch, which expects a TextInputLayout.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val view = target as View
                // The input method service is looked up through the view's own context, and
                // SHOW_IMPLICIT marks the request as implicit rather than forced, so the input
                // method may decline it.
                val imm =
                    view.context.getSystemService(InputMethodManager::class.java)
                        as InputMethodManager
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
            }
            // invalidateOptionsMenu makes the activity rebuild its options menu on the next menu
            // pass.
            1 -> (target as androidx.activity.ComponentActivity).invalidateOptionsMenu()
            2 -> {
                val h = target as androidx.activity.l_2
                // The stored runnable runs at most once: it is cleared right after, so running
                // this branch again finds null and does nothing.
                h.i?.run()
                h.i = null
            }

            3 -> androidx.activity.n_2.b(target as androidx.activity.n_2)
            4 -> {
                val setup = target as androidx.emoji2.text.u_2

                // The check on setup.o is made while holding setup.k as the monitor. When o is
                // null there is nothing to notify, so no font request is made. The same monitor
                // guards both later calls on o.
                synchronized(setup.k) {
                    if (setup.o == null) {
                        return
                    }
                }

                // Assigned only in the catch. The success path returns from inside the try, so the
                // code after the try block runs only after a failure.
                val metadataLoadFailure: Throwable
                try {
                    val providerRequest = setup.c()
                    val resultCode = providerRequest.resultCode
                    if (resultCode == 2) {
                        synchronized(setup.k) {}
                    }

                    // Any result code other than 0 becomes an exception, including code 2. For
                    // example, code 1 gives the message "fetchFonts result is not OK. (1)", which
                    // reaches onFailed through the catch below.
                    if (resultCode != 0) {
                        throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
                    }
                    // The three trace sections nest: the outer one covers typeface creation, file
                    // mapping and the metadata read. Each section closes in its own finally, so
                    // beginSection and endSection stay paired even when a step throws.
                    val result =
                        try {
                            Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                            val context = setup.h
                            val fonts = arrayOf(providerRequest)
                            Trace.beginSection(FontFileUtils.sectionName("TypefaceCompat.createFromFontInfo"))
                            val typefaceFromProvider =
                                try {
                                    TypefaceFactory.impl.createFromFontInfo(context, fonts, 0)
                                } finally {
                                    Trace.endSection()
                                }
                            // The same provider URI is used both for the typeface and for the
                            // mapped buffer that the metadata is read from, so both describe one
                            // font file.
                            val fileBuffer = FontFileUtils.mapFile(setup.h, providerRequest.uri)
                            // Both the mapped buffer and the typeface are required. If either is
                            // null, "Unable to open file." is thrown and the load ends in
                            // onFailed.
                            if (fileBuffer == null || typefaceFromProvider == null) {
                                throw RuntimeException("Unable to open file.")
                            }
                            Trace.beginSection("EmojiCompat.MetadataRepo.create")
                            try {
                                val metadata = MetadataReader.read(fileBuffer)
                                // The block's result pairs the typeface with the metadata parsed
                                // from the same buffer and is handed to onLoaded.
                                SharedHolder(typefaceFromProvider, metadata)
                            } finally {
                                Trace.endSection()
                            }
                        } finally {
                            Trace.endSection()
                        }
                    // onLoaded is called inside the try, so a throw from onLoaded itself is caught
                    // and followed by an onFailed call with that throwable.
                    synchronized(setup.k) { setup.o?.onLoaded(result) }
                    // setup.b() runs after the notification on both the success path and the
                    // failure path below.
                    setup.b()
                    return
                } catch (t: Throwable) {
                    metadataLoadFailure = t
                }
                synchronized(setup.k) { setup.o?.onFailed(metadataLoadFailure) }
                setup.b()
            }
            5 -> {
                val host = target as androidx.fragment.app.y_2
                // host.k is passed to host.Y.l.i and then cleared, so the same value is never
                // passed twice.
                host.Y.l.i(host.k)
                host.k = null
            }
            6 -> {
                // Throws the exception built by ErrorFactory.unexpectedElement as soon as the
                // manager holds any fragment. With an empty fragment list this branch does
                // nothing.
                val iterator = (target as androidx.fragment.app.FragmentManager).fragments.iterator()
                if (iterator.hasNext()) {
                    throw ErrorFactory.unexpectedElement(iterator)
                }
            }
            7 -> {
                val process = target as androidx.lifecycle.ProcessLifecycleCounters
                // The order matters: the pause check runs first and may set j, and the stop check
                // reads j right after. With i = 0 and h = 0, one run sends ON_PAUSE and then
                // ON_STOP. With i = 1, h = 0 and j still false, it sends nothing.
                if (process.i == 0) {
                    process.j = true
                    process.m.d(androidx.lifecycle.Lifecycle.Event.ON_PAUSE)
                }
                if (process.h == 0 && process.j) {
                    process.m.d(androidx.lifecycle.Lifecycle.Event.ON_STOP)
                    process.k = true
                }
            }
            8 -> {
                val inputs = target as SplashscreenHeader
                // Each listener is handled on its own. The outer try reports a failure without
                // ending the loop, and each continue moves on to the next listener.
                for (listener in inputs.getListeners() as Set<*>) {
                    val activity = listener as SplashscreenActivity
                    try {
                        try {
                            logInfo("ON ANIMATION ENDED")
                            // A missing or non-Boolean preference value fails the cast. The inner
                            // catch reports that failure, and flow then goes on to the permission
                            // check.
                            val hasSeenPopup =
                                activity.helper
                                    .getBoolean("SHARED_PREF_HAS_SEEN_POPUP_BATTERY_OPTIMISATION")
                                    .value as Boolean
                            if (!hasSeenPopup) {
                                val powerManager =
                                    activity.getSystemService(Context.POWER_SERVICE) as PowerManager
                                // The dialog appears only when the flag is false and the app is
                                // not exempt from battery optimisation. In every other case flow
                                // falls through to the permission check.
                                if (!powerManager.isIgnoringBatteryOptimizations(
                                        activity.applicationContext.packageName,
                                    )
                                ) {
                                    val manager = activity.mDialogsManager
                                    // The callback is bound to this activity. The dialog calls it
                                    // when it is dismissed, and because the dialog is not
                                    // cancelable, that dismissal must come from the dialog's own
                                    // action.
                                    val callback = SplashCallback(activity, 0)
                                    val dialogFragment = DozeFailedDialog()
                                    dialogFragment.dismissCallback = { callback.invoke() }
                                    dialogFragment.isCancelable = false
                                    manager.v(dialogFragment, "")
                                    // While the dialog is shown, the permission and Bluetooth
                                    // steps are skipped for this listener and are left to the
                                    // dismiss callback.
                                    continue
                                }
                            }
                        } catch (e: Exception) {
                            // This catch covers only the battery optimisation check. After
                            // reporting, the permission check still runs.
                            ErrorReporter.report(e)
                        }

                        // The list depends on the API level. 34 and up gives 13 entries, adding
                        // FOREGROUND_SERVICE_MICROPHONE. 33 gives 12, with POST_NOTIFICATIONS. 31
                        // and 32 give 11, using BLUETOOTH_CONNECT, BLUETOOTH_ADVERTISE and
                        // BLUETOOTH_SCAN in place of BLUETOOTH and BLUETOOTH_ADMIN. 29 and 30 give
                        // 10. 28 gives 11, adding READ_PHONE_STATE. Below 28 gives 10 and has no
                        // FOREGROUND_SERVICE. For example, API 32 uses the 11-entry list.
                        val sdkInt = Build.VERSION.SDK_INT
                        val permissions =
                            if (sdkInt >= 34) {
                                arrayOf(
                                    "android.permission.INTERNET",
                                    "android.permission.ACCESS_FINE_LOCATION",
                                    "android.permission.ACCESS_COARSE_LOCATION",
                                    "android.permission.FOREGROUND_SERVICE",
                                    "android.permission.FOREGROUND_SERVICE_MICROPHONE",
                                    "android.permission.READ_CONTACTS",
                                    "android.permission.RECORD_AUDIO",
                                    "android.permission.BLUETOOTH_CONNECT",
                                    "android.permission.SEND_SMS",
                                    "android.permission.BLUETOOTH_ADVERTISE",
                                    "android.permission.BLUETOOTH_SCAN",
                                    "android.permission.VIBRATE",
                                    "android.permission.POST_NOTIFICATIONS",
                                )
                            } else if (sdkInt >= 33) {
                                arrayOf(
                                    "android.permission.INTERNET",
                                    "android.permission.ACCESS_FINE_LOCATION",
                                    "android.permission.ACCESS_COARSE_LOCATION",
                                    "android.permission.FOREGROUND_SERVICE",
                                    "android.permission.READ_CONTACTS",
                                    "android.permission.RECORD_AUDIO",
                                    "android.permission.BLUETOOTH_CONNECT",
                                    "android.permission.SEND_SMS",
                                    "android.permission.BLUETOOTH_ADVERTISE",
                                    "android.permission.BLUETOOTH_SCAN",
                                    "android.permission.VIBRATE",
                                    "android.permission.POST_NOTIFICATIONS",
                                )
                            } else if (sdkInt >= 31) {
                                arrayOf(
                                    "android.permission.INTERNET",
                                    "android.permission.ACCESS_FINE_LOCATION",
                                    "android.permission.ACCESS_COARSE_LOCATION",
                                    "android.permission.FOREGROUND_SERVICE",
                                    "android.permission.READ_CONTACTS",
                                    "android.permission.RECORD_AUDIO",
                                    "android.permission.BLUETOOTH_CONNECT",
                                    "android.permission.SEND_SMS",
                                    "android.permission.BLUETOOTH_ADVERTISE",
                                    "android.permission.BLUETOOTH_SCAN",
                                    "android.permission.VIBRATE",
                                )
                            } else if (sdkInt >= 29) {
                                arrayOf(
                                    "android.permission.INTERNET",
                                    "android.permission.ACCESS_FINE_LOCATION",
                                    "android.permission.ACCESS_COARSE_LOCATION",
                                    "android.permission.BLUETOOTH",
                                    "android.permission.BLUETOOTH_ADMIN",
                                    "android.permission.SEND_SMS",
                                    "android.permission.FOREGROUND_SERVICE",
                                    "android.permission.READ_CONTACTS",
                                    "android.permission.RECORD_AUDIO",
                                    "android.permission.VIBRATE",
                                )
                            } else if (sdkInt >= 28) {
                                arrayOf(
                                    "android.permission.INTERNET",
                                    "android.permission.ACCESS_FINE_LOCATION",
                                    "android.permission.ACCESS_COARSE_LOCATION",
                                    "android.permission.BLUETOOTH",
                                    "android.permission.BLUETOOTH_ADMIN",
                                    "android.permission.FOREGROUND_SERVICE",
                                    "android.permission.SEND_SMS",
                                    "android.permission.READ_CONTACTS",
                                    "android.permission.RECORD_AUDIO",
                                    "android.permission.READ_PHONE_STATE",
                                    "android.permission.VIBRATE",
                                )
                            } else {
                                arrayOf(
                                    "android.permission.INTERNET",
                                    "android.permission.ACCESS_FINE_LOCATION",
                                    "android.permission.ACCESS_COARSE_LOCATION",
                                    "android.permission.BLUETOOTH",
                                    "android.permission.BLUETOOTH_ADMIN",
                                    "android.permission.READ_CONTACTS",
                                    "android.permission.SEND_SMS",
                                    "android.permission.RECORD_AUDIO",
                                    "android.permission.READ_PHONE_STATE",
                                    "android.permission.VIBRATE",
                                )
                            }
                        // The check runs over this copy, while the original array is the one
                        // handed to PermissionCallback.
                        val requested = Arrays.copyOf(permissions, permissions.size)
                        var granted = true
                        for (permission in requested) {
                            // 0 is PackageManager.PERMISSION_GRANTED. The loop stops at the first
                            // permission that is not granted.
                            if (ContextCompat.checkSelfPermission(activity, permission) != 0) {
                                granted = false
                                break
                            }
                        }
                        if (!granted) {
                            logInfo("show rgpd dialog")
                            // The callback receives the full list for this API level, not just the
                            // missing entries.
                            activity.requestRgpdConsent(PermissionCallback(activity, 0, permissions))
                            continue
                        }
                        // Reached only when no battery dialog was shown and every listed
                        // permission is already granted.
                        activity.enableBluetooth()
                    } catch (e: Exception) {
                        ErrorReporter.report(e)
                    }
                }
            }
            9 -> {
                val activity = target as Activity
                // A finishing activity is left alone. From API 28 up, recreate is called directly
                // and none of the reflection below is used.
                if (!activity.isFinishing) {
                    val handler = RecreateHelper.mainHandler
                    val relaunchMethod = RecreateHelper.relaunchMethod
                    val sdkInt = Build.VERSION.SDK_INT
                    if (sdkInt >= Build.VERSION_CODES.P) {
                        activity.recreate()
                    } else {
                        val isAndroidO =
                            sdkInt == Build.VERSION_CODES.O || sdkInt == Build.VERSION_CODES.O_MR1
                        // API 26 and 27 also need relaunchMethod. Every level below 28 needs
                        // stopMethod or stopFallbackMethod. If these conditions fail, the plain
                        // recreate at the end runs instead.
                        if ((!isAndroidO || relaunchMethod != null) &&
                            (RecreateHelper.stopMethod != null || RecreateHelper.stopFallbackMethod != null)
                        ) {
                            try {
                                // Both reflected fields must read non-null. If either is null, the
                                // code skips to the plain recreate below.
                                val token = RecreateHelper.tokenField.get(activity)
                                if (token != null) {
                                    val mainThread = RecreateHelper.mainThreadField.get(activity)
                                    if (mainThread != null) {
                                        val application = activity.application
                                        val callbacks = RecreateLifecycleCallbacks(activity)
                                        application.registerActivityLifecycleCallbacks(callbacks)
                                        // The callbacks are registered before the relaunch starts.
                                        // The two posts run on the main handler after this call
                                        // returns: kind 4 with the token first, then kind 5 with
                                        // the application and the callbacks.
                                        handler.post(SelectorRunnable(callbacks, token, 4, false))
                                        try {
                                            if (isAndroidO) {
                                                val args =
                                                    arrayOf<Any?>(
                                                        token, null, null, 0, false, null, null, false, false,
                                                    )
                                                // Passes the token followed by eight fixed null,
                                                // zero and false values. Their count and order must
                                                // match the reflected method's parameters, or invoke
                                                // throws and the catch falls back to plain recreate.
                                                relaunchMethod.invoke(mainThread, *args)
                                            } else {
                                                activity.recreate()
                                            }
                                        } finally {
                                            // Posted in the finally block, so the kind-5 runnable
                                            // is queued even when the relaunch throws.
                                            handler.post(SelectorRunnable(application, callbacks, 5, false))
                                        }
                                        // Returning here skips the plain recreate below. That
                                        // recreate runs only when the reflective path was not
                                        // taken or threw.
                                        return
                                    }
                                }
                            } catch (t: Throwable) {
                            }
                        }
                        activity.recreate()
                    }
                }
            }
            // A null target makes this a no-op. When a task is given, it is cancelled with no
            // cause.
            10 -> (target as CancellableTask?)?.cancel(null)
            11 -> {
                val state = target as SideSheetState
                // Cleared first, so the state can be posted again while the drag helper is still
                // settling.
                state.posted = false
                val behavior = state.owner
                val viewDragHelper = behavior.i
                // While the drag helper is still moving, settleTo is called again with the same
                // target state. Otherwise, and only when behavior.h equals 2, behavior.x is given
                // that target state.
                if (viewDragHelper != null && viewDragHelper.continueSettling()) {
                    state.settleTo(state.targetState)
                } else if (behavior.h == 2) {
                    behavior.x(state.targetState)
                }
            }
            12 ->
                (target as File).listFiles()?.forEach {
                    if (it.lastModified() < z3_2.f_2 - TimeUnit.MINUTES.toMillis(5)) {
                        it.deleteRecursively()
                    }
                }
            13 -> {
                val handler = target as SharedHolder
                val scheduledExecutor = handler.executor as ScheduledThreadPoolExecutor
                try {
                    // Schedules the same task 40 times with a 365-day delay and cancels each one
                    // at once with interrupt allowed, so none of them reach their run time.
                    for (attempt in 0 until 40) {
                        val future =
                            scheduledExecutor.schedule(
                                handler.task as q4_2,
                                365,
                                TimeUnit.DAYS,
                            )
                        future.cancel(true)
                    }
                    // purge drops the 40 cancelled entries from the executor's queue. If the
                    // executor rejects a schedule call, the branch returns without purging.
                    scheduledExecutor.purge()
                } catch (e: RejectedExecutionException) {
                    return
                }
            }
            14 -> {
                val profiler = target as io.sentry.android.core.a_2

                // Records the current uptime in profiler.o and sets the flag in profiler.p to
                // false.
                profiler.o = SystemClock.uptimeMillis()
                profiler.p.set(false)
            }
            15 -> {
                val frameMetricsAggregator = (target as FrameMetricsTask).aggregator
                with(frameMetricsAggregator.a) {
                    val toRemove = activities
                    // The loop walks backwards so that removeAt(index) shifts only entries already
                    // visited. Only entries whose activity is still reachable have the listener
                    // detached and are removed, while cleared references stay in the list. For
                    // example, [A, cleared, B] becomes [cleared].
                    for (index in toRemove.indices.reversed()) {
                        val ref = toRemove[index]
                        val activity = ref.get()
                        if (ref.get() != null) {
                            activity!!.window.removeOnFrameMetricsAvailableListener(listener)
                            toRemove.removeAt(index)
                        }
                    }
                }
            }
            16 -> (target as io.sentry.android.core.g).d(true)
            17 -> (target as io.sentry.android.core.q_2).a(null, true)
            18 ->
                (target as LifecycleObserver?)?.let {
                    // A null target makes this a no-op. LifecycleRegistry accepts removeObserver
                    // only on the main thread.
                    ProcessLifecycleOwner.get().lifecycle.removeObserver(it)
                }
            19 -> (target as SystemEventsBreadcrumbsIntegration).onBackground()
            20 -> (target as io.sentry.internal.modules.f).a()
            21 -> {
                val integration = target as ReplayIntegration
                // Restore the previous replay from its persisted segment and capture it
                val observer = integration.j.findPersistingScopeObserver()
                // The previous replay id is read as a String from "replay.json". On every return
                // path below, integration.F is called: with "" when nothing is restored, and with
                // this id at the end.
                val lastPersistingSegment =
                    observer?.let { it.b(integration.j, "replay.json", String::class.java) }
                if (observer == null || lastPersistingSegment == null) {
                    integration.F("")
                    return
                }
                val replayId = t_2(lastPersistingSegment)
                // An id equal to t_2.EMPTY_ID is treated like having no previous replay.
                if (replayId == t_2.EMPTY_ID) {
                    integration.F("")
                    return
                }
                val options = integration.j
                val cacheDirPath = options.cacheDirPath
                val replayCacheDir: File? =
                    if (!cacheDirPath.isNullOrEmpty()) {
                        // The cache directory is named replay_<id> and is created if it is absent.
                        // Without a cacheDirPath, a warning is logged and the directory is null.
                        File(options.cacheDirPath!!, "replay_$replayId").also { it.mkdirs() }
                    } else {
                        options.logger.f(
                            x4_2.WARNING,
                            "SentryOptions.cacheDirPath is not set, session replay is no-op",
                        )
                        null
                    }
                // The presence of this file decides whether a segment is restored at all. Without
                // it, the replay directory is deleted and nothing is captured.
                val lastSegmentFile = File(replayCacheDir, ".ongoing_segment")
                val lastSegment: io.sentry.android.replay.d_2? =
                    if (!lastSegmentFile.exists()) {
                        options.logger.f(x4_2.DEBUG, "No ongoing segment found for replay: %s", replayId)
                        replayCacheDir?.deleteRecursively()
                        null
                    } else {
                        val properties = LinkedHashMap<String, String>()
                        BufferedReader(
                            InputStreamReader(FileInputStream(lastSegmentFile), Charsets.UTF_8),
                            8192,
                        ).useLines { lines ->
                            for (line in lines) {
                                // Each line must contain '='. It is split only at the first one,
                                // so values may contain '='. A line without '=' is skipped.
                                // For a repeated key, the last line wins.
                                val parts = line.split("=", limit = 2)
                                if (parts.size < 2) continue
                                properties[parts[0]] = parts[1]
                            }
                        }
                        // toIntOrNull turns a missing or malformed value into null. For example,
                        // "config.width=abc" gives a null width, which fails the check below.
                        val height = properties["config.height"]?.toIntOrNull()
                        val width = properties["config.width"]?.toIntOrNull()
                        val frameRate = properties["config.frame-rate"]?.toIntOrNull()
                        val bitRate = properties["config.bit-rate"]?.toIntOrNull()
                        val segmentId = properties["segment.id"]?.toIntOrNull()
                        val segmentTimestamp: Date? =
                            try {
                                DateParsing.parse(properties["segment.timestamp"] ?: "")
                            } catch (e: Throwable) {
                                null
                            }
                        val replayType =
                            try {
                                u5.valueOf(properties["replay.type"] ?: "")
                            } catch (e: Throwable) {
                                null
                            }
                        // All eight values must be present, and a segment id of -1 is rejected
                        // too. Otherwise the replay directory is deleted and no segment is
                        // restored.
                        if (height != null && width != null && frameRate != null && bitRate != null &&
                            segmentId != null && segmentId != -1 && segmentTimestamp != null &&
                            replayType != null
                        ) {
                            val recorderConfig =
                                io.sentry.android.replay.t_2(1.0f, 1.0f, width, height, frameRate, bitRate)
                            val cache = io.sentry.android.replay.i_2(options, replayId)
                            val frames = cache.p
                            // The array returned by listFiles is not used. The filter is built
                            // with the cache, and the frames list read above is checked for
                            // emptiness right after.
                            cache.m()?.listFiles(s_2(1, cache))
                            if (frames.isEmpty()) {
                                options.logger.f(
                                    x4_2.DEBUG,
                                    "No frames found for replay: %s, deleting the replay",
                                    replayId,
                                )
                                replayCacheDir?.deleteRecursively()
                                null
                            } else {
                                // first() and last() below read the list after this sort.
                                frames.sortWith(SwitchComparator(8))
                                // SESSION replays keep the stored segment id and timestamp. Every
                                // other type restarts at id 0 and takes its start time from the
                                // first frame.
                                val id = if (replayType == u5.SESSION) segmentId else 0
                                val timestamp =
                                    if (replayType != u5.SESSION) {
                                        DateParsing.fromMillis(frames.first().b)!!
                                    } else {
                                        segmentTimestamp
                                    }
                                // The duration spans from the start to the last frame plus one
                                // frame interval, using integer division. For example, a last
                                // frame at 10,000, a start at 4,000 and a frame rate of 2 give
                                // 10,000 - 4,000 + 500 = 6,500. A frame rate of 0 would throw
                                // ArithmeticException.
                                val duration = frames.last().b - timestamp.time + 1000 / frameRate
                                val recording = properties["replay.recording"]
                                val events =
                                    if (recording != null) {
                                        val replayRecording =
                                            options.serializer.a(StringReader(recording), l3::class.java)
                                        replayRecording?.payload?.let { LinkedList(it) } ?: emptyList()
                                    } else {
                                        emptyList()
                                    }
                                val screenAtStart = properties["replay.screen-at-start"]
                                io.sentry.android.replay.d_2(
                                    recorderConfig,
                                    cache,
                                    timestamp,
                                    id,
                                    duration,
                                    replayType,
                                    screenAtStart,
                                    events.sortedWith(SwitchComparator(9)),
                                )
                            }
                        } else {
                            options.logger.f(
                                x4_2.DEBUG,
                                "Incorrect segment values found for replay: %s, deleting the replay",
                                replayId,
                            )
                            replayCacheDir?.deleteRecursively()
                            null
                        }
                    }

                // Null here covers every rejection above: no marker file, invalid values or no
                // frames.
                if (lastSegment == null) {
                    integration.F("")
                    return
                }
                val breadcrumbs =
                    observer.b(integration.j, "breadcrumbs.json", List::class.java)

                // Arguments are passed by position, so their order must match the parameters of
                // j_2.a. lastSegment.h is copied into a new LinkedList, so the capture call gets
                // its own list.
                val replay =
                    io.sentry.android.replay.capture.j_2.a(
                        integration.k,
                        integration.j,
                        lastSegment.e,
                        lastSegment.c,
                        replayId,
                        lastSegment.d,
                        lastSegment.a.b,
                        lastSegment.a.a,
                        lastSegment.f,
                        lastSegment.b,
                        lastSegment.a.e,
                        lastSegment.a.f,
                        lastSegment.g,
                        breadcrumbs,
                        LinkedList(lastSegment.h),
                    )

                // Only a k_2 result is captured, and only when integration.k is non-null. hint.g
                // is set before the hub call that uses that hint.
                if (replay is io.sentry.android.replay.capture.k_2) {
                    val hint = LogExts.hintFor(io.sentry.android.replay.k_2())
                    val hub = integration.k
                    if (hub != null) {
                        hint.g = replay.b
                        hub.u(replay.a, hint)
                    }
                }
                integration.F(lastPersistingSegment)
            }
            22 -> {
                val spy = target as io.sentry.android.replay.q_2
                // Runs only while spy.h reads false. Each lazily resolved reflective value may be
                // null, and a null ends the whole run immediately.
                if (!spy.h.get()) {
                    try {
                        val windowManagerClazz = io.sentry.android.replay.w_2.b.value ?: return
                        val viewsField = io.sentry.android.replay.w_2.c.value ?: return
                        val rootViews = viewsField.get(windowManagerClazz) as ArrayList<View>
                        val lock = spy.i.a()
                        // The current root views are appended to spy.k while holding the closeable
                        // lock from spy.i.a(). The lock is released by use even if addAll throws.
                        val views = lock.use {
                            spy.k.also { it.addAll(rootViews) }
                        }
                        // Writes spy.k back into the reflected field, which replaces the list
                        // stored there with this one. Any throwable in the block is only logged
                        // under the tag "WindowManagerSpy".
                        viewsField.set(windowManagerClazz, views)
                    } catch (e: Throwable) {
                        Log.w("WindowManagerSpy", e)
                    }
                }
            }
            23 ->
                (target as io.sentry.cache.f).let {
                    try {
                        (it.b.a() as io.sentry.cache.tape.f).clear()
                    } catch (e: IOException) {
                        it.a.logger.o(
                            x4_2.ERROR,
                            "Failed to clear breadcrumbs from file queue",
                            e,
                        )
                    }
                }
            // Passes the shutdownTimeoutMillis value read from it.h to it.k.g.
            24 -> (target as io.sentry.logger.c).let { it.k.g(it.h.shutdownTimeoutMillis) }
            25 -> {
                val db = target as SharedHolder

                // The scheduler must be a SchedulerImpl, or the second cast throws. The work is a
                // SelectorTask of kind 21 built on the same holder.
                val scheduler = db.scheduler as Scheduler
                (scheduler as SchedulerImpl).execute(SelectorTask(21, db))
            }
            26 -> {
                val watcher = target as TextChangeWatcher

                // The watcher removes itself from its own edit text, so it gets no further text
                // change callbacks.
                watcher.editText.removeTextChangedListener(watcher)
            }
            27 -> (target as IconDelegate).animateIcon(true)
            28 -> {
                val autoComplete = target as DropdownDelegate
                // The checked end icon and the popupShowing flag both take the popup's visibility
                // at the moment this runs.
                val showing = autoComplete.autoCompleteTextView.isPopupShowing
                autoComplete.setEndIconChecked(showing)
                autoComplete.popupShowing = showing
            }
            else -> (target as TextInputLayout).editText?.requestLayout()
        }
    }

    /**
     * Builds the kind-14 runnable with context as its target.
     */
    constructor(
        context: io.sentry.android.core.a_2,
        oldViewHierarchy: androidx.emoji2.text.b0_2,
    ) : this(14, context)

    /**
     * Builds the kind-18 runnable with contentObserver as its target, which kind 18 removes from
     * the process lifecycle.
     */
    constructor(
        profilingTracedWhenStarted: io.sentry.android.core.d0_2,
        contentObserver: LifecycleObserver,
    ) : this(18, contentObserver)
}
