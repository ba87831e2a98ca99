package compat;

import android.os.Handler;
import android.os.Looper;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/** Stands in for core's ActivityRecreator statics: the main handler and the reflected ActivityThread members (null when missing). */
public final class RecreateHelper {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Class<?> activityThreadClass = find("android.app.ActivityThread");
    public static final Field mainThreadField = field(android.app.Activity.class, "mMainThread");
    public static final Field tokenField = field(android.app.Activity.class, "mToken");
    public static final Method stopMethod = method("performStopActivity", android.os.IBinder.class, boolean.class, String.class);
    public static final Method stopFallbackMethod = method("performStopActivity", android.os.IBinder.class, boolean.class);
    /**
     * Looked up on every API level here; core's ActivityRecreator looks this method up only on API
     * 26 and 27 and leaves it null otherwise.
     */
    public static final Method relaunchMethod = method("requestRelaunchActivity", android.os.IBinder.class, java.util.List.class,
            java.util.List.class, int.class, boolean.class, android.content.res.Configuration.class,
            android.content.res.Configuration.class, boolean.class, boolean.class);

    private RecreateHelper() {}

    private static Class<?> find(String name) {
        try { return Class.forName(name); } catch (Throwable t) { return null; }
    }

    private static Field field(Class<?> owner, String name) {
        try { Field f = owner.getDeclaredField(name); f.setAccessible(true); return f; } catch (Throwable t) { return null; }
    }

    private static Method method(String name, Class<?>... types) {
        if (activityThreadClass == null) return null;
        try { Method m = activityThreadClass.getDeclaredMethod(name, types); m.setAccessible(true); return m; } catch (Throwable t) { return null; }
    }
}
