package app.home2;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.n0_2;

import app.events2.DoubleClickEventSender;

import bluetooth.BluetoothCallback;

import kotlinx.coroutines.Dispatchers;
import coroutines.CoroutineLauncher;

import kotlinx.coroutines.CoroutineDispatcher;

import work.trigger.Logger2;

public final class HomeLifecycleHook implements BluetoothCallback {
    public final HomeFragment home;

    public HomeLifecycleHook(HomeFragment homeFragment) {
        this.home = homeFragment;
    }

    @Override
    public final void startWork() {
        // The two steps sit in separate try blocks, so a failed post does not stop the coroutine
        // launch.
        HomeFragment homeFragment = this.home;
        try {
            // The connection refresh (HomeUpdateTask kind 1) runs 500 ms later on the main thread.
            new Handler(Looper.getMainLooper()).postDelayed(new HomeUpdateTask(homeFragment, 1), 500);
        } catch (Exception e) {
            Logger2.logThrowable(e);
        }
        try {
            // The coroutine is tied to the LifecycleCoroutineScopeImpl obtained for this fragment.
            LifecycleCoroutineScopeImpl scope = n0_2.b(homeFragment);
            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            CoroutineLauncher.launch(scope, Dispatchers.getIO(), null, new DoubleClickEventSender(2, null, 2), 2);
        } catch (Exception e) {
            Logger2.logThrowable(e);
        }
    }
}
