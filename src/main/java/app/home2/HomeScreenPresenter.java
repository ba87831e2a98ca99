/*
 * Builds and updates the home screen view. The constructor inflates the layout into rootView, and
 * later calls set the connection indicator, the SOS button label and the subtitles under each
 * press. Every view lookup tolerates a missing view, and most steps log their own exceptions
 * instead of throwing, so one absent or failing view does not stop the rest. Its click entry
 * points create HomeClickListener objects bound to this presenter, and these walk its fragment
 * list.
 */
package app.home2;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.auth.AccountManager;
import app.bridge.TaggedPayload;

import checks.Checks;

import com.domiedigital.geozen.R;
import androidx.appcompat.app.ActionBar;

import prefs.PreferenceStore;

import app.base.BasePresenter;

import work.trigger.Logger2;

public final class HomeScreenPresenter extends BasePresenter {
    public final PreferenceStore prefs;
    public final TaggedPayload imageLoader;

    public HomeScreenPresenter(LayoutInflater layoutInflater, TaggedPayload taggedPayload, ActionBar billingHelper, Window window, Application application, PreferenceStore rxSharedPreferences, AccountManager userRepository) {
        // billingHelper, unlike the other arguments, is not null-checked; a null action bar is
        // simply not hidden.
        super();
        Checks.checkParameterNotNull(layoutInflater, "inflater");
        Checks.checkParameterNotNull(taggedPayload, "imageLoader");
        Checks.checkParameterNotNull(window, "window");
        Checks.checkParameterNotNull(application, "application");
        Checks.checkParameterNotNull(rxSharedPreferences, "rxSharedPreferences");
        Checks.checkParameterNotNull(userRepository, "userRepository");
        this.imageLoader = taggedPayload;
        this.prefs = rxSharedPreferences;
        // Inflation and setup share one try. If inflation fails, the error is logged and none of
        // the title setup runs. The layout is inflated with no parent and is not attached.
        try {
            this.rootView = layoutInflater.inflate(R.layout.fragment_home, null, false);
            if (billingHelper != null) {
                billingHelper.hide();
            }
            TextView textView = (TextView) findViewById(R.id.status_connexion_bouton_title);
            if (textView != null) {
                // Selecting a TextView is what lets a marquee ellipsis scroll; the status title
                // and the three press subtitles are all selected here.
                textView.setSelected(true);
            }
            TextView textView2 = (TextView) findViewById(R.id.sub_title_simple_clic_title);
            if (textView2 != null) {
                textView2.setSelected(true);
            }
            TextView textView3 = (TextView) findViewById(R.id.sub_title_double_clic_title);
            if (textView3 != null) {
                textView3.setSelected(true);
            }
            TextView textView4 = (TextView) findViewById(R.id.sub_title_long_clic_title);
            if (textView4 != null) {
                textView4.setSelected(true);
            }
        } catch (Exception e) {
            Logger2.logThrowable(e);
        }
    }

