/*
 * Gathers many unrelated roles in one class: the constructor's kind and target choose the role,
 * and most methods cast target to the type they need, so calling a method on an instance built for
 * another role throws ClassCastException. The roles include turning throwables and log calls into
 * Sentry exceptions and log events, a JSON writer that chooses by runtime type and falls back to
 * reflection, and a cache of compiled regexes. Others are preference readers and writers that
 * store click settings and the user as Gson JSON, and menu, hover, insets, swipe and text-layout
 * callbacks. The last group plays, deletes and shares recorded audio. The preference instance kept
 * in j_3 is shared state that accept reads to decide the location priority, matchesPattern depends
 * on a nested instance built around the regex cache, and serializeValue, serializeCollection and
 * serializeMap recurse into each other.
 */
package io.sentry

import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.StrictMode
import android.os.SystemClock
import android.text.Layout
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.ActionMenuView
import androidx.core.content.FileProvider
import com.domiedigital.geozen.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.gson.Gson
import com.norlenor.sherif.ApplicationMonSherif
import com.norlenor.sherif.library.service.BluetoothProServiceEngine
import java.io.File
import java.io.IOException
import java.net.InetAddress
import java.net.URI
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Calendar
import java.util.Currency
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicIntegerArray
import java.util.concurrent.atomic.AtomicReference
import java.util.regex.Pattern

/**
 * Multipurpose implementation whose behaviour is selected by [kind];
 * [target] holds the object it works on.
 */
