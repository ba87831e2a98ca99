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
    j.x_2,
    j.k_2,
    k.w0_2,
    ne.m0_2,
    ne.s_2,
    o0.p_2,
    t2.b_2,
    u2.a_2,
    rg.a_2,
    p0.n_2,
    pc.c {

    /**
     * accept() reads the location preferences through this field. While it is null, neither
     * preference is treated as set.
     */
    companion object {
        @JvmField
        var j_3: b2? = null

        @JvmStatic
        fun buildThrowableEvent(
            throwable: Throwable,
            mechanism: io.sentry.protocol.k_2?,
            threadId: Long?,
            frames: List<*>?,
            snapshot: Boolean
        ): io.sentry.protocol.s_2 {
            val pkg = throwable.javaClass.getPackage()
            var name = throwable.javaClass.name
            val exception = io.sentry.protocol.s_2()
            val message = throwable.message
            if (pkg != null) {
                // The package prefix is dropped from the class name. For example,
                // java.lang.IllegalStateException becomes IllegalStateException with module
                // java.lang. Nested names keep their '$' part.
                name = name.replace(pkg.name + ".", "")
            }
            val module = pkg?.name
            // A null or empty frame list leaves the exception without a stacktrace.
            if (frames != null && !frames.isEmpty()) {
                val stacktrace = io.sentry.protocol.y_2(frames)
                if (snapshot) {
                    stacktrace.j = true
                }
                exception.l = stacktrace
            }
            exception.k = threadId
            exception.h = name
            exception.m = mechanism
            exception.j = module
            exception.i = message
            return exception
        }
    }

    /**
     * Kind 8 leaves target null. Kinds other than 5, 7, 8 and 21 get the default backing object.
     */
    constructor(kind: Int, marker: Byte) : this(kind, null) {
        when (kind) {
            5 -> target = io.sentry.util.e_2(io.sentry.android.core.e0_2(7))
            7 -> target = io.sentry.transport.p_2()
            8 -> {
            }
            // Kind 21 wraps a kind-22 pattern pool of size 100; matchesPattern reads it through
            // target.
            21 -> target = b2(100, 22)
            else -> {
                val backing = io.sentry.android.core.g0_2(m2_2.h)
                target = backing
            }
        }
    }

    constructor(size: Int, kind: Int) : this(kind, null) {
        when (kind) {
            22 -> {
                val pool = b3.j_2()
                pool.h = size
                // The backing store is sized from the entry count. For example, size 100 gives 100
                // * 4 / 3 + 1 = 134.
                pool.i = l7.a_2(pool, size * 4 / 3 + 1)
                target = pool
            }
            else -> {
                val pool = b3.j_2()
                pool.i = HashSet<Any?>()
                pool.h = size
                target = pool
            }
        }
    }

    constructor(app: ApplicationMonSherif, prefs: prefs.PreferencesWrapper) : this(11, null) {
        target = prefs
    }

    private fun ignoreMenu(menu: j.m_2) {
    }

    fun checkProviderPermission(provider: io.sentry.android.core.k0_2) {
        target as io.sentry.android.core.g0_2
        // On API 28 and below, only the app's own package may call. Any other caller, or an
        // unknown caller, gets a SecurityException. Newer versions skip this check.
        if (Build.VERSION.SDK_INT <= 28) {
            val `package` = provider.getCallingPackage()
            val currentPackage = provider.getContext().getPackageName()
            if (`package` != null && `package` == currentPackage) {
                return
            }
            throw SecurityException("Provider does not allow for granting of Uri permissions")
        }
    }

    override fun M(view: View, insets: o0.h1_2): o0.h1_2 {
        val appBar = target as AppBarLayout
        var typedInset: o0.h1_2? = null
        // Insets are kept only when the app bar fits system windows; otherwise the stored inset is
        // cleared to null.
        if (appBar.getFitsSystemWindows()) {
            typedInset = insets
        }
        if (appBar.n != typedInset) {
            appBar.n = typedInset
            // Drawing is enabled only when D is set and the top inset is positive.
            val needsDraw = !(appBar.D == null ||
                appBar.topInset <= 0)
            appBar.setWillNotDraw(!needsDraw)
            appBar.requestLayout()
        }
        // The insets are returned unchanged, so children still receive them.
        return insets
    }

    fun buildLogAttributes(
        formatted: androidx.emoji2.text.s_2,
        formatString: String?,
        parentSpanId: i6_2?,
        vararg params: Any?
    ): HashMap<String, io.sentry.protocol.j_2> {
        val logger = target as u3_2
        val attributes = HashMap<String, io.sentry.protocol.j_2>()
        attributes["sentry.origin"] = io.sentry.protocol.j_2(b4_2.STRING, formatted.i as Any?)

        for ((index, param) in params.withIndex()) {
            // Boolean is tested before Number. Only Int maps to INTEGER; Long, Float, Double and
            // other numbers become DOUBLE. Anything else, null included, is STRING.
            val paramType = when (param) {
                is Boolean -> b4_2.BOOLEAN
                is Int -> b4_2.INTEGER
                is Number -> b4_2.DOUBLE
                else -> b4_2.STRING
            }
            val key = j.e0_2.j(index, "sentry.message.parameter.")
            attributes[key] = io.sentry.protocol.j_2(paramType, param)
        }

        // The template is stored only when there are arguments, so a plain message carries no
        // template attribute.
        if (params.size > 0 &&
            attributes["sentry.message.template"] == null) {
            attributes["sentry.message.template"] = io.sentry.protocol.j_2(b4_2.STRING, formatString as Any?)
        }

        val options = logger.q()
        val packageInfo = options.sdkVersion
        if (packageInfo != null) {
            attributes["sentry.sdk.name"] = io.sentry.protocol.j_2(b4_2.STRING, packageInfo.h as Any?)
            attributes["sentry.sdk.version"] = io.sentry.protocol.j_2(packageInfo.i, b4_2.STRING.apiName())
        }

        options.environment?.let {
            attributes["sentry.environment"] = io.sentry.protocol.j_2(b4_2.STRING, it as Any?)
        }

        options.release?.let {
            attributes["sentry.release"] = io.sentry.protocol.j_2(b4_2.STRING, it as Any?)
        }

        attributes["sentry.trace.parent_span_id"] = io.sentry.protocol.j_2(b4_2.STRING, parentSpanId)

        if (!io.sentry.util.g.a) {
            val serverName = options.serverName
            // An explicit serverName always wins over the looked-up host name. The host name is
            // used only when attachServerName is set.
            if (serverName != null) {
                attributes["server.address"] = io.sentry.protocol.j_2(serverName, b4_2.STRING.apiName())
            } else if (options.isAttachServerName) {
                val nameCache = j0.a()
                // Refresh the cached host name once it has expired
                if (nameCache.c < System.currentTimeMillis() && nameCache.d.compareAndSet(false, true)) {
                    nameCache.b()
                }
                val cachedName = nameCache.b
                cachedName?.let {
                    attributes["server.address"] = io.sentry.protocol.j_2(it, b4_2.STRING.apiName())
                }
            }
        }

        val user = logger.e.F()
        if (user != null) {
            val id = user.i
            if (id != null) {
                attributes["user.id"] = io.sentry.protocol.j_2(id, b4_2.STRING.apiName())
            }
            val name = user.j
            if (name != null) {
                attributes["user.name"] = io.sentry.protocol.j_2(name, b4_2.STRING.apiName())
            }
            val email = user.h
            if (email != null) {
                attributes["user.email"] = io.sentry.protocol.j_2(email, b4_2.STRING.apiName())
            }
        }

        return attributes
    }

    fun captureExceptionChain(
        throwable: Throwable?,
        nextExceptionId: AtomicInteger,
        seenExceptions: HashSet<Throwable>,
        out: ArrayDeque<io.sentry.protocol.s_2>,
        parentMechanismType: String?
    ) {
        var current = throwable
        var mechanismType = parentMechanismType
        var lastId = nextExceptionId.get()
        // The seen set stops the walk at any throwable already recorded, so a cause cycle, or a
        // suppressed exception that is also a cause, is captured only once and the loop always
        // ends.
        while (current != null && seenExceptions.add(current)) {
            if (mechanismType == null) {
                mechanismType = "chained"
            }
            val frames = current as? io.sentry.exception.a_2
            val mechanism: io.sentry.protocol.k_2
            val thread: Thread
            val snapshot: Boolean
            val actual: Throwable
            if (frames != null) {
                mechanism = frames.h
                actual = frames.i
                thread = frames.j
                snapshot = frames.k
            } else {
                mechanism = io.sentry.protocol.k_2()
                thread = Thread.currentThread()
                actual = current
                snapshot = false
            }
            // Only an explicit FALSE in mechanism.k counts here. A null value is treated like
            // TRUE.
            val isFalse = java.lang.Boolean.FALSE == mechanism.k
            val stack = (target as r_2).c(actual.stackTrace, isFalse)
            // Each exception goes on the front of the deque. Causes and suppressed exceptions are
            // handled after their parent, so they end up ahead of it and the outermost throwable
            // ends up last.
            out.addFirst(
                buildThrowableEvent(actual, mechanism, thread.getId(), stack, snapshot)
            )
            if (mechanism.h == null) {
                mechanism.h = mechanismType
            }
            // Ids form a parent-child chain. With the counter at 0, the first exception gets
            // parent 0 and id 1, and its cause gets parent 1 and id 2. With the counter at -1, the
            // first exception gets no parent and id 0.
            if (nextExceptionId.get() >= 0) {
                mechanism.p = lastId
            }
            lastId = nextExceptionId.incrementAndGet()
            mechanism.o = lastId
            val suppressed = actual.suppressed
            if (suppressed != null && suppressed.size > 0) {
                // Suppressed exceptions recurse with the counter already at this exception's id,
                // so each one records this exception as its parent. The outer lastId is unchanged,
                // so the cause that follows still points here too.
                for (sup in suppressed) {
                    captureExceptionChain(sup, nextExceptionId, seenExceptions, out, "suppressed")
                }
            }
            current = actual.cause
            // Only the first exception inherits the caller's mechanism type. Every cause after it
            // falls back to "chained". An existing mechanism.h is never overwritten.
            mechanismType = null
        }
    }

    fun P(): Boolean {
        val backing = target as prefs.PreferencesWrapper
        return backing.getBoolean("SHARED_PREF_HAS_USER_DEFINED_MANUAL_LOCATION", false)
    }

    fun Q(): Boolean {
        val backing = target as prefs.PreferencesWrapper
        return backing.getBoolean("SHARED_PREF_HAS_SELECTED_LOCATION_MODE_ONLY_WHEN_NEEDED", false)
    }

    /**
     * Lookup and insert are separate locked steps. Two threads can miss together, each compile the
     * same regex and both store it; the later put wins, and both return equal patterns.
     */
    fun getCachedPattern(value: String): Pattern {
        val cache = target as b3.j_2
        var result: Any? = null
        synchronized(cache) {
            result = (cache.i as l7.a_2).get(value)
        }
        val existing = result as Pattern?
        if (existing == null) {
            val newPattern = Pattern.compile(value)
            val targetCache = target as b3.j_2
            synchronized(targetCache) {
                (targetCache.i as l7.a_2).put(value, newPattern)
            }
            return newPattern
        }
        return existing
    }

    fun T(): hb.j_2 {
        try {
            val backing = target as prefs.PreferencesWrapper
            // A missing or blank value, or one that fails to parse, yields a default built with 0;
            // only parse failures are logged.
            val raw = backing.getString("SHARED_PREF_DOUBLE_CLICK_SETTINGS_v2", "")
            if (raw == null || ug.i_2.L(raw)) {
                return hb.j_2(0)
            }
            val parsed: hb.j_2 = Gson().fromJson(raw, hb.j_2::class.java)
            return parsed
        } catch (e: Exception) {
            f2.c0_2.w(e)
            return hb.j_2(0)
        }
    }

    fun U(): hb.k_2 {
        try {
            val backing = target as prefs.PreferencesWrapper
            val raw = backing.getString("SHARED_PREF_LONG_CLICK_SETTINGS_v2", "")
            if (raw == null || ug.i_2.L(raw)) {
                return hb.k_2(0)
            }
            val parsed: hb.k_2 = Gson().fromJson(raw, hb.k_2::class.java)
            return parsed
        } catch (e: Exception) {
            f2.c0_2.w(e)
            return hb.k_2(0)
        }
    }

    fun V(): hb.l_2 {
        try {
            val backing = target as prefs.PreferencesWrapper
            val raw = backing.getString("SHARED_PREF_SIMPLE_CLICK_SETTINGS_v2", "")
            if (raw == null || ug.i_2.L(raw)) {
                return hb.l_2(0)
            }
            val parsed: hb.l_2 = Gson().fromJson(raw, hb.l_2::class.java)
            return parsed
        } catch (e: Exception) {
            f2.c0_2.w(e)
            return hb.l_2(0)
        }
    }

    fun W(): String {
        val backing = target as prefs.PreferencesWrapper
        val token = backing.getString("SHARED_PREF_USER_DATA_ACCESS_TOKEN", "")
        // A null read becomes an empty string, so callers never see null.
        return token ?: ""
    }

    fun X(): hb.f0_2? {
        try {
            val preferences = target as prefs.PreferencesWrapper
            val raw = preferences.getString("SHARED_PREF_USER_DATA", "")
            // A missing or blank value, or one that fails to parse, returns null; only parse
            // failures are logged.
            if (raw == null || ug.i_2.L(raw)) {
                return null
            }
            return Gson().fromJson(raw, hb.f0_2::class.java)
        } catch (e: Exception) {
            f2.c0_2.w(e)
            return null
        }
    }

    fun injectBluetoothProServiceEngine(engine: BluetoothProServiceEngine) {
        val component = target as m9.a_2
        component.D.get() as p8.e_2
        engine.j = component.f_2.get() as y8.b_2
        engine.k = component.F.get() as x9.a_2
        engine.l = component.z.get() as d8.a_2
        engine.v = component.w.get() as q9.a_2
        engine.w = component.h.get() as w3.d_2
        engine.x = component.r.get() as jb.a_2
        component.a!!
        val flag = jj.f(19)
        AtomicReference(r7.d_2.i)
        engine.B = flag
    }

    fun Z(): Boolean {
        val backing = target as prefs.PreferencesWrapper
        return backing.getBoolean("SHARED_PREF_IS_PRO_VERSION", false)
    }

    override fun a(menu: j.m_2, allMenusAreClosing: Boolean) {
        if (menu is j.f0_2) {
            menu.G.k().c(false)
        }
        val callback = (target as k.j_2).l
        callback?.a(menu, allMenusAreClosing)
    }

    fun matchesPattern(sequence: CharSequence, description: k7.h_2): Boolean {
        val regex = description.i
        // An empty regex is never compiled and never matches.
        if (regex.length != 0) {
            val matcher = (target as b2).getCachedPattern(regex).matcher(sequence)
            // lookingAt rejects inputs whose start does not match; after that, only a full match
            // returns true.
            if (matcher.lookingAt()) {
                if (matcher.matches()) {
                    return true
                }
                return false
            }
        }
        return false
    }

    override fun accept(value: Any?) {
        val mode = value as n8.e_2?
        val locator = target as n8.c
        val prefs = j_3
        // If either the only-when-needed mode or manual location is set, the incoming mode is
        // ignored and NONE is forced. A null instance counts as neither being set.
        if (prefs == null || !prefs.Q()) {
            val prefsAgain = j_3
            if (prefsAgain == null || !prefsAgain.P()) {
                // The mode is applied and announced only when it differs from the current one, so
                // repeated values cause no extra notification.
                if (locator.c != mode) {
                    q4.g.x("R\u00e9ception du mode " + mode)
                    locator.c = mode!!
                    n8.c.a(locator, mode)
                }
                return
            }
        }
        q4.g.x("L'utilisateur a choisi le mode localisation soit en manuel soit seulement lors d'un clic sur le bouton")
        locator.c = n8.e_2.NONE
        n8.c.a(locator, locator.c)
    }

    override fun b(line: Int): Int {
        val layout = target as Layout
        return layout.getLineStart(line)
    }

    fun playRecordAudio(record: z8.a_2, itemView: View?) {
        val fragment = target as ma.f
        var binding: y6.n_2? = null
        if (itemView != null) {
            binding = y6.n_2.w(itemView)
        }
        val m = fragment.m()
        // Nothing happens without a host or a bound item view.
        if (m == null || binding == null) return

        try {
            val imageView = binding.l as ImageView
            val isPlaying = fragment.h0
            // The playing flag is cleared and any previous player is released on every tap. A tap
            // while playing therefore only stops playback.
            fragment.h0 = false
            val player = fragment.i0

            if (player != null) {
                player.release()
            }

            if (isPlaying) {
                imageView.setImageDrawable(m.getDrawable(R.drawable.v2_icon_play_song_blue_fonce))
            } else {
                imageView.setImageDrawable(m.getDrawable(R.drawable.v2_icon_pause_song_blue_fonce))
            }

            // A new player is started only when nothing was playing; the completion listener is
            // attached after start.
            if (!isPlaying) {
                fragment.h0 = true
                val folder = o2.f.i(fragment.W(), fragment.P())
                fi.g.B("MP3 URL " + folder?.path + "/" + record.a())

                val folderForUri = o2.f.i(fragment.W(), fragment.P())
                val fileUri = Uri.fromFile(File(folderForUri?.path + "/" + record.a()))
                fragment.i0 = MediaPlayer()
                fragment.i0?.setAudioStreamType(3)
                fragment.i0?.setDataSource(m, fileUri)
                fragment.i0?.prepare()
                fragment.i0?.start()

                fragment.i0?.setOnCompletionListener(
                    ma.d_2(fragment, imageView, m)
                )
            }
        } catch (e: Exception) {
            f2.c0_2.w(e)
        }
    }

    override fun build(): ne.t_2 = target as kg.c

    override fun c(): ne.s_2 = this

    override fun d(view: View): Boolean {
        val behavior = target as SwipeDismissBehavior<View>
        if (behavior.w(view)) {
            // Layout direction 1 is RTL. The view moves left by its width when the dismiss
            // direction is 0 in RTL or 1 in LTR, and right otherwise.
            val rtl = view.getLayoutDirection() == 1
            val direction = behavior.e
            val shift = if ((direction == 0 && rtl) ||
                (direction == 1 && !rtl)) -view.getWidth() else view.getWidth()
            view.offsetLeftAndRight(shift)
            // The view is offset and made transparent before the listener runs, so it is already
            // hidden when notified.
            view.setAlpha(0.0f)
            val listener = behavior.b
            listener?.a(view)
            return true
        }
        return false
    }

    @Throws(IOException::class)
    fun serializeValue(
        writer: o2.l_2,
        logger: ILogger,
        value: Any?
    ) {
        val jsonWriter = writer.i as io.sentry.vendor.gson.stream.c
        if (value == null) {
            jsonWriter.n()
            return
        }

        // Char and String are checked before Number and Boolean. Date and TimeZone failures write
        // null in place of the value.
        when (value) {
            is Char -> {
                writer.e0(value.toString())
                return
            }
            is String -> {
                writer.e0(value)
                return
            }
            is Boolean -> {
                writer.f0(value)
                return
            }
            is Number -> {
                writer.d0(value)
                return
            }
            is Date -> {
                try {
                    writer.e0(o2.f.x(value))
                } catch (e: Exception) {
                    logger.o(x4_2.ERROR, "Error when serializing Date", e)
                    jsonWriter.n()
                }
                return
            }
            is TimeZone -> {
                try {
                    writer.e0(value.getID())
                } catch (e: Exception) {
                    logger.o(x4_2.ERROR, "Error when serializing TimeZone", e)
                    jsonWriter.n()
                }
                return
            }
            is c2_2 -> {
                value.serialize(writer, logger)
                return
            }
            is Collection<*> -> {
                serializeCollection(writer, logger, value)
                return
            }
        }

        // Arrays are handled after Collection and before Map. Their elements are serialized one by
        // one as a JSON array.
        if (value.javaClass.isArray) {
            serializeCollection(writer, logger, (value as Array<*>).asList())
            return
        }

        when (value) {
            is Map<*, *> -> {
                serializeMap(writer, logger, value)
                return
            }
            is Locale -> {
                writer.e0(value.toString())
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
                writer.f0(value.get())
                return
            }
            is URI -> {
                writer.e0(value.toString())
                return
            }
            is InetAddress -> {
                writer.e0(value.toString())
                return
            }
            is UUID -> {
                writer.e0(value.toString())
                return
            }
            is Currency -> {
                writer.e0(value.toString())
                return
            }
            is Calendar -> {
                val dateMap = io.sentry.util.c.a(value)
                serializeMap(writer, logger, dateMap)
                return
            }
        }

        if (value.javaClass.isEnum) {
            writer.e0(value.toString())
            return
        }

        // Any type not listed is first converted by the pool and then serialized again. If that
        // fails, the literal "[OBJECT]" is written, so the output stays valid.
        try {
            val ext = target as b3.j_2
            val transformed = ext.g(logger, value) as Any?
            serializeValue(writer, logger, transformed)
        } catch (e: Exception) {
            logger.o(x4_2.ERROR, "Failed serializing unknown object.", e)
            writer.e0("[OBJECT]")
        }
    }

    override fun e(menu: j.m_2, item: MenuItem) {
        val popup = target as j.g
        popup.m.removeCallbacksAndMessages(menu)
    }

    @Throws(IOException::class)
    fun serializeCollection(
        writer: o2.l_2,
        logger: ILogger,
        value: Collection<*>
    ) {
        val jsonWriter = writer.i as io.sentry.vendor.gson.stream.c
        jsonWriter.A()
        jsonWriter.d()
        // Grow the nesting stack before opening the array scope
        if (jsonWriter.j == jsonWriter.i.size) {
            val n = jsonWriter.j
            jsonWriter.i = Arrays.copyOf(jsonWriter.i, n * 2)
        }
        jsonWriter.i[jsonWriter.j++] = 1
        // 91 is the character code of '['.
        jsonWriter.h.write(91)
        for (item in value) {
            serializeValue(writer, logger, item)
        }
        jsonWriter.k(1, 2, ']')
    }

    override fun f(): Int {
        val layout = target as Layout
        return layout.getLineCount()
    }

    @Throws(IOException::class)
    fun serializeMap(
        writer: o2.l_2,
        logger: ILogger,
        value: Map<*, *>
    ) {
        writer.D()
        for (key in value.keys) {
            // Only String keys are written. Entries with other key types are skipped without
            // notice.
            if (key is String) {
                writer.P(key)
                serializeValue(writer, logger, value[key])
            }
        }
        writer.I()
    }

    override fun g(name: rf.e_2): ne.s_2 = this

    fun g0(code: String?) {
        try {
            val sp = target as prefs.PreferencesWrapper
            val editor = sp.edit()
            val backing = editor as prefs.PreferencesEditor
            backing.putString("SHARED_PREF_CODE_FOR_RECORDS", code)
            backing.apply()
        } catch (e: Exception) {
            f2.c0_2.w(e)
        }
    }

    override fun get(): Any? {
        when (kind) {
            23 -> {
                val sdkInt = Build.VERSION.SDK_INT
                val request = (target as o2.l_2).get() as o2.e_2
                // Below API 23 the result emits TRUE at once, with no check.
                val result: Any?
                if (sdkInt < 23) {
                    result = yc.l0_2.h.i(java.lang.Boolean.TRUE)
                } else {
                    val checker = na.d_2(27, request)
                    val startsAt = jj.d_2(4, checker)
                    val skipped = yc.m_2(startsAt, 1)
                    val scheduler = gd.e_2.d
                    result = skipped.l(scheduler).n(scheduler)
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
            val backing = editor as prefs.PreferencesEditor
            backing.putString("SHARED_PREF_MESSAGE_FOR_ALERT", msg)
            backing.apply()
        } catch (e: Exception) {
            f2.c0_2.w(e)
        }
    }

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

    fun i0(enabled: Boolean) {
        val sp = target as prefs.PreferencesWrapper
        val backing = sp.edit() as prefs.PreferencesEditor
        backing.putBoolean("SHARED_PREF_HAS_USER_DEFINED_MANUAL_LOCATION", enabled)
        backing.apply()
        // Enabling manual location pushes NONE, and disabling it pushes LOW.
        if (enabled) {
            qb.b_2.E(n8.e_2.NONE)
            return
        }
        qb.b_2.E(n8.e_2.LOW)
    }

    override fun j(owner: ne.k_2): ne.s_2 = this

    fun j0(pro: Boolean) {
        try {
            val sp = target as prefs.PreferencesWrapper
            val editor = sp.edit()
            val backing = editor as prefs.PreferencesEditor
            backing.putBoolean("SHARED_PREF_IS_PRO_VERSION", pro)
            backing.apply()
        } catch (e: Exception) {
            f2.c0_2.w(e)
        }
    }

    override fun k(value: Int) {
    }

    fun k0(value: hb.j_2) {
        try {
            val backing = target as prefs.PreferencesWrapper
            val editor = backing.edit()
            val json = Gson().toJson(value)
            val preferences = editor as prefs.PreferencesEditor
            preferences.putString("SHARED_PREF_DOUBLE_CLICK_SETTINGS_v2", json)
            preferences.apply()
        } catch (e: Exception) {
            f2.c0_2.w(e)
        }
    }

    override fun l(): Int? {
        val layout = target as Layout
        if (layout.getText() !is Spanned) {
            // Plain, unstyled text has no colour spans, so the result is null.
            return null
        }
        val spanned = layout.getText() as Spanned
        val spans = spanned.getSpans(0, layout.getText().length, ForegroundColorSpan::class.java)
        // The colour of the longest ForegroundColorSpan wins. On equal lengths the first span is
        // kept, and spans with no position (-1) are skipped.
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

    fun l0(value: hb.k_2) {
        try {
            val backing = target as prefs.PreferencesWrapper
            val editor = backing.edit()
            val json = Gson().toJson(value)
            val preferences = editor as prefs.PreferencesEditor
            preferences.putString("SHARED_PREF_LONG_CLICK_SETTINGS_v2", json)
            preferences.apply()
        } catch (e: Exception) {
            f2.c0_2.w(e)
        }
    }

    override fun m(): ne.s_2 = this

    fun m0(value: hb.l_2) {
        try {
            val backing = target as prefs.PreferencesWrapper
            val editor = backing.edit()
            val json = Gson().toJson(value)
            val preferences = editor as prefs.PreferencesEditor
            preferences.putString("SHARED_PREF_SIMPLE_CLICK_SETTINGS_v2", json)
            preferences.apply()
        } catch (e: Exception) {
            f2.c0_2.w(e)
        }
    }

    fun n0(token: String) {
        val sp = target as prefs.PreferencesWrapper
        val editor = sp.edit()
        val backing = editor as prefs.PreferencesEditor
        backing.putString("SHARED_PREF_USER_DATA_ACCESS_TOKEN", token)
        backing.apply()
    }

    override fun o(line: Int): Int {
        val layout = target as Layout
        return layout.getLineVisibleEnd(line)
    }

    fun o0(user: hb.f0_2?) {
        val backing = target as prefs.PreferencesWrapper
        try {
            // A null user removes the stored entry instead of writing "null".
            if (user == null) {
                val editor = backing.edit()
                val preferences = editor as prefs.PreferencesEditor
                preferences.remove("SHARED_PREF_USER_DATA")
                preferences.apply()
                return
            }
            val editor = backing.edit()
            val json = Gson().toJson(user)
            val preferences = editor as prefs.PreferencesEditor
            preferences.putString("SHARED_PREF_USER_DATA", json)
            preferences.apply()
        } catch (e: Exception) {
            f2.c0_2.w(e)
        }
    }

    override fun p(): ne.s_2 = this

    fun p0(token: String) {
        val sp = target as prefs.PreferencesWrapper
        val editor = sp.edit()
        val backing = editor as prefs.PreferencesEditor
        backing.putString("SHARED_PREF_USER_DATA_REFRESH_TOKEN", token)
        backing.apply()
    }

    override fun q(line: Int): Int {
        val layout = target as Layout
        return layout.getLineTop(line)
    }

    override fun r(descriptor: ne.x_2): ne.s_2 = this

    override fun s(menu: j.m_2): Boolean {
        val callback = target as k.j_2
        // The root menu is never forwarded to the activity listener.
        if (menu === callback.j) return false
        (menu as j.f0_2).H!!
        val activityListener = callback.l
        if (activityListener != null) {
            return activityListener.s(menu)
        }
        return false
    }

    override fun t(line: Int, offset: Int): Float {
        val layout = target as Layout
        return layout.getPrimaryHorizontal(offset)
    }

    override fun toString(): String {
        when (kind) {
            18 -> {
                // Kind 18 prints the section followed by the keys of its map.
                val section = target as ef.q_2
                val data = com.google.android.gms.internal.play_billing.c0_2.q(section.q, ef.q_2.u[0]) as Map<*, *>
                return section.toString() + ": " + data.keys
            }

            else -> return super.toString()
        }
    }

    override fun u(memberKind: Int): ne.s_2 = this

    override fun v(menu: j.m_2, menuItem: j.o_2) {
        val popup = target as j.g
        val handler = popup.m
        // Any pending delayed action is cancelled first, so only the latest hover can fire.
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
        // A menu not found in the popup list gets no delayed action.
        if (currentIndex == -1) return
        var nextEntry: j.f? = null
        val nextIndex = currentIndex + 1
        if (nextIndex < menuList.size) {
            nextEntry = menuList.get(nextIndex) as j.f
        }
        val delayed = j.e_2(this, nextEntry, menuItem, menu)
        // The menu is the token for this delayed action, which lets e() cancel just this menu's
        // callbacks.
        handler.postAtTime(delayed, menu, SystemClock.uptimeMillis() + 200L)
    }

    override fun w(menu: j.m_2) {
        when (kind) {
            13 -> {
                val callback = (target as ActionMenuView).C
                callback?.w(menu)
            }
            else -> {
            }
        }
    }

    override fun x(menu: j.m_2, item: MenuItem): Boolean {
        when (kind) {
            13 -> {
                val listener = (target as ActionMenuView).H
                var handled = false
                if (listener != null) {
                    val toolbar = (listener as k.v2_2).h
                    val iterator = (toolbar.N.j as CopyOnWriteArrayList<*>).iterator()
                    var providerConsumed = false
                    while (iterator.hasNext()) {
                        // The first menu provider that handles the item stops the search. The
                        // toolbar's item listener is tried only if no provider handled it.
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
                val payload = handlerHolder.c as dh.b_2?
                if (payload != null) {
                    val adapter = payload.i as b2?
                    val record = payload.j as z8.a_2?
                    val itemId = item.itemId
                    if (itemId == R.id.remove_file) {
                        if (adapter != null) {
                            record!!
                            val parent = adapter.target as ma.f
                            val m = parent.m()
                            if (m != null) {
                                val viewModel = parent.f0
                                if (viewModel != null) {
                                    val folder = o2.f.i(viewModel.e, m)
                                    // The audio file is deleted first, then its record, and the
                                    // list is reloaded afterwards. A failed record delete is
                                    // logged, and the reload still runs.
                                    File(folder?.path + "/" + record.a()).delete()
                                    val repository = viewModel.d!!
                                    try {
                                        val dao = repository.a
                                        com.bumptech.glide.e_2.v(dao.a, false, true, a9.b_2(dao, record, 2))
                                    } catch (e: Exception) {
                                        f2.c0_2.w(e)
                                    }
                                    viewModel.c(m)
                                }
                            }
                        }
                    } else if (itemId == R.id.share_file && adapter != null) {
                        record!!
                        val parent = adapter.target as ma.f
                        val m = parent.m()
                        if (m != null) {
                            try {
                                val folder = o2.f.i(parent.W(), parent.P())
                                val fileUri: Uri = FileProvider.d(
                                    m, "com.domiedigital.geozen",
                                    File(folder?.path + "/" + record.a()).absoluteFile
                                )
                                // An empty VM policy replaces the current one for the whole
                                // process before the file URI is shared.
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
                                f2.c0_2.w(e)
                            }
                        }
                    }
                }
                // Menu items handled here still report false.
                return false
            }
        }
    }

    override fun y(): ne.s_2 = this

    override fun z(level: b5_2, logParams: androidx.emoji2.text.s_2, message: String?, vararg args: Any?) {
        val logger = target as u3_2
        val options = logger.q()
        val scopes = logger.e
        // Every failure is logged and swallowed, so a logging call never throws to its caller.
        try {
            // A disabled instance or disabled logs only produce a warning, and nothing is sent.
            if (!logger.isEnabled) {
                options.logger.f(x4_2.WARNING, "Instance is disabled and this 'logger' call is a no-op.")
            } else if (!options.logs.a) {
                options.logger.f(x4_2.WARNING, "Sentry Log is disabled and this 'logger' call is a no-op.")
            } else {
                val formatString = message
                if (formatString != null) {
                    val provider = options.dateProvider
                    val timestamp = provider.a()
                    // Format only when there are arguments, so a bare message keeps any '%'
                    // literally. If formatting fails, the raw template is sent instead of dropping
                    // the log.
                    val formatted = if (args.isNotEmpty()) {
                        try {
                            String.format(formatString, *args)
                        } catch (e: Throwable) {
                            logger.q().logger.o(x4_2.ERROR, "Error while running log through String.format", e)
                            formatString
                        }
                    } else formatString
                    val scope = scopes.I()
                    val span = scopes.i()
                    // Without an active span, the trace id and parent span id come from the scope.
                    // Otherwise they come from the span's context.
                    if (span == null) {
                        val noSpanScope = dh.b_2(scopes, 16, options)
                        scopes.w(noSpanScope)
                    }
                    val traceId = if (span == null) scope.b as io.sentry.protocol.t_2 else span.o().h
                    val parentSpanId = if (span == null) scope.c_2 as i6_2 else span.o().i
                    // The date value is divided by 1e9. For example, 1_500_000_000 becomes 1.5.
                    val log = z4_2(traceId, timestamp.d() / 1.0E9, formatted, level)
                    log.m = buildLogAttributes(logParams, message, parentSpanId, *args)
                    log.l = level.getSeverityNumber()

                    val client = scopes.N()
                    client.h(log, scopes)
                }
            }
        } catch (e: Throwable) {
            options.logger.o(x4_2.ERROR, "Error while capturing log event", e)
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
