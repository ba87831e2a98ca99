/*
 * Builds a popup that shows whether Bluetooth and GPS (location) are on. The layout is inflated
 * once in the constructor, and its text and icons are rewritten each time updateIndicators is
 * called. The constructor stores the resource ids for each on/off title and description, loads a
 * fixed illustration, selects the four status labels and attaches click listeners to the GPS area,
 * the Bluetooth area and the close button. updateIndicators picks a check or danger icon and the
 * matching strings for each radio, then rebuilds the action button's text piece by piece. Errors
 * in either phase are caught and logged rather than thrown.
 */
package app.lorbevik.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.domiedigital.geozen.R;

import app.bridge.TaggedPayload;

import app.base.BasePresenter;

import work.trigger.Logger2;

import prefs.PreferenceStore;

/**
 * Creating an Connection popup with Presenter
 */
public final class ConnectionPopup extends BasePresenter {

    /**
     * Used both for the fixed illustration and for the per-radio status icons; every loadImage
     * call here passes false for both flags.
     */
    public final TaggedPayload imageLoader;
    public final PreferenceStore rxSharedPreferences;

    /**
     * Every text and icon id the popup needs is fixed here. updateIndicators only chooses among
     * these, apart from the connection-attempt string, which it reads directly.
     */
    public ConnectionPopup(LayoutInflater inflater, TaggedPayload imageLoader, Window window, PreferenceStore rxSharedPreferences) {
        super();

        this.imageLoader = imageLoader;
        this.rxSharedPreferences = rxSharedPreferences;

        // These final fields are assigned before the try block, so they hold their values even if
        // inflation or a view lookup below throws.
        this.bluetoothDisabledTitle = R.string.popup_connection_bluetooth_desactive_title;
        this.bluetoothDisabledDescription = R.string.popup_connection_bluetooth_desactive_description;
        this.bluetoothActiveTitle = R.string.popup_connection_bluetooth_active_title;
        this.bluetoothActiveDescription = R.string.popup_connection_bluetooth_active_description;
        this.gpsDisabledTitle = R.string.popup_connection_gps_desactive_title;
        this.gpsDisabledDescription = R.string.popup_connection_gps_desactive_description;
        this.gpsActiveTitle = R.string.popup_connection_gps_active_title;
        this.gpsActiveDescription = R.string.popup_connection_gps_active_description;
        // This is the value the action button is reset to at the start of each update; because it
        // is empty, the button ends up holding only the pieces appended for each radio.
        this.buttonText = "";
        this.bluetoothDisabledButton = R.string.popup_bouton_bluetooth_disabled;
        // Suffixes are what an enabled radio appends to the button; both are empty, so an enabled
        // radio adds nothing.
        this.bluetoothSuffix = "";
        this.gpsDisabledButton = R.string.popup_bouton_localisation_disabled;
        this.gpsSuffix = "";

        // Any exception from here on is logged and skips the remaining wiring, leaving whatever
        // was attached before it in place.
        try {

            // Inflate the popup layout
            this.rootView = inflater.inflate(R.layout.popup_bouton_connection, null, false);

            // Set up the image
            imageLoader.loadImage(R.drawable.tutoriel_page_3, (ImageView) this.findView(R.id.popupBoutonConnectionImage), false, false);

            // Set up the title text view with scrolling text
            TextView title_Gps_title = (TextView) this.findView(R.id.title_Gps_title);
            // An Android marquee only runs on a selected or focused TextView, so selecting the
            // label lets a long title scroll instead of being cut; a missing view is simply
            // skipped.
            if (title_Gps_title != null) {
                title_Gps_title.setSelected(true);
            }
            TextView sub_title_GPS_title = (TextView) this.findView(R.id.sub_title_GPS_title);
            if (sub_title_GPS_title != null) {
                sub_title_GPS_title.setSelected(true);
            }

            // Set up the title text view with scrolling text
            TextView sub_title_Bluetooth_title = (TextView) this.findView(R.id.sub_title_Bluetooth_title);
            if (sub_title_Bluetooth_title != null) {
                sub_title_Bluetooth_title.setSelected(true);
            }
            TextView title_Bluetooth_title = (TextView) this.findView(R.id.title_Bluetooth_title);
            if (title_Bluetooth_title != null) {
                title_Bluetooth_title.setSelected(true);
            }

            // Set up the GPS indicator click area
            View wrapperGpsIndicator = this.findView(R.id.wrapperGpsIndicator);
            if (wrapperGpsIndicator != null) {
                // Each control gets its own listener instance with this popup and a code: 0 here
                // for the GPS area, 1 for the Bluetooth area and 2 for the close button.
                wrapperGpsIndicator.setOnClickListener(new PopupButtonClickListener(this, 0));
            }

            // Set up the Bluetooth indicator click area
            View wrapperBluetoothIndicator = this.findView(R.id.wrapperBluetoothIndicator);
            if (wrapperBluetoothIndicator != null) {
                wrapperBluetoothIndicator.setOnClickListener(new PopupButtonClickListener(this, 1));
            }

            // Set up the close button
            View closeButton = this.findView(R.id.closePopupConnection);
            if (closeButton != null) {
                closeButton.setOnClickListener(new PopupButtonClickListener(this, 2));
            }

        } catch (Exception e) {
            // Failures are only logged, so the constructor still returns a popup, possibly without
            // some of its click handling.
            Logger2.w(e);
        }
    }

