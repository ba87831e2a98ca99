/*
 * Builds the alarm selection screen from its layout and wires it up. It sets up a vertical
 * RecyclerView with an initially empty AlarmSelectionAdapter, a sound row that previews the chosen
 * alarm and a send button that saves it. Both clicks go through AlarmClickListener with this
 * presenter as owner, which then works through the presenter's listeners.
 */
package app.alarm.ui;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bridge.TaggedPayload;
import app.callbacks.ItemCallback;
import checks.Checks;
import prefs.PreferenceStore;
import app.base.BasePresenter;

import com.domiedigital.geozen.R;

import work.trigger.Logger2;

import java.util.ArrayList;

public final class AlarmSelectionView extends BasePresenter {
    public final PreferenceStore preferences;

    public AlarmSelectionView(LayoutInflater layoutInflater, TaggedPayload imageLoader, PreferenceStore rxSharedPreferences) {
        Checks.checkParameterNotNull(layoutInflater, "inflater");
        Checks.checkParameterNotNull(imageLoader, "imageLoader");
        Checks.checkParameterNotNull(rxSharedPreferences, "rxSharedPreferences");
        this.preferences = rxSharedPreferences;
        try {
            // The root is inflated with no parent view and assigned before any findView lookup.
            this.rootView = layoutInflater.inflate(R.layout.activity_alarm_selection, null, false);
            RecyclerView recyclerView = (RecyclerView) findView(R.id.rv_detail_alaram);
            if (recyclerView != null) {
                getContext();
                // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
            }
            RecyclerView recyclerView2 = (RecyclerView) findView(R.id.rv_detail_alaram);
            if (recyclerView2 != null) {
                // The adapter starts with zero rows.
                ArrayList arrayList = new ArrayList();
                ItemCallback itemCallback = new ItemCallback(9, this);
                recyclerView2.setAdapter(new AlarmSelectionAdapter(arrayList, rxSharedPreferences, itemCallback));
            }
            LinearLayout linearLayout = (LinearLayout) findView(R.id.ll_feature_sound);
            if (linearLayout != null) {
                // Action 0 makes this click play the selected sound, and action 1 on the send
                // button saves the selection.
                linearLayout.setOnClickListener(new AlarmClickListener(this, 0));
            }
            Button button = (Button) findView(R.id.bt_feature_send);
            if (button != null) {
                button.setOnClickListener(new AlarmClickListener(this, 1));
            }
        } catch (Exception e) {
            Logger2.log(e);
        }
    }
}
