// Stands in for sentry's CacheUtils under its obfuscated name: b makes (if needed) and gives the
// named directory under the cache dir, or null without a cache dir.
package io.sentry.cache;

import io.sentry.android.replay.ReplayOptions;

import java.io.File;

public final class a_2 {
    private a_2() {
    }

    public static File b(ReplayOptions options, String dirName) {
        String cacheDir = options.getCacheDirPath();
        if (cacheDir == null) {
            return null;
        }
        File dir = new File(cacheDir, dirName);
        dir.mkdirs();
        return dir;
    }
}
