/*
 * Builds the tutorial screen's view layer. It inflates the tutorial layout as the root view, hides
 * the action bar if one is given, and wires the next button to a mode 0 TutorialClickListener and
 * the close button to mode 1. The TaggedPayload is kept so that slide updates can load the top
 * image through it.
 */
package tutorial;

import android.view.LayoutInflater;
import android.view.Window;
import android.widget.Button;

import com.domiedigital.geozen.R;
import androidx.appcompat.app.ActionBar;

import app.base.BasePresenter;
import app.bridge.TaggedPayload;
import checks.Checks;
import work.trigger.Logger2;

public final class TutorialView extends BasePresenter {
    public final TaggedPayload imageLoader;

    public TutorialView(LayoutInflater layoutInflater, TaggedPayload taggedPayload, ActionBar billingHelper, Window window) {
        Checks.checkNotNullParameter(layoutInflater, "inflater");
        Checks.checkNotNullParameter(taggedPayload, "imageLoader");
        Checks.checkNotNullParameter(window, "window");
        this.imageLoader = taggedPayload;
        // Any failure during inflation or wiring is only logged, so the object can still be
        // created without a root view or with unwired buttons.
        try {
            this.rootView = layoutInflater.inflate(R.layout.activity_tutorial, null, false);
            if (billingHelper != null) {
                billingHelper.hide();
            }
            Button button = (Button) findViewById(R.id.buttonNextTutoriel);
            if (button != null) {
                button.setOnClickListener(new TutorialClickListener(this, 0));
            }
            Button button2 = (Button) findViewById(R.id.buttonCloseTutoriel);
            if (button2 != null) {
                button2.setOnClickListener(new TutorialClickListener(this, 1));
            }
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }
}
