package lc;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

/** Stands in for RxAndroid's AndroidSchedulers under its obfuscated name: a() is mainThread(). */
public final class b_2 {
    public static Scheduler a() {
        return AndroidSchedulers.mainThread();
    }
}
