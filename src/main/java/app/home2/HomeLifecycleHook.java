/*
 * Bluetooth callback that acts when work starts. It refreshes the home fragment's connection
 * indicator on the main thread after a 500 ms delay, then launches DoubleClickEventSender in the
 * fragment's lifecycle coroutine scope.
 */
package app.home2;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwnerKt;

import app.events2.DoubleClickEventSender;

import bluetooth.BluetoothCallback;

import coroutines.CoroutineLauncher;

import scheduling.DispatcherIds;

import work.trigger.Logger2;

public final class HomeLifecycleHook implements BluetoothCallback {
    public final HomeFragment home;

    public HomeLifecycleHook(HomeFragment homeFragment) {
        this.home = homeFragment;
    }

    @Override
    public final void startWork() {
        HomeFragment homeFragment = this.home;
        try {
            new Handler(Looper.getMainLooper()).postDelayed(new HomeUpdateTask(homeFragment, 1), 500);
        } catch (Exception e) {
            Logger2.logThrowable(e);
        }
        // A separate try keeps a failure in scheduling the refresh from stopping the launch. The
        // lifecycle scope ties the coroutine to the fragment's lifecycle.
        try {
            androidx.lifecycle.LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(homeFragment);
            CoroutineLauncher.launch(scope, DispatcherIds.coroutineContext, null, new DoubleClickEventSender(2, null, 2), 2);
        } catch (Exception e) {
            Logger2.logThrowable(e);
        }
    }
}
