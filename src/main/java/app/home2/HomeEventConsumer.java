/*
 * Stream callback that hands fragment updates to the main thread. A Boolean event refreshes the
 * SOS button, a Location is passed on through androidx.lifecycle.f, and an Integer refreshes the
 * connection indicator after 100 ms. Posting to the main looper lets accept run on any thread
 * while views change only on the UI thread. The Boolean and Integer values only pass through
 * Checks.checkParameterNotNull; only the Location itself is handed on.
 */
package app.home2;

import android.os.Handler;
import android.os.Looper;

import checks.Checks;

import reactive.ContactToggleListener;

import android.location.Location;

import work.trigger.Logger2;

public final class HomeEventConsumer implements ContactToggleListener {
    public final int kind;
    public final HomeFragment fragment;

    public HomeEventConsumer(HomeFragment homeFragment, int i) {
        this.kind = i;
        this.fragment = homeFragment;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        HomeFragment homeFragment = this.fragment;
        switch (i) {
            case 0:
                Boolean bool = (Boolean) obj;
                Checks.checkParameterNotNull(bool, "it");
                try {
                    new Handler(Looper.getMainLooper()).post(new HomeUpdateTask(homeFragment, 0));
                } catch (Exception e) {
                    Logger2.logThrowable(e);
                }
                return;
            case 1:
                Location location = (Location) obj;
                try {
                    new Handler(Looper.getMainLooper()).post(new androidx.lifecycle.f(homeFragment, 27, location));
                } catch (Exception e) {
                    Logger2.logThrowable(e);
                }
                return;
            default:
                Integer num = (Integer) obj;
                Checks.checkParameterNotNull(num, "it");
                // Unlike the other kinds, this one has no try, so an error from posting reaches
                // the caller of accept.
                new Handler(Looper.getMainLooper()).postDelayed(new HomeUpdateTask(homeFragment, 2), 100);
                return;
        }
    }
}
