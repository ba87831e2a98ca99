/*
 * Main-thread refresh of the home screen, posted by HomeEventConsumer and HomeLifecycleHook. Kind
 * 0 sets the SOS button text from the stored alert-active flag. The other kinds redraw the
 * connection indicator from BluetoothSetup.isBluetoothReady() through the fragment's
 * HomeScreenPresenter. Each kind logs its exceptions, so a missing presenter, view or preference
 * leaves the screen as it was instead of crashing.
 */
package app.home2;

import android.view.View;
import android.widget.Button;

import app.bluetooth.setup.BluetoothSetup;

import checks.Checks;

import com.domiedigital.geozen.R;

import app.base.BasePresenter;

import work.trigger.Logger2;

public final class HomeUpdateTask implements Runnable {
    public final int kind;
    public final HomeFragment fragment;

    public HomeUpdateTask(HomeFragment homeFragment, int i) {
        this.kind = i;
        this.fragment = homeFragment;
    }

    @Override
    public final void run() {
        int i = this.kind;
        HomeFragment homeFragment = this.fragment;
        switch (i) {
            case 0:
                try {
                    // The stored Boolean is unboxed here. If getValue() yields null, the resulting
                    // NullPointerException is logged and the button keeps its text.
                    if ((Boolean) homeFragment.getRxSharedPreferences().getBoolean("SHARED_PREF_IS_ALERT_ACTIVE").getValue()) {
                        // Each link in the chain (presenter, its rootView, the button) may be
                        // null; any null link leaves the text unchanged.
                        BasePresenter presenter = homeFragment.getMapScreenContract();
                        if (presenter != null) {
                            View rootView = presenter.rootView;
                            if (rootView != null) {
                                Button button = (Button) rootView.findViewById(R.id.sosButton);
                                if (button != null) {
                                    button.setText(homeFragment.q(R.string.home_button_stop_sos));
                                }
                            }
                        }
                    } else {
                        BasePresenter presenter2 = homeFragment.getMapScreenContract();
                        if (presenter2 != null) {
                            View rootView2 = presenter2.rootView;
                            if (rootView2 != null) {
                                Button button2 = (Button) rootView2.findViewById(R.id.sosButton);
                                if (button2 != null) {
                                    button2.setText(homeFragment.q(R.string.home_button_sos));
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    Logger2.logThrowable(e);
                }
                return;
            // HomeLifecycleHook posts this 500 ms after work starts. Kind 2 below, posted by
            // HomeEventConsumer 100 ms after an Integer event, does the same.
            case 1:
                try {
                    HomeScreenPresenter homeScreenPresenter = homeFragment.getMapScreenContract();
                    if (homeScreenPresenter != null) {
                        // bleSdkForNewButton must be set before this runs. When it is null, an
                        // exception is thrown and logged, and the indicator is not updated.
                        if (homeFragment.bleSdkForNewButton == null) {
                            Checks.throwUninitialized("bleSdkForNewButton");
                            throw null;
                        }
                        // true draws the connected icon and label, false draws the disconnected
                        // ones, and either way the disconnect listener is attached again.
                        homeScreenPresenter.updateConnectionState(BluetoothSetup.isBluetoothReady());
                    }
                } catch (Exception e) {
                    Logger2.logThrowable(e);
                }
                return;
            default:
                try {
                    HomeScreenPresenter homeScreenPresenter2 = homeFragment.getMapScreenContract();
                    if (homeScreenPresenter2 != null) {
                        if (homeFragment.bleSdkForNewButton == null) {
                            Checks.throwUninitialized("bleSdkForNewButton");
                            throw null;
                        }
                        homeScreenPresenter2.updateConnectionState(BluetoothSetup.isBluetoothReady());
                    }
                } catch (Exception e) {
                    Logger2.logThrowable(e);
                }
                return;
        }
    }
}
