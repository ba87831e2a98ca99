/** Stands in for RxAndroid's AndroidSchedulers under its obfuscated name: a() is mainThread(). */
package lc;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class b_2 {
    public static Scheduler a() {
        return AndroidSchedulers.mainThread();
    }
}
