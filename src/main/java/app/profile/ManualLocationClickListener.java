/*
 * Handles the save click of a manual-location bottom sheet. It checks the latitude and longitude
 * typed into two fields, stores them as floats in the fragment's settings repository, calls
 * i0(true) on b2.j_3, refreshes the fragment's button and closes the dialog. Each failed check
 * shows a short toast and leaves the dialog open.
 */
package app.profile;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.verify.PlayServicesHelper;

import com.norlenor.sherif.ApplicationMonSherif;

import io.sentry.b2;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import work.trigger.Logger2;

public final class ManualLocationClickListener implements View.OnClickListener {
    public final EditText latitudeField;
    public final EditText longitudeField;
    public final Context context;
    public final ProfileFragment fragment;
    public final BottomSheetDialog dialog;
    /**
     * The fields are read only when the button is clicked, so text typed after construction is
     * what gets checked.
     */
    public ManualLocationClickListener(EditText latitudeField, EditText longitudeField, Context context, ProfileFragment fragment, BottomSheetDialog dialog) {
        this.latitudeField = latitudeField;
        this.longitudeField = longitudeField;
        this.context = context;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        EditText latitudeField = this.latitudeField;
        EditText longitudeField = this.longitudeField;
        ProfileFragment fragment = this.fragment;
        BottomSheetDialog dialog = this.dialog;
        String latitudeText;
        String longitudeText;
        int latitudeLength;
        try {
            latitudeText = latitudeField.getText().toString();
            longitudeText = longitudeField.getText().toString();
            // If reading the text throws, for example on a null field, the exception is logged and
            // the click ends without a toast.
            latitudeLength = latitudeText.length();
        } catch (Exception exception) {
            Logger2.w(exception);
            return;
        }

        Context context = this.context;
        try {
            // Emptiness is checked on the raw text, so whitespace-only input passes here and fails
            // at parsing. A duration of 0 is Toast.LENGTH_SHORT.
            if (latitudeLength == 0 || longitudeText.length() == 0) {
                Toast.makeText(context, "Veuillez remplir les deux champs.", 0).show();
                return;
            }

            double latitude;
            double longitude;
            try {
                // parseDouble also accepts forms such as "1e1" and "NaN". Any comparison with NaN
                // is false, so "NaN" reaches the latitude range message. A comma decimal such as
                // "45,5" throws and gets the numeric-values message.
                latitude = Double.parseDouble(latitudeText);
                longitude = Double.parseDouble(longitudeText);
            } catch (NumberFormatException exception) {
                Toast.makeText(context, "Veuillez entrer des valeurs num\u00e9riques valides.", 0).show();
                return;
            }

            // Bounds are inclusive, so 90 and -180 pass and 90.01 fails. Latitude is checked
            // first, so when both values are out of range only the latitude message appears.
            if (-90.0 <= latitude && latitude <= 90.0) {
                if (-180.0 <= longitude && longitude <= 180.0) {
                    prefs.PreferenceStore preferences = fragment.settingsRepository;
                    app.ui.StateHolder latitudePreference = preferences.getFloat("SHARED_PREF_LOCATION_LATITUDE");
                    // Stored as floats, so about seven significant digits survive; for example,
                    // 2.3522123456 is stored rounded. The log shows the floats, while the toast
                    // shows the unrounded doubles.
                    float latitudeValue = (float) latitude;
                    latitudePreference.set(latitudeValue);
                    prefs.PreferenceStore preferences1 = fragment.settingsRepository;
                    app.ui.StateHolder longitudePreference = preferences1.getFloat("SHARED_PREF_LOCATION_LONGITUDE");
                    float longitudeValue = (float) longitude;
                    longitudePreference.set(longitudeValue);
                    b2 settings = b2.j_3;
                    if (settings != null) {
                        // Runs only after both values are stored; when b2.j_3 is null the
                        // coordinates are still saved but this call is skipped.
                        settings.i0(true);
                    }

                    ApplicationMonSherif application = ApplicationMonSherif.instance;
                    PlayServicesHelper.logEvent("L'utilisateur a d\u00e9fini manuellement sa localisation sur l'application " + latitudeValue + " " + longitudeValue);
                    fragment.updateManualLocationButton();
                    Toast.makeText(context,
                            "Localisation manuellement d\u00e9finie avec succ\u00e8s (" + latitude + ", "
                            + longitude + ") !", 0).show();
                    // The dialog closes only on this success path.
                    dialog.dismiss();
                    return;
                }

                Toast.makeText(context, "La longitude doit \u00eatre comprise entre -180 et 180.", 0).show();
                return;
            }

            Toast.makeText(context, "La latitude doit \u00eatre comprise entre -90 et 90.", 0).show();
            return;
        } catch (Exception exception) {
            // Any other exception, for example while storing a value, is logged and the dialog
            // stays open.
            Logger2.w(exception);
        }

    }
}
