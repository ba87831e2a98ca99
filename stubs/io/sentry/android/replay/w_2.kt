package io.sentry.android.replay

import java.lang.reflect.Field

/** Stands in for sentry-android-replay's WindowManagerSpy: the WindowManagerGlobal instance b and its mViews field c, looked up lazily. */
object w_2 {
    private val globalClass: Class<*>? by lazy { try { Class.forName("android.view.WindowManagerGlobal") } catch (t: Throwable) { null } }

    @JvmField val b: Lazy<Any?> = lazy {
        try { globalClass?.getMethod("getInstance")?.invoke(null) } catch (t: Throwable) { null }
    }

    @JvmField val c: Lazy<Field?> = lazy {
        try { globalClass?.getDeclaredField("mViews")?.apply { isAccessible = true } } catch (t: Throwable) { null }
    }
}