class b2(@JvmField val kind: Int, @JvmField var target: Any?) :
    io.sentry.android.replay.util.h_2,
    io.sentry.logger.a_2,
    k.d2_2,
    androidx.appcompat.view.menu.MenuPresenter.Callback,
    androidx.appcompat.view.menu.MenuBuilder.Callback,
    androidx.appcompat.widget.MenuItemHoverListener,
    ne.m0_2,
    ne.s_2,
    androidx.core.view.OnApplyWindowInsetsListener,
    t2.b_2,
    u2.a_2,
    rg.a_2,
    p0.n_2,
    io.reactivex.functions.Consumer<Any?> {

    companion object {
        /**
         * Shared instance that accept consults for the two location preference flags; it must have
         * been built with the preferences constructor, because Q and P cast its target. While it
         * is null, accept behaves as if both flags were false and applies each incoming mode.
         */
        @JvmField
        var j_3: b2? = null

        /**
         * Converts one Throwable into a SentryException without following causes;
         * captureExceptionChain calls it once per exception. The type is the class name with the
         * package prefix removed and the module is the package name, so
         * java.lang.IllegalStateException gives type IllegalStateException and module java.lang,
         * and a nested class a.b.Outer$Inner gives Outer$Inner. Message, thread id and mechanism
         * are copied as given, null included.
         */
        @JvmStatic
        fun buildThrowableEvent(
            throwable: Throwable,
            mechanism: io.sentry.protocol.Mechanism?,
            threadId: Long?,
            frames: List<*>?,
            snapshot: Boolean
        ): io.sentry.protocol.SentryException {
            val pkg = throwable.javaClass.getPackage()
            var name = throwable.javaClass.name
            val exception = io.sentry.protocol.SentryException()
            val message = throwable.message
            if (pkg != null) {
                name = name.replace(pkg.name + ".", "")
            }
            val module = pkg?.name
            // A stack trace is attached only for a non-empty frame list, and the snapshot flag is
            // written only when true, so otherwise it keeps the SentryStackTrace default.
            if (frames != null && !frames.isEmpty()) {
                // The unchecked cast leaves it to the caller to pass only SentryStackFrame
                // elements.
                val stacktrace = io.sentry.protocol.SentryStackTrace(frames as List<io.sentry.protocol.SentryStackFrame>)
                if (snapshot) {
                    stacktrace.snapshot = true
                }
                exception.stacktrace = stacktrace
            }
            exception.threadId = threadId
            exception.type = name
            exception.mechanism = mechanism
            exception.module = module
            exception.value = message
            return exception
        }
    }

    /**
     * Secondary constructor for kinds whose target the class builds itself; marker is never read,
     * and its Byte type only selects this overload over the size constructor. Kind 8 keeps target
     * null. Kind 21 nests b2(100, 22), which resolves to the size constructor and so wraps a
     * RegexCache built with size 100. Any unlisted kind gets a BuildInfoProvider with a no-op
     * logger.
     */
    constructor(kind: Int, marker: Byte) : this(kind, null) {
        when (kind) {
            5 -> target = io.sentry.util.LazyEvaluator(io.sentry.android.core.e0_2(7))
            7 -> target = io.sentry.transport.p_2()
            8 -> {
            }
            21 -> target = b2(100, 22)
            else -> {
                val backing = io.sentry.android.core.BuildInfoProvider(NoOpLogger.getInstance())
                target = backing
            }
        }
    }

    /**
     * Builds the object that getCachedPattern or serializeValue works on. Kind 22 makes a
     * RegexCache whose h is size and whose l7.a_2 is created with size * 4 / 3 + 1, so size 100
     * gives 400 / 3 = 133 by integer division and then 134. Every other kind wraps a
     * JsonReflectionObjectSerializer built with size.
     */
    constructor(size: Int, kind: Int) : this(kind, null) {
        when (kind) {
            22 -> {
                val pool = l7.RegexCache()
                pool.h = size
                pool.i = l7.a_2(pool, size * 4 / 3 + 1)
                target = pool
            }
            else -> {
                val pool = JsonReflectionObjectSerializer(size)
                target = pool
            }
        }
    }

    /**
     * Binds the preference accessors: P, Q, T, U, V, W, X, Z, g0, h0, i0, j0, k0, l0, m0, n0, o0
     * and p0 all cast target to PreferencesWrapper, so they work only on instances built here.
     */
    constructor(app: ApplicationMonSherif, prefs: prefs.PreferencesWrapper) : this(11, null) {
        target = prefs
    }

    private fun ignoreMenu(menu: androidx.appcompat.view.menu.MenuBuilder) {
    }

    /**
     * From API 29 on this returns without any check. On API 28 and lower it passes only when the
     * provider's calling package equals its own package name, and it throws SecurityException
     * otherwise, including when callingPackage is null. The provider must be attached to a
     * context, because context is read with !!.
     */
    fun checkProviderPermission(provider: android.content.ContentProvider) {
        target as io.sentry.android.core.BuildInfoProvider
        if (Build.VERSION.SDK_INT <= 28) {
            val `package` = provider.callingPackage
            val currentPackage = provider.context!!.getPackageName()
            if (`package` != null && `package` == currentPackage) {
                return
            }
            throw SecurityException("Provider does not allow for granting of Uri permissions")
        }
    }

    /**
     * Keeps the insets on the app bar only while it fits system windows and stores null otherwise.
     * Drawing and layout are reconsidered only when the stored value changes, and drawing is
     * enabled only when appBar.D is non-null and topInset is positive. The insets are returned
     * unchanged, so they are not consumed here.
     */
    override fun onApplyWindowInsets(view: View, insets: androidx.core.view.WindowInsetsCompat): androidx.core.view.WindowInsetsCompat {
        val appBar = target as com.google.android.material.appbar.AppBarInsetState
        var typedInset: androidx.core.view.WindowInsetsCompat? = null
        if (appBar.getFitsSystemWindows()) {
            typedInset = insets
        }
        if (appBar.n != typedInset) {
            appBar.n = typedInset
            val needsDraw = !(appBar.D == null ||
                appBar.topInset <= 0)
            appBar.setWillNotDraw(!needsDraw)
            appBar.requestLayout()
        }
        return insets
    }

    /**
     * Builds the attribute map that z attaches to a log event. Each vararg becomes
     * sentry.message.parameter.N, typed by its runtime class: Boolean as BOOLEAN, Int as INTEGER,
     * any other Number such as Long or Double as DOUBLE, and everything else, null included, as
     * STRING. For params ("a", 3, 2.5) this gives parameter.0 STRING, parameter.1 INTEGER and
     * parameter.2 DOUBLE.
     */
    fun buildLogAttributes(
        formatted: io.sentry.logger.SentryLogParameters,
        formatString: String?,
        parentSpanId: SpanId?,
        vararg params: Any?
    ): HashMap<String, SentryLogEventAttributeValue> {
        val logger = target as Scopes
        val attributes = HashMap<String, SentryLogEventAttributeValue>()
        attributes["sentry.origin"] = SentryLogEventAttributeValue(SentryAttributeType.STRING, formatted.origin as Any?)

        for ((index, param) in params.withIndex()) {
            val paramType = when (param) {
                is Boolean -> SentryAttributeType.BOOLEAN
                is Int -> SentryAttributeType.INTEGER
                is Number -> SentryAttributeType.DOUBLE
                else -> SentryAttributeType.STRING
            }
            val key = "sentry.message.parameter." + index
            attributes[key] = SentryLogEventAttributeValue(paramType, param)
        }

        // The template is recorded only when at least one parameter was passed, so a plain message
        // carries no sentry.message.template attribute.
        if (params.size > 0 &&
            attributes["sentry.message.template"] == null) {
            attributes["sentry.message.template"] = SentryLogEventAttributeValue(SentryAttributeType.STRING, formatString as Any?)
        }

        val options = logger.options
        val packageInfo = options.sdkVersion
        if (packageInfo != null) {
            attributes["sentry.sdk.name"] = SentryLogEventAttributeValue(SentryAttributeType.STRING, packageInfo.name as Any?)
            attributes["sentry.sdk.version"] = SentryLogEventAttributeValue(SentryAttributeType.STRING, packageInfo.version as Any?)
        }

        options.environment?.let {
            attributes["sentry.environment"] = SentryLogEventAttributeValue(SentryAttributeType.STRING, it as Any?)
        }

        options.release?.let {
            attributes["sentry.release"] = SentryLogEventAttributeValue(SentryAttributeType.STRING, it as Any?)
        }

        // The parent span id is always written, even when the caller passes null.
        attributes["sentry.trace.parent_span_id"] = SentryLogEventAttributeValue(SentryAttributeType.STRING, parentSpanId)

        // The server address is added only off Android. An explicit serverName wins, and the
        // cached host name is used only when no serverName is set and attaching is enabled; a null
        // cached name adds nothing.
        if (!io.sentry.util.Platform.isAndroid()) {
            val serverName = options.serverName
            if (serverName != null) {
                attributes["server.address"] = SentryLogEventAttributeValue(SentryAttributeType.STRING, serverName as Any?)
            } else if (options.isAttachServerName) {
                // The cache refreshes the host name once it has expired
                val cachedName = options.hostnameCache.hostname
                cachedName?.let {
                    attributes["server.address"] = SentryLogEventAttributeValue(SentryAttributeType.STRING, it as Any?)
                }
            }
        }

        // User attributes come from the combined scope view, and each of id, name and email is
        // added only when present.
        val user = logger.combinedScopeView.user
        if (user != null) {
            val id = user.id
            if (id != null) {
                attributes["user.id"] = SentryLogEventAttributeValue(SentryAttributeType.STRING, id as Any?)
            }
            val name = user.username
            if (name != null) {
                attributes["user.name"] = SentryLogEventAttributeValue(SentryAttributeType.STRING, name as Any?)
            }
            val email = user.email
            if (email != null) {
                attributes["user.email"] = SentryLogEventAttributeValue(SentryAttributeType.STRING, email as Any?)
            }
        }

        return attributes
    }

    /**
     * Flattens a throwable, its suppressed exceptions and its cause chain into out, prepending
     * each converted exception. For A caused by B, with A suppressing S, A goes in first, the
     * recursive call pushes S in front of it, and then B goes in front of that, giving [B, S, A].
     * seenExceptions stops the walk at any throwable already handled, so cyclic cause chains and
     * exceptions shared between branches are emitted once.
     */
    fun captureExceptionChain(
        throwable: Throwable?,
        nextExceptionId: AtomicInteger,
        seenExceptions: HashSet<Throwable>,
        out: ArrayDeque<io.sentry.protocol.SentryException>,
        parentMechanismType: String?
    ) {
        var current = throwable
        // The first exception of this call takes the caller's type, which is "suppressed" for
        // recursive calls. When that is null, and for every cause after it, the type becomes
        // "chained". Mechanisms that already have a type keep it.
        var mechanismType = parentMechanismType
        // lastId holds the id of the exception whose cause is being processed, so each cause gets
        // its predecessor as parent even after recursive suppressed calls have advanced the shared
        // counter.
        var lastId = nextExceptionId.get()
        while (current != null && seenExceptions.add(current)) {
            if (mechanismType == null) {
                mechanismType = "chained"
            }
            // A wrapping ExceptionMechanismException is unwrapped, and its inner throwable,
            // mechanism, thread and snapshot flag are used; its thread must be non-null. A plain
            // throwable gets a fresh Mechanism and the current thread.
            val frames = current as? io.sentry.exception.ExceptionMechanismException
            val mechanism: io.sentry.protocol.Mechanism
            val thread: Thread
            val snapshot: Boolean
            val actual: Throwable
            if (frames != null) {
                mechanism = frames.exceptionMechanism
                actual = frames.throwable
                thread = frames.thread!!
                snapshot = frames.isSnapshot
            } else {
                mechanism = io.sentry.protocol.Mechanism()
                thread = Thread.currentThread()
                actual = current
                snapshot = false
            }
            // Only an explicit FALSE counts; a null isHandled passes false to getStackFrames.
            val isFalse = java.lang.Boolean.FALSE == mechanism.isHandled
            val stack = (target as SentryStackTraceFactory).getStackFrames(actual.stackTrace, isFalse)
            out.addFirst(
                buildThrowableEvent(actual, mechanism, thread.getId(), stack, snapshot)
            )
            if (mechanism.type == null) {
                mechanism.type = mechanismType
            }
            // Parent ids are assigned only once the counter is non-negative. With the counter
            // starting at -1, the first exception gets no parent and id 0, and its cause gets
            // parent 0 and id 1. In the A, S, B example, S gets parent 0 and id 1, while B still
            // gets parent 0 but id 2, because the recursion does not touch lastId in this loop.
            if (nextExceptionId.get() >= 0) {
                mechanism.parentId = lastId
            }
            lastId = nextExceptionId.incrementAndGet()
            mechanism.exceptionId = lastId
            // Suppressed exceptions are walked depth-first before the cause, sharing the same
            // counter, seen set and output deque.
            val suppressed = actual.suppressed
            if (suppressed != null && suppressed.size > 0) {
                for (sup in suppressed) {
                    captureExceptionChain(sup, nextExceptionId, seenExceptions, out, "suppressed")
                }
            }
            current = actual.cause
            mechanismType = null
        }
    }

    /**
     * Reads the manual-location flag that i0 writes, false when never set; accept checks it
     * through j_3.
     */
    fun P(): Boolean {
        val backing = target as prefs.PreferencesWrapper
        return backing.getBoolean("SHARED_PREF_HAS_USER_DEFINED_MANUAL_LOCATION", false)
    }

    /**
     * Reads the only-when-needed location mode flag, false when never set; accept checks it before
     * P.
     */
    fun Q(): Boolean {
        val backing = target as prefs.PreferencesWrapper
        return backing.getBoolean("SHARED_PREF_HAS_SELECTED_LOCATION_MODE_ONLY_WHEN_NEEDED", false)
    }

    /**
     * Returns a compiled Pattern for value, cached by the exact string in target's RegexCache.
     * Lookup and insertion each lock the cache, but compilation runs outside the lock, so two
     * threads that miss on the same string may both compile and store; either pattern matches the
     * same input. An invalid expression throws PatternSyntaxException from Pattern.compile, and
     * nothing is cached.
     */
    fun getCachedPattern(value: String): Pattern {
        val cache = target as l7.RegexCache
        var result: Any? = null
        synchronized(cache) {
            result = (cache.i as l7.a_2).get(value)
        }
        val existing = result as Pattern?
        if (existing == null) {
            val newPattern = Pattern.compile(value)
            val targetCache = target as l7.RegexCache
            synchronized(targetCache) {
                (targetCache.i as l7.a_2).put(value, newPattern)
            }
            return newPattern
        }
        return existing
    }

    /**
     * Reads the double-click settings that k0 stores as JSON. A missing or blank value yields a
     * default TwoClickAction, and a parse failure is logged and also yields the default.
     */
    fun T(): model.TwoClickAction {
        try {
            val backing = target as prefs.PreferencesWrapper
            val raw = backing.getString("SHARED_PREF_DOUBLE_CLICK_SETTINGS_v2", "")
            if (raw == null || raw.isBlank()) {
                return model.TwoClickAction()
            }
            val parsed: model.TwoClickAction = Gson().fromJson(raw, model.TwoClickAction::class.java)
            return parsed
        } catch (e: Exception) {
            work.trigger.Logger2.w(e)
            return model.TwoClickAction()
        }
    }

    /**
     * Same scheme for the long-click settings written by l0.
     */
    fun U(): model.LongClickAction {
        try {
            val backing = target as prefs.PreferencesWrapper
            val raw = backing.getString("SHARED_PREF_LONG_CLICK_SETTINGS_v2", "")
            if (raw == null || raw.isBlank()) {
                return model.LongClickAction()
            }
            val parsed: model.LongClickAction = Gson().fromJson(raw, model.LongClickAction::class.java)
            return parsed
        } catch (e: Exception) {
            work.trigger.Logger2.w(e)
            return model.LongClickAction()
        }
    }

    /**
     * Same scheme for the simple-click settings written by m0.
     */
    fun V(): model.OneClickAction {
        try {
            val backing = target as prefs.PreferencesWrapper
            val raw = backing.getString("SHARED_PREF_SIMPLE_CLICK_SETTINGS_v2", "")
            if (raw == null || raw.isBlank()) {
                return model.OneClickAction()
            }
            val parsed: model.OneClickAction = Gson().fromJson(raw, model.OneClickAction::class.java)
            return parsed
        } catch (e: Exception) {
            work.trigger.Logger2.w(e)
            return model.OneClickAction()
        }
    }

    /**
     * Returns the access token written by n0; a null stored value becomes the empty string.
     */
    fun W(): String {
        val backing = target as prefs.PreferencesWrapper
        val token = backing.getString("SHARED_PREF_USER_DATA_ACCESS_TOKEN", "")
        return token ?: ""
    }

    /**
     * Deserializes the user stored by o0. Missing, blank or unparsable data gives null, and parse
     * failures are logged.
     */
    fun X(): model.User? {
        try {
            val preferences = target as prefs.PreferencesWrapper
            val raw = preferences.getString("SHARED_PREF_USER_DATA", "")
            if (raw == null || raw.isBlank()) {
                return null
            }
            return Gson().fromJson(raw, model.User::class.java)
        } catch (e: Exception) {
            work.trigger.Logger2.w(e)
            return null
        }
    }

    /**
     * Fills the engine's preferences and audio controller from target's providers; target must be
     * an AppComponent.
     */
    fun injectBluetoothProServiceEngine(engine: BluetoothProServiceEngine) {
        val component = target as app.injection.AppComponent
        engine.preferences = component.preferences.get()
        engine.audioController = component.alarmAudioController.get()
    }

    /**
     * Reads the pro flag written by j0, false when never set.
     */
    fun Z(): Boolean {
        val backing = target as prefs.PreferencesWrapper
        return backing.getBoolean("SHARED_PREF_IS_PRO_VERSION", false)
    }

    /**
     * Closing a sub-menu first closes its root menu, with false passed to close, and the event is
     * then forwarded to target's l callback when present.
     */
    override fun onCloseMenu(menu: androidx.appcompat.view.menu.MenuBuilder, allMenusAreClosing: Boolean) {
        if (menu is androidx.appcompat.view.menu.SubMenuBuilder) {
            menu.rootMenu.close(false)
        }
        val callback = (target as k.j_2).l
        callback?.onCloseMenu(menu, allMenusAreClosing)
    }

    /**
     * True only when the whole sequence matches description.i; an empty expression always gives
     * false. lookingAt first rejects input whose start does not match, and matches then requires
     * the full input, so "\d{3}" accepts "123" but rejects "1234". target must be a b2 built
     * around a RegexCache, such as the one made for kind 21.
     */
    fun matchesPattern(sequence: CharSequence, description: k7.h_2): Boolean {
        val regex = description.i
        if (regex.length != 0) {
            val matcher = (target as b2).getCachedPattern(regex).matcher(sequence)
            if (matcher.lookingAt()) {
                if (matcher.matches()) {
                    return true
                }
                return false
            }
        }
        return false
    }

    /**
     * Applies a location priority from the stream. If j_3 is null or both its flags are false, a
     * mode that differs from the tracker's current priority is stored and location is restarted
     * with it, while an equal mode does nothing. If either flag is set, the tracker is forced to
     * NONE and restarted on every call, whatever mode arrived.
     */
    override fun accept(value: Any?) {
        val mode = value as app.location2.LocationPriority?
        val locator = target as app.location2.LocationTracker
        val prefs = j_3
        if (prefs == null || !prefs.Q()) {
            val prefsAgain = j_3
            if (prefsAgain == null || !prefsAgain.P()) {
                if (locator.priority != mode) {
                    app.verify.PlayServicesHelper.logEvent("R\u00e9ception du mode " + mode)
                    locator.priority = mode!!
                    app.location2.LocationTracker.restartLocation(locator, mode)
                }
                return
            }
        }
        app.verify.PlayServicesHelper.logEvent("L'utilisateur a choisi le mode localisation soit en manuel soit seulement lors d'un clic sur le bouton")
        locator.priority = app.location2.LocationPriority.NONE
        app.location2.LocationTracker.restartLocation(locator, locator.priority)
    }

    /**
     * b, f, o, q, t, C and D read target as an android.text.Layout and pass its line metrics
     * through unchanged; t returns the x position of offset through getPrimaryHorizontal.
     */
    override fun b(line: Int): Int {
        val layout = target as Layout
        return layout.getLineStart(line)
    }

    /**
     * Toggles playback of a record's audio file from its list row, using
     * fragment.passwordPromptShown as the playing flag. Any existing player is released first, in
     * both directions. When the flag was set, it is cleared and the play icon is shown, which ends
     * playback. Otherwise the flag is set, the pause icon is shown, and a new MediaPlayer is
     * prepared synchronously on the calling thread and started on the file in the storage
     * directory. Without a view or an attached activity nothing happens.
     */
    fun playRecordAudio(record: app.records.model.SyncRecord, itemView: View?) {
        val fragment = target as app.renravia.RenraViaFragment
        var binding: com.domiedigital.geozen.databinding.AdapterFileBinding? = null
        if (itemView != null) {
            binding = com.domiedigital.geozen.databinding.AdapterFileBinding.bind(itemView)
        }
        val m = fragment.activity
        if (m == null || binding == null) return

        try {
            val imageView = binding.playIcon as ImageView
            val isPlaying = fragment.passwordPromptShown
            fragment.passwordPromptShown = false
            val player = fragment.mediaPlayer

            if (player != null) {
                player.release()
            }

            if (isPlaying) {
                imageView.setImageDrawable(m.getDrawable(R.drawable.v2_icon_play_song_blue_fonce))
            } else {
                imageView.setImageDrawable(m.getDrawable(R.drawable.v2_icon_pause_song_blue_fonce))
            }

            if (!isPlaying) {
                fragment.passwordPromptShown = true
                val folder = app.bridge.DateParser.resolveStorageDir(fragment.userRepository, fragment.requireContext())
                debug.DebugLog.log("MP3 URL " + folder?.path + "/" + record.filename)

                val folderForUri = app.bridge.DateParser.resolveStorageDir(fragment.userRepository, fragment.requireContext())
                val fileUri = Uri.fromFile(File(folderForUri?.path + "/" + record.filename))
                fragment.mediaPlayer = MediaPlayer()
                fragment.mediaPlayer?.setAudioStreamType(3)
                fragment.mediaPlayer?.setDataSource(m, fileUri)
                fragment.mediaPlayer?.prepare()
                fragment.mediaPlayer?.start()

                fragment.mediaPlayer?.setOnCompletionListener(
                    app.renravia.PlaybackCompletionListener(fragment, imageView, m)
                )
            }
        } catch (e: Exception) {
            // Errors from binding, storage lookup or the player are logged and not rethrown.
            work.trigger.Logger2.w(e)
        }
    }

    /**
     * build returns target as kg.c and is the only ne.s_2 method here that yields anything other
     * than this.
     */
    override fun build(): ne.t_2 = target as kg.c

    /**
     * c, g, h, j, m, p, r, u, y, A, E, F, H, I, J and K ignore their arguments and return this, so
     * chained calls on this builder change nothing.
     */
    override fun c(): ne.s_2 = this

    /**
     * Dismisses the view when the behavior allows it: the view is moved one full width sideways
     * and made transparent, behavior.b is notified, and the method returns true. Direction 0 in a
     * right-to-left layout, or direction 1 in a left-to-right one, moves it left, and any other
     * combination moves it right; a 300-pixel view with direction 1 in a left-to-right layout is
     * offset by -300. Otherwise it returns false without touching the view.
     */
    override fun d(view: View): Boolean {
        val behavior = target as com.google.android.material.behavior.SwipeDismissState
        if (behavior.canSwipeDismissView(view)) {
            val rtl = view.getLayoutDirection() == 1
            val direction = behavior.e
            val shift = if ((direction == 0 && rtl) ||
                (direction == 1 && !rtl)) -view.getWidth() else view.getWidth()
            view.offsetLeftAndRight(shift)
            view.setAlpha(0.0f)
            val listener = behavior.b
            listener?.onDismiss(view)
            return true
        }
        return false
    }

    /**
     * Writes any value as JSON through writer, choosing by runtime type in a fixed order.
     * JsonSerializable is checked before Collection, so a type that is both writes itself. Arrays,
     * primitive ones included, are boxed element by element and written as lists, so an IntArray
     * of 1 and 2 becomes [1,2]. Date and TimeZone failures are logged and written as null.
     */
    @Throws(IOException::class)
    fun serializeValue(
        writer: ObjectWriter,
        logger: ILogger,
        value: Any?
    ) {
        if (value == null) {
            writer.nullValue()
            return
        }

        when (value) {
            is Char -> {
                writer.value(value.toString())
                return
            }
            is String -> {
                writer.value(value)
                return
            }
            is Boolean -> {
                writer.value(value)
                return
            }
            is Number -> {
                writer.value(value)
                return
            }
            is Date -> {
                try {
                    writer.value(DateUtils.getTimestamp(value))
                } catch (e: Exception) {
                    logger.log(SentryLevel.ERROR, "Error when serializing Date", e)
                    writer.nullValue()
                }
                return
            }
            is TimeZone -> {
                try {
                    writer.value(value.getID())
                } catch (e: Exception) {
                    logger.log(SentryLevel.ERROR, "Error when serializing TimeZone", e)
                    writer.nullValue()
                }
                return
            }
            is JsonSerializable -> {
                value.serialize(writer, logger)
                return
            }
            is Collection<*> -> {
                serializeCollection(writer, logger, value)
                return
            }
        }

        if (value.javaClass.isArray) {
            val length = java.lang.reflect.Array.getLength(value)
            val elements = ArrayList<Any?>(length)
            for (i in 0 until length) {
                elements.add(java.lang.reflect.Array.get(value, i))
            }
            serializeCollection(writer, logger, elements)
            return
        }

        when (value) {
            is Map<*, *> -> {
                serializeMap(writer, logger, value)
                return
            }
            is Locale -> {
                writer.value(value.toString())
                return
            }
            is AtomicIntegerArray -> {
                val list = ArrayList<Any?>(value.length())
                for (i in 0 until value.length()) {
                    list.add(value.get(i))
                }
                serializeCollection(writer, logger, list)
                return
            }
            is AtomicBoolean -> {
                writer.value(value.get())
                return
            }
            is URI -> {
                writer.value(value.toString())
                return
            }
            is InetAddress -> {
                writer.value(value.toString())
                return
            }
            is UUID -> {
                writer.value(value.toString())
                return
            }
            is Currency -> {
                writer.value(value.toString())
                return
            }
            is Calendar -> {
                val dateMap = io.sentry.util.JsonSerializationUtils.calendarToMap(value)
                serializeMap(writer, logger, dateMap)
                return
            }
        }

        // Enums are written through toString, which gives the constant name unless the enum
        // overrides it.
        if (value.javaClass.isEnum) {
            writer.value(value.toString())
            return
        }

        // Anything not matched above goes through target's reflection serializer, and its result
        // is serialized again; any failure there is logged and the string "[OBJECT]" is written
        // instead.
        try {
            val ext = target as JsonReflectionObjectSerializer
            val transformed = ext.serialize(value, logger)
            serializeValue(writer, logger, transformed)
        } catch (e: Exception) {
            logger.log(SentryLevel.ERROR, "Failed serializing unknown object.", e)
            writer.value("[OBJECT]")
        }
    }

    /**
     * Cancels the delayed runnable that onItemHoverEnter posted with this menu as its token.
     */
    override fun onItemHoverExit(menu: androidx.appcompat.view.menu.MenuBuilder, item: MenuItem) {
        val popup = target as j.g
        popup.m.removeCallbacksAndMessages(menu)
    }

    /**
     * Writes a JSON array with each element passed through serializeValue, so nested collections,
     * maps and nulls are handled recursively.
     */
    @Throws(IOException::class)
    fun serializeCollection(
        writer: ObjectWriter,
        logger: ILogger,
        value: Collection<*>
    ) {
        writer.beginArray()
        for (item in value) {
            serializeValue(writer, logger, item)
        }
        writer.endArray()
    }

    override fun f(): Int {
        val layout = target as Layout
        return layout.getLineCount()
    }

    /**
     * Writes a JSON object from the String-keyed entries only; other keys and their values are
     * skipped silently, so {"a": 1, 2: "b"} is written as {"a":1}.
     */
    @Throws(IOException::class)
    fun serializeMap(
        writer: ObjectWriter,
        logger: ILogger,
        value: Map<*, *>
    ) {
        writer.beginObject()
        for (key in value.keys) {
            if (key is String) {
                writer.name(key)
                serializeValue(writer, logger, value[key])
            }
        }
        writer.endObject()
    }

    override fun g(name: rf.e_2): ne.s_2 = this

    /**
     * g0, h0, j0, k0, l0, m0 and o0 log and swallow exceptions raised while editing, while i0, n0
     * and p0 let them propagate.
     */
    fun g0(code: String?) {
        try {
            val sp = target as prefs.PreferencesWrapper
            val editor = sp.edit()
            editor.putString("SHARED_PREF_CODE_FOR_RECORDS", code)
            editor.apply()
        } catch (e: Exception) {
            work.trigger.Logger2.w(e)
        }
    }

    /**
     * For kind 23, below API 23 the result emits a single TRUE. From API 23 on it wraps na.d_2(27,
     * request) in Observable.create, drops consecutive equal values with distinctUntilChanged, and
     * subscribes and unsubscribes on the trampoline scheduler, which runs that work on the thread
     * that subscribes. The request is taken from the Provider on every call. Other kinds return
     * fg.d_2(15).
     */
    override fun get(): Any? {
        when (kind) {
            23 -> {
                val sdkInt = Build.VERSION.SDK_INT
                val request = (target as javax.inject.Provider<*>).get() as o2.e_2
                val result: Any?
                if (sdkInt < 23) {
                    result = io.reactivex.Observable.just(java.lang.Boolean.TRUE)
                } else {
                    val checker = na.d_2(27, request)
                    val startsAt = io.reactivex.Observable.create(checker)
                    val skipped = startsAt.distinctUntilChanged()
                    val scheduler = io.reactivex.schedulers.Schedulers.trampoline()
                    result = skipped.subscribeOn(scheduler).unsubscribeOn(scheduler)
                }
                return result
            }
            else -> {
                (target as lb.g).a
                return fg.d_2(15)
            }
        }
    }

    override fun h(parameters: MutableList<ne.x_2>): ne.s_2 = this

    fun h0(msg: String?) {
        try {
            val sp = target as prefs.PreferencesWrapper
            val editor = sp.edit()
            editor.putString("SHARED_PREF_MESSAGE_FOR_ALERT", msg)
            editor.apply()
        } catch (e: Exception) {
            work.trigger.Logger2.w(e)
        }
    }

    /**
     * For each element of node.A().j(), takes E0().i()?.a() and keeps it only when it is an
     * ne.e_2, replacing it with translator.f of it when that is non-null. Elements whose chain
     * yields null or another type are dropped, so the result can be shorter than the input.
     */
    override fun i(node: Any?): Iterable<ne.e_2> {
        val translator = target as me.o_2
        val superTypes = (node as ne.e_2).A().j()
        val result = ArrayList<ne.e_2>()
        for (item in superTypes) {
            val supertype = item as ig.x_2
            val descriptor: ne.h_2? = supertype.E0().i()
            val declId: ne.h_2? = descriptor?.a()
            val classDecl = declId as? ne.e_2
            var mapped: ne.e_2? = null
            if (classDecl != null) {
                mapped = translator.f(classDecl) ?: classDecl
            }
            if (mapped != null) {
                result.add(mapped)
            }
        }
        return result
    }

    /**
     * Stores the manual-location flag and sets the global location priority to match: NONE when
     * enabled, LOW when disabled.
     */
    fun i0(enabled: Boolean) {
        val sp = target as prefs.PreferencesWrapper
        val backing = sp.edit()
        backing.putBoolean("SHARED_PREF_HAS_USER_DEFINED_MANUAL_LOCATION", enabled)
        backing.apply()
        if (enabled) {
            qb.LocationPriorityManager.setPriority(app.location2.LocationPriority.NONE)
            return
        }
        qb.LocationPriorityManager.setPriority(app.location2.LocationPriority.LOW)
    }

    override fun j(owner: ne.k_2): ne.s_2 = this

    fun j0(pro: Boolean) {
        try {
            val sp = target as prefs.PreferencesWrapper
            val editor = sp.edit()
            editor.putBoolean("SHARED_PREF_IS_PRO_VERSION", pro)
            editor.apply()
        } catch (e: Exception) {
            work.trigger.Logger2.w(e)
        }
    }

    override fun k(value: Int) {
    }

    /**
     * Stores the settings as Gson JSON under the key that T reads, so the key and the model class
     * must stay in step with T.
     */
    fun k0(value: model.TwoClickAction) {
        try {
            val backing = target as prefs.PreferencesWrapper
            val editor = backing.edit()
            val json = Gson().toJson(value)
            editor.putString("SHARED_PREF_DOUBLE_CLICK_SETTINGS_v2", json)
            editor.apply()
        } catch (e: Exception) {
            work.trigger.Logger2.w(e)
        }
    }

    /**
     * Returns the color of the longest ForegroundColorSpan in the layout's text, or null when the
     * text is not Spanned or has no such span. Spans with a start or end of -1 are skipped, and a
     * later span of equal length does not replace an earlier one, so spans of 3 and 5 characters
     * give the 5-character span's color. The alpha is then forced, so 0x00336699 becomes
     * 0xFF336699.
     */
    override fun l(): Int? {
        val layout = target as Layout
        if (layout.getText() !is Spanned) {
            return null
        }
        val spanned = layout.getText() as Spanned
        val spans = spanned.getSpans(0, layout.getText().length, ForegroundColorSpan::class.java)
        var longestLength = Int.MIN_VALUE
        var colorInt: Int? = null
        for (span in spans) {
            val start = (layout.getText() as Spanned).getSpanStart(span)
            val end = (layout.getText() as Spanned).getSpanEnd(span)
            if (start == -1 || end == -1) continue
            val len = end - start
            if (len > longestLength) {
                longestLength = len
                colorInt = span.foregroundColor
            }
        }
        // Force the color to be fully opaque
        return colorInt?.let { it or -16777216 }
    }

    /**
     * Stores the long-click settings as JSON for U to read.
     */
    fun l0(value: model.LongClickAction) {
        try {
            val backing = target as prefs.PreferencesWrapper
            val editor = backing.edit()
            val json = Gson().toJson(value)
            editor.putString("SHARED_PREF_LONG_CLICK_SETTINGS_v2", json)
            editor.apply()
        } catch (e: Exception) {
            work.trigger.Logger2.w(e)
        }
    }

    override fun m(): ne.s_2 = this

    /**
     * Stores the simple-click settings as JSON for V to read.
     */
    fun m0(value: model.OneClickAction) {
        try {
            val backing = target as prefs.PreferencesWrapper
            val editor = backing.edit()
            val json = Gson().toJson(value)
            editor.putString("SHARED_PREF_SIMPLE_CLICK_SETTINGS_v2", json)
            editor.apply()
        } catch (e: Exception) {
            work.trigger.Logger2.w(e)
        }
    }

    /**
     * Stores the access token that W reads.
     */
    fun n0(token: String) {
        val sp = target as prefs.PreferencesWrapper
        val editor = sp.edit()
        editor.putString("SHARED_PREF_USER_DATA_ACCESS_TOKEN", token)
        editor.apply()
    }

    override fun o(line: Int): Int {
        val layout = target as Layout
        return layout.getLineVisibleEnd(line)
    }

    /**
     * A null user removes the stored key, so X then returns null; any other user is stored as Gson
     * JSON.
     */
    fun o0(user: model.User?) {
        val backing = target as prefs.PreferencesWrapper
        try {
            if (user == null) {
                val editor = backing.edit()
                editor.remove("SHARED_PREF_USER_DATA")
                editor.apply()
                return
            }
            val editor = backing.edit()
            val json = Gson().toJson(user)
            editor.putString("SHARED_PREF_USER_DATA", json)
            editor.apply()
        } catch (e: Exception) {
            work.trigger.Logger2.w(e)
        }
    }

    override fun p(): ne.s_2 = this

    fun p0(token: String) {
        val sp = target as prefs.PreferencesWrapper
        val editor = sp.edit()
        editor.putString("SHARED_PREF_USER_DATA_REFRESH_TOKEN", token)
        editor.apply()
    }

    override fun q(line: Int): Int {
        val layout = target as Layout
        return layout.getLineTop(line)
    }

    override fun r(descriptor: ne.x_2): ne.s_2 = this

    /**
     * Returns false for target's own j menu. Otherwise it treats menu as a SubMenuBuilder whose
     * item must be non-null, and returns the result of target's l callback, or false when there is
     * none.
     */
    override fun onOpenSubMenu(menu: androidx.appcompat.view.menu.MenuBuilder): Boolean {
        val callback = target as k.j_2
        if (menu === callback.j) return false
        (menu as androidx.appcompat.view.menu.SubMenuBuilder).item!!
        val activityListener = callback.l
        if (activityListener != null) {
            return activityListener.onOpenSubMenu(menu)
        }
        return false
    }

    override fun t(line: Int, offset: Int): Float {
        val layout = target as Layout
        return layout.getPrimaryHorizontal(offset)
    }

    /**
     * Kind 18 prints the section followed by the key set of its q() map; other kinds use
     * Object.toString.
     */
    override fun toString(): String {
        when (kind) {
            18 -> {
                val section = target as ef.q_2
                val data = section.q() as Map<*, *>
                return section.toString() + ": " + data.keys
            }

            else -> return super.toString()
        }
    }

    override fun u(memberKind: Int): ne.s_2 = this

    /**
     * Cancels every pending hover runnable, because a null token matches all of them, then finds
     * the hovered menu in popup.o. It posts j.e_2 with the following entry, or null for the last
     * one, to run 200 ms later on the uptime clock, tagged with menu so onItemHoverExit can cancel
     * it. A menu not in the list posts nothing. With entries [m0, m1], hovering in m0 passes m1
     * and hovering in m1 passes null.
     */
    override fun onItemHoverEnter(menu: androidx.appcompat.view.menu.MenuBuilder, menuItem: MenuItem) {
        val popup = target as j.g
        val handler = popup.m
        handler.removeCallbacksAndMessages(null)
        var currentIndex = -1
        val menuList = popup.o
        var i = 0
        while (i < menuList.size) {
            val entry = menuList[i] as j.f
            if (menu === entry.b) {
                currentIndex = i
                break
            }
            i++
        }
        if (currentIndex == -1) return
        var nextEntry: j.f? = null
        val nextIndex = currentIndex + 1
        if (nextIndex < menuList.size) {
            nextEntry = menuList.get(nextIndex) as j.f
        }
        val delayed = j.e_2(this, nextEntry, menuItem, menu)
        handler.postAtTime(delayed, menu, SystemClock.uptimeMillis() + 200L)
    }

    /**
     * Only kind 13 forwards to target's C callback; other kinds ignore mode changes.
     */
    override fun onMenuModeChange(menu: androidx.appcompat.view.menu.MenuBuilder) {
        when (kind) {
            13 -> {
                val callback = (target as androidx.appcompat.widget.ActionMenuViewCallbacks).C
                callback?.onMenuModeChange(menu)
            }
            else -> {
            }
        }
    }

    /**
     * For kind 13 with no H listener, the result is false. Otherwise the first entry of
     * toolbar.N.j whose a.p() returns true consumes the item, and if none does, the item is passed
     * on as onMenuItemSelected(0, item) through toolbar.P, giving false when P is null. Other
     * kinds handle the record popup and always return false.
     */
    override fun onMenuItemSelected(menu: androidx.appcompat.view.menu.MenuBuilder, item: MenuItem): Boolean {
        when (kind) {
            13 -> {
                val listener = (target as androidx.appcompat.widget.ActionMenuViewCallbacks).H
                var handled = false
                if (listener != null) {
                    val toolbar = (listener as k.v2_2).h
                    val iterator = (toolbar.N.j as CopyOnWriteArrayList<*>).iterator()
                    var providerConsumed = false
                    while (iterator.hasNext()) {
                        if ((iterator.next() as androidx.fragment.app.j0).a.p()) {
                            providerConsumed = true
                            break
                        }
                    }
                    val consumed: Boolean
                    if (providerConsumed) {
                        consumed = true
                    } else {
                        val itemSelectedListener = toolbar.P
                        consumed = if (itemSelectedListener != null) {
                            (itemSelectedListener as e.i0_2).h.b.onMenuItemSelected(0, item)
                        } else {
                            false
                        }
                    }
                    if (consumed) {
                        handled = true
                    }
                    return handled
                }
                return handled
            }

            else -> {
                val handlerHolder = target as k.b0_2
                val payload = handlerHolder.c as app.menu.RecordMenuClickListener?
                if (payload != null) {
                    val adapter = payload.callback
                    val record = payload.record
                    val itemId = item.itemId
                    // Removing deletes the audio file, then deletes the database row by running
                    // RecordWriter through performBlocking, and then refreshes the list. A
                    // database failure is logged and the refresh still runs.
                    if (itemId == R.id.remove_file) {
                        if (adapter != null) {
                            record!!
                            val parent = adapter.target as app.renravia.RenraViaFragment
                            val m = parent.activity
                            if (m != null) {
                                val viewModel = parent.viewModel
                                if (viewModel != null) {
                                    val folder = app.bridge.DateParser.resolveStorageDir(viewModel.userRepository, m)
                                    File(folder?.path + "/" + record.filename).delete()
                                    val repository = viewModel.recordRepository!!
                                    try {
                                        val dao = repository.recordDao
                                        androidx.room.util.performBlocking(dao.database, false, true, app.database.dao.RecordWriter(dao, record, 2))
                                    } catch (e: Exception) {
                                        work.trigger.Logger2.w(e)
                                    }
                                    viewModel.refresh(m)
                                }
                            }
                        }
                    } else if (itemId == R.id.share_file && adapter != null) {
                        record!!
                        val parent = adapter.target as app.renravia.RenraViaFragment
                        val m = parent.activity
                        if (m != null) {
                            try {
                                val folder = app.bridge.DateParser.resolveStorageDir(parent.userRepository, parent.requireContext())
                                val fileUri: Uri = FileProvider.getUriForFile(
                                    m, "com.domiedigital.geozen",
                                    File(folder?.path + "/" + record.filename).absoluteFile
                                )
                                // Replaces the process-wide VM policy with an empty one before
                                // sharing, and the change stays in force after this call.
                                val policy = StrictMode.VmPolicy.Builder().build()
                                StrictMode.setVmPolicy(policy)
                                val shareIntent = Intent()
                                shareIntent.action = "android.intent.action.SEND"
                                shareIntent.type = "audio/*"
                                shareIntent.putExtra("android.intent.extra.STREAM", fileUri)
                                m.startActivity(
                                    Intent.createChooser(shareIntent, "")
                                )
                            } catch (e: Exception) {
                                work.trigger.Logger2.w(e)
                            }
                        }
                    }
                }
                return false
            }
        }
    }

    override fun y(): ne.s_2 = this

    /**
     * Captures a log through the target Scopes. A disabled instance or disabled logs only writes a
     * warning, and a null message does nothing. With args the message is formatted by
     * String.format, and a bad pattern such as "%d items" with "x" is logged and sent unformatted.
     * Without an active span, the trace and parent span ids come from the propagation context and
     * the baggage may be updated; with a span they come from its span context. Any throwable is
     * caught and logged.
     */
    override fun z(level: SentryLogLevel, logParams: io.sentry.logger.SentryLogParameters, message: String?, vararg args: Any?) {
        val logger = target as Scopes
        val options = logger.options
        val scopes = logger.combinedScopeView
        try {
            if (!logger.isEnabled) {
                options.logger.log(SentryLevel.WARNING, "Instance is disabled and this 'logger' call is a no-op.")
            } else if (!options.logs.isEnabled) {
                options.logger.log(SentryLevel.WARNING, "Sentry Log is disabled and this 'logger' call is a no-op.")
            } else {
                val formatString = message
                if (formatString != null) {
                    val provider = options.dateProvider
                    val timestamp = provider.now()
                    val formatted = if (args.isNotEmpty()) {
                        try {
                            String.format(formatString, *args)
                        } catch (e: Throwable) {
                            logger.options.logger.log(SentryLevel.ERROR, "Error while running log through String.format", e)
                            formatString
                        }
                    } else formatString
                    val scope = scopes.propagationContext
                    val span = scopes.span
                    if (span == null) {
                        io.sentry.util.TracingUtils.maybeUpdateBaggage(scopes, options)
                    }
                    val traceId = if (span == null) scope.traceId else span.spanContext.traceId
                    val parentSpanId = if (span == null) scope.spanId else span.spanContext.spanId
                    // nanoTimestamp divided by 1e9 gives seconds as a double, so 1,500,000,000 ns
                    // becomes 1.5.
                    val log = SentryLogEvent(traceId, timestamp.nanoTimestamp() / 1.0E9, formatted, level)
                    // The raw message, not the formatted one, is passed on as the template.
                    log.attributes = buildLogAttributes(logParams, message, parentSpanId, *args)
                    log.severityNumber = level.getSeverityNumber()

                    val client = scopes.client
                    client.captureLog(log, scopes)
                }
            }
        } catch (e: Throwable) {
            options.logger.log(SentryLevel.ERROR, "Error while capturing log event", e)
        }
    }

    override fun A(visibility: af.p_2): ne.s_2 = this

    override fun B(value: Int) {
    }

    override fun C(line: Int): Int {
        val layout = target as Layout
        return layout.getEllipsisCount(line)
    }

    override fun D(line: Int): Int {
        val layout = target as Layout
        return layout.getLineBottom(line)
    }

    override fun E(): ne.s_2 = this

    override fun F(): ne.s_2 = this

    override fun G(index: Int, value: Float) {
    }

    override fun H(type: ig.x_2): ne.s_2 {
        return this
    }

    override fun I(parameter: qe.u_2): ne.s_2 = this

    override fun J(): ne.s_2 = this

    override fun K(additionalAnnotations: oe.h_2): ne.s_2 = this
}
