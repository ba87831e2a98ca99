/*
 * Click handler shared by several home buttons, where the kind given at construction picks the
 * action. Each action walks the presenter's list of HomeFragment objects and applies itself to
 * every one of them. The actions hand the activity and account manager to c0_2.d, open the SMS
 * detail screen or the long-press popup, or ask for disconnect confirmation; kinds 1 to 3 only
 * null-check each element. The clicked view is never read, which lets HomeScreenPresenter call
 * onClick(null) directly. Exceptions are logged and never rethrown, so a click cannot crash the
 * screen.
 */
package app.home2;

import android.content.Intent;
import android.view.View;

import androidx.activity.d_2;
import androidx.fragment.app.FragmentActivity;

import app.auth.AccountManager;
import app.contacts.AlertType;

import checks.Checks;

import com.domiedigital.geozen.R;
import com.google.android.gms.internal.play_billing.c0_2;
import com.norlenor.sherif.ui.longClickPopup.PopupClicLong;
import com.norlenor.sherif.ui.smsfeature.FeatureSmsActivity;

import java.util.Iterator;

import base.BaseActivity;

import work.trigger.Logger2;

public final class HomeClickListener implements View.OnClickListener {
    public final int kind;
    public final HomeScreenPresenter presenter;

    public HomeClickListener(HomeScreenPresenter homeScreenPresenter, int i) {
        this.kind = i;
        this.presenter = homeScreenPresenter;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        HomeScreenPresenter presenter = this.presenter;
        switch (i) {
            case 0:
                try {
                    // The outer try covers getting and walking the list. The inner try for each
                    // fragment lets one failing fragment be logged while the loop goes on to the
                    // next.
                    Iterator it = presenter.getFragments().iterator();
                    while (it.hasNext()) {
                        HomeFragment homeFragment = (HomeFragment) it.next();
                        // getClass() only forces a null check here. A null element throws
                        // NullPointerException outside the inner try, so the outer catch logs it
                        // and the loop ends.
                        homeFragment.getClass();
                        try {
                            // The host activity is cast to BaseActivity; a host of another type
                            // throws ClassCastException, which the inner catch logs.
                            BaseActivity activity = (BaseActivity) homeFragment.O();
                            AccountManager accountManager = homeFragment.getMapSettings();
                            if (accountManager != null) {
                                c0_2.d(activity, accountManager, new d_2(13, homeFragment));
                            } else {
                                Checks.throwUninitialized("userRepository");
                                // Reached when the account manager is unset. An exception is
                                // thrown here either way, and the inner catch logs it, so this
                                // fragment is skipped.
                                throw null;
                            }
                        } catch (Exception e) {
                            Logger2.logThrowable(e);
                        }
                    }
                } catch (Exception e) {
                    Logger2.logThrowable(e);
                }
                return;
            case 1:
                try {
                    // Kinds 1, 2 and 3 do nothing but check each element for null; a null element
                    // stops the loop with a logged exception.
                    Iterator it2 = presenter.getFragments().iterator();
                    while (it2.hasNext()) {
                        ((HomeFragment) it2.next()).getClass();
                    }
                } catch (Exception e) {
                    Logger2.logThrowable(e);
                }
                return;
            case 2:
                try {
                    Iterator it3 = presenter.getFragments().iterator();
                    while (it3.hasNext()) {
                        ((HomeFragment) it3.next()).getClass();
                    }
                } catch (Exception e) {
                    Logger2.logThrowable(e);
                }
                return;
            case 3:
                try {
                    Iterator it4 = presenter.getFragments().iterator();
                    while (it4.hasNext()) {
                        ((HomeFragment) it4.next()).getClass();
                    }
                } catch (Exception e) {
                    Logger2.logThrowable(e);
                }
                return;
            case 4:
                try {
                    Iterator it5 = presenter.getFragments().iterator();
                    while (it5.hasNext()) {
                        HomeFragment homeFragment3 = (HomeFragment) it5.next();
                        homeFragment3.getClass();
                        try {
                            FragmentActivity activity = homeFragment3.k();
                            // A null result from k() skips this fragment without logging anything.
                            if (activity != null) {
                                // The current activity is finished before the next one starts, so
                                // back navigation does not return to it.
                                activity.finish();
                                AlertType screen = FeatureSmsActivity.screen;
                                // The static screen field is set before startActivity, so it is
                                // already in place when FeatureSmsActivity is created.
                                FeatureSmsActivity.screen = AlertType.VIEW_DETAIL_SMS_ACTIVITY;
                                activity.startActivity(new Intent(activity, FeatureSmsActivity.class));
                                activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                            }
                        } catch (Exception e) {
                            Logger2.logThrowable(e);
                        }
                    }
                } catch (Exception e) {
                    Logger2.logThrowable(e);
                }
                return;
            case 5:
                try {
                    Iterator it6 = presenter.getFragments().iterator();
                    while (it6.hasNext()) {
                        HomeFragment homeFragment4 = (HomeFragment) it6.next();
                        homeFragment4.getClass();
                        try {
                            FragmentActivity activity2 = homeFragment4.k();
                            if (activity2 != null) {
                                activity2.finish();
                                int code = PopupClicLong.code;
                                Intent intent = new Intent(activity2, PopupClicLong.class);
                                // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP and 268435456 is
                                // Intent.FLAG_ACTIVITY_NEW_TASK. An existing PopupClicLong is
                                // brought forward with the activities above it cleared, and the
                                // start may open a new task.
                                intent.addFlags(67108864);
                                intent.addFlags(268435456);
                                activity2.startActivity(intent);
                            }
                        } catch (Exception e) {
                            Logger2.logThrowable(e);
                        }
                    }
                } catch (Exception e) {
                    Logger2.logThrowable(e);
                }
                return;
            // Kind 6, used by the presenter's connect button, lands here, as does any other
            // unlisted kind; each fragment is asked to confirm disconnecting.
            default:
                try {
                    Iterator it7 = presenter.getFragments().iterator();
                    while (it7.hasNext()) {
                        ((HomeFragment) it7.next()).showDisconnectConfirmation();
                    }
                } catch (Exception e) {
                    Logger2.logThrowable(e);
                }
                return;
        }
    }
}
