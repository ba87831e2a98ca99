package cctbackend;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Names the tabs of a pager; kind 23 is the home pager of HomeWrapperFragment (target), whose
 * pages are the map, the event journal and the alert message.
 */
public final class CctTransportBackend implements TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;
    public final Object target;

    public CctTransportBackend(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        switch (position) {
            case 0:
                tab.setText("Accueil");
                break;
            case 1:
                tab.setText("Événements");
                break;
            default:
                tab.setText("Message");
                break;
        }
    }
}