    // Updates the Bluetooth and GPS indicators and the button text
    public final void updateIndicators(boolean isBluetoothEnabled, boolean isGpsEnabled) {

        // Both radios share these two icons: the check for enabled and the danger icon for
        // disabled.
        int iconCross = R.drawable.v2_icon_danger_updated;
        int iconCheck = R.drawable.v2_icon_ok;

        try {

            // Resetting the button to buttonText first keeps repeated calls from stacking text,
            // because every later step appends to whatever the view currently shows.
            TextView textViewButton = (TextView) this.findView(R.id.textViewAssocierButton);
            if (textViewButton != null) {
                textViewButton.setText(this.buttonText);
            }

            // Each radio branch sets its icon, title and description, then appends to the button:
            // an empty suffix when the radio is on, or the matching disabled-button string when it
            // is off.
            if (isBluetoothEnabled) {

                imageLoader.loadImage(iconCheck, (ImageView) this.findView(R.id.iconBluetoothClic), false, false);

                TextView title_Bluetooth_title = (TextView) this.findView(R.id.title_Bluetooth_title);
                if (title_Bluetooth_title != null) {
                    title_Bluetooth_title.setText(this.getString(this.bluetoothActiveTitle));
                }

                TextView sub_title_Bluetooth_title = (TextView) this.findView(R.id.sub_title_Bluetooth_title);
                if (sub_title_Bluetooth_title != null) {
                    sub_title_Bluetooth_title.setText(this.getString(this.bluetoothActiveDescription));
                }

                TextView textViewAssocierButton = (TextView) this.findView(R.id.textViewAssocierButton);
                if (textViewAssocierButton != null) {
                    TextView currentButton = (TextView) this.findView(R.id.textViewAssocierButton);
                    CharSequence currentText = currentButton != null ? currentButton.getText() : null;
                    // CharSequence plus String yields a plain String, so any styling on the
                    // current button text is dropped.
                    textViewAssocierButton.setText(currentText + this.bluetoothSuffix);
                }

            } else {

                imageLoader.loadImage(iconCross, (ImageView) this.findView(R.id.iconBluetoothClic), false, false);

                TextView title_Bluetooth_title = (TextView) this.findView(R.id.title_Bluetooth_title);
                if (title_Bluetooth_title != null) {
                    title_Bluetooth_title.setText(this.getString(this.bluetoothDisabledTitle));
                }

                TextView sub_title_Bluetooth_title = (TextView) this.findView(R.id.sub_title_Bluetooth_title);
                if (sub_title_Bluetooth_title != null) {
                    sub_title_Bluetooth_title.setText(this.getString(this.bluetoothDisabledDescription));
                }

                TextView textViewAssocierButton = (TextView) this.findView(R.id.textViewAssocierButton);
                if (textViewAssocierButton != null) {
                    TextView currentButton = (TextView) this.findView(R.id.textViewAssocierButton);
                    CharSequence currentText = currentButton != null ? currentButton.getText() : null;
                    String infoText = this.getString(this.bluetoothDisabledButton);

                    // For example, with Bluetooth off, GPS on and an empty buttonText, the button
                    // becomes the Bluetooth disabled string followed by the empty GPS suffix.
                    textViewAssocierButton.setText(currentText + infoText);
                }

            }

            // The GPS block runs after the Bluetooth block, so when both are off the button reads
            // the Bluetooth message followed by the location message.
            if (isGpsEnabled) {

                imageLoader.loadImage(iconCheck, (ImageView) this.findView(R.id.iconGpsClic), false, false);

                TextView title_Gps_title = (TextView) this.findView(R.id.title_Gps_title);
                if (title_Gps_title != null) {
                    title_Gps_title.setText(this.getString(this.gpsActiveTitle));
                }

                TextView sub_title_GPS_title = (TextView) this.findView(R.id.sub_title_GPS_title);
                if (sub_title_GPS_title != null) {
                    sub_title_GPS_title.setText(this.getString(this.gpsActiveDescription));
                }

                TextView textViewAssocierButton = (TextView) this.findView(R.id.textViewAssocierButton);
                if (textViewAssocierButton != null) {
                    TextView currentButton = (TextView) this.findView(R.id.textViewAssocierButton);
                    CharSequence currentText = currentButton != null ? currentButton.getText() : null;
                    textViewAssocierButton.setText(currentText + this.gpsSuffix);
                }

            } else {

                imageLoader.loadImage(iconCross, (ImageView) this.findView(R.id.iconGpsClic), false, false);

                TextView title_Gps_title = (TextView) this.findView(R.id.title_Gps_title);
                if (title_Gps_title != null) {
                    title_Gps_title.setText(this.getString(this.gpsDisabledTitle));
                }

                TextView sub_title_GPS_title = (TextView) this.findView(R.id.sub_title_GPS_title);
                if (sub_title_GPS_title != null) {
                    sub_title_GPS_title.setText(this.getString(this.gpsDisabledDescription));
                }

                TextView textViewAssocierButton = (TextView) this.findView(R.id.textViewAssocierButton);
                if (textViewAssocierButton != null) {

                    TextView currentButton = (TextView) this.findView(R.id.textViewAssocierButton);
                    CharSequence currentText = currentButton != null ? currentButton.getText() : null;
                    String infoText = this.getString(this.gpsDisabledButton);

                    textViewAssocierButton.setText(currentText + infoText);
                }

            }

            // The connection-attempt string is appended only when both radios are on; with an
            // empty buttonText and empty suffixes, the button then shows that string alone.
            if (isBluetoothEnabled && isGpsEnabled) {

                TextView textViewAssocierButton = (TextView) this.findView(R.id.textViewAssocierButton);
                if (textViewAssocierButton != null) {

                    TextView currentButton = (TextView) this.findView(R.id.textViewAssocierButton);
                    CharSequence currentText = currentButton != null ? currentButton.getText() : null;
                    String infoText = this.getString(R.string.popup_bouton_tentative_connexion_v2);

                    textViewAssocierButton.setText(currentText + infoText);
                }
            }

        } catch (Exception e) {
            // A failure partway through is logged, so indicators updated before it keep their new
            // state and later ones keep their previous state.
            Logger2.w(e);
        }
    }

    /**
     * String resource ids chosen once in the constructor, paired as title and description per
     * radio and per state.
     */
    public final int bluetoothDisabledTitle;
    public final int bluetoothDisabledDescription;

    public final int bluetoothActiveTitle;
    public final int bluetoothActiveDescription;

    public final int gpsDisabledTitle;
    public final int gpsDisabledDescription;

    public final int gpsActiveTitle;
    public final int gpsActiveDescription;

    public final String buttonText;

    /**
     * Resource id appended to the button when Bluetooth is off; gpsDisabledButton plays the same
     * role for location.
     */
    public final int bluetoothDisabledButton;

    public final String bluetoothSuffix;

    public final int gpsDisabledButton;

    public final String gpsSuffix;
}
