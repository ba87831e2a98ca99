package legal;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.norlenor.sherif.ui.legals.LegalsActivity;

import work.trigger.Logger2;

/**
 * The entries of the legal screen: 0 opens the app's permission settings, 1 the terms of use
 * (CGU), 2 the privacy policy (RGPD), 3 the legal notice, each page in the browser; any other
 * action closes the screen. The pages stand on the same support site as the FAQ.
 */
public final class LegalsClickListener implements View.OnClickListener {
    public final LegalsActivity activity;
    public final int action;

    public LegalsClickListener(LegalsActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        try {
            switch (action) {
                case 0:
                    activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", activity.getPackageName(), null)));
                    return;
                case 1:
                    open("https://support.example/index.php/conditions-generales-utilisation/");
                    return;
                case 2:
                    open("https://support.example/index.php/politique-de-confidentialite/");
                    return;
                case 3:
                    open("https://support.example/index.php/mentions-legales/");
                    return;
                default:
                    activity.finish();
            }
        } catch (Exception e) {
            Logger2.w(e);
        }
    }

    private void open(String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