    public final void updateConnectionState(boolean connected) {
        try {
            // Both labels are read before the branch and outside the inner tries. A failing lookup
            // therefore skips the whole update through the outer catch.
            String connectedLabel = getString(R.string.fragment_main_connecte_label);
            String disconnectedLabel = getString(R.string.fragment_main_deconnecte_label);
            if (connected) {
                // Each view step has its own try, so a failure in the icon does not stop the label
                // or button from updating.
                try {
                    this.imageLoader.loadImage(R.drawable.v2_icon_ok, (ImageView) findViewById(R.id.iconElementBoutonConnexion), false, true);
                } catch (Exception e) {
                    Logger2.logThrowable(e);
                }
                try {
                    TextView textView = (TextView) findViewById(R.id.status_connexion_bouton_title);
                    if (textView != null) {
                        textView.setText(connectedLabel);
                    }
                } catch (Exception e2) {
                    Logger2.logThrowable(e2);
                }
                try {
                    ImageView imageView = (ImageView) findViewById(R.id.buttonConnexionBouton);
                    if (imageView != null) {
                        // 0 is View.VISIBLE; the button is shown in both states.
                        imageView.setVisibility(0);
                    }
                } catch (Exception e3) {
                    Logger2.logThrowable(e3);
                }
            } else {
                try {
                    this.imageLoader.loadImage(R.drawable.v2_icon_danger_updated, (ImageView) findViewById(R.id.iconElementBoutonConnexion), false, true);
                } catch (Exception e4) {
                    Logger2.logThrowable(e4);
                }
                try {
                    TextView textView2 = (TextView) findViewById(R.id.status_connexion_bouton_title);
                    if (textView2 != null) {
                        textView2.setText(disconnectedLabel);
                    }
                } catch (Exception e5) {
                    Logger2.logThrowable(e5);
                }
                try {
                    ImageView imageView2 = (ImageView) findViewById(R.id.buttonConnexionBouton);
                    if (imageView2 != null) {
                        imageView2.setVisibility(0);
                    }
                } catch (Exception e6) {
                    Logger2.logThrowable(e6);
                }
            }
            LinearLayout linearLayout = (LinearLayout) findViewById(R.id.wrapperViewConnectButton);
            if (linearLayout != null) {
                // Each call sets a fresh kind 6 listener, replacing the previous one; its click
                // asks every fragment to confirm disconnecting.
                linearLayout.setOnClickListener(new HomeClickListener(this, 6));
            }
        } catch (Exception e7) {
            Logger2.logThrowable(e7);
        }
    }

    /** The button-connection flag as stored; null (never stored) shows the disconnected state. */
    public final void updateBleConnectionStatus(Boolean connected) {
        updateConnectionState(Boolean.TRUE.equals(connected));
    }

    /** While an alert runs the SOS button offers to stop it. */
    public final void customizeElementsUI(boolean alertActive) {
        setText(R.id.sosButton, getString(alertActive ? R.string.home_button_stop_sos : R.string.home_button_sos));
    }

    /** Shows, under the current position, that events are still waiting to be sent. */
    public final void setTextForPendingNotif(boolean pending) {
        // For example, pending true gives the location label followed by " (envoi en attente)",
        // and false gives the label alone.
        setText(R.id.localisationActuelleText, getString(R.string.home_visualisation_localisation) + (pending ? " (envoi en attente)" : ""));
    }

    /** Number of contacts informed by SMS (status 1), under the simple press (HomeObserver kind 2). */
    public final void setTextForSosCount(int count) {
        // For a count of 3 the subtitle reads "3 contact(s) prévenu(s) par SMS"; a count of 0 is
        // shown as is.
        setText(R.id.sub_title_simple_clic_title, count + " contact(s) prévenu(s) par SMS");
    }

    /** Number of contacts called on an alert (status 3), under the double press (HomeObserver kind 4). */
    public final void setTextForContactCount(int count) {
        setText(R.id.sub_title_double_clic_title, count + " contact(s) appelé(s)");
    }

    /** The long-press mode, under the long press. */
    public final void setTextForMode(String mode) {
        setText(R.id.sub_title_long_clic_title, mode);
    }

    /** The no-location layout is shown while the location is off. */
    public final void setTextForLocationState(boolean enabled) {
        View layout = findViewById(R.id.NoLocationLayout);
        if (layout != null) {
            // GONE removes the layout from the flow when location is on, rather than leaving blank
            // space.
            layout.setVisibility(enabled ? View.GONE : View.VISIBLE);
        }
    }

    /** The three test buttons open the screens of their press, as HomeObserver's rows: SMS, calls, long press. */
    public final void onSimpleClickAction() {
        // Kind 4 finishes each fragment's activity and opens FeatureSmsActivity. Passing null as
        // the view works because onClick never reads it.
        new HomeClickListener(this, 4).onClick(null);
    }

    public final void onDoubleClickAction() {
        // Kind 0 hands each fragment's activity and account manager to c0_2.d.
        new HomeClickListener(this, 0).onClick(null);
    }

    public final void onLongClickAction() {
        // Kind 5 finishes each fragment's activity and reopens PopupClicLong.
        new HomeClickListener(this, 5).onClick(null);
    }

    /**
     * A missing view id is ignored instead of throwing.
     */
    private void setText(int id, CharSequence text) {
        TextView textView = findViewById(id);
        if (textView != null) {
            textView.setText(text);
        }
    }
}
