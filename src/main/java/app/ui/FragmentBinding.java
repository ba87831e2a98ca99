/*
 * One binding type serves two layouts through two constructors. The private one, reached only
 * through inflate, fills root and mapView. The public one takes the legal-notice views that its
 * caller has already found. Callers must know which constructor built an instance before reading
 * any field.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.domiedigital.geozen.R;

/**
 * Views of two screens: the emergency map (layout/fragment_emergency_map: root and mapView, from
 * inflate) and the legal notices (layout/activity_legals: root and its entries, bound by
 * LegalsActivity). The fields of the other screen stay null.
 */
public final class FragmentBinding {
    public final View root;
    public final View mapView;
    public final TextView appVersionNumber;
    public final ImageView closeSettingsIcon;
    public final TextView cgu;
    public final TextView legalTerms;
    public final TextView permissions;
    public final TextView rgpd;
    public final ImageView logo;

    private FragmentBinding(View root, View mapView) {
        this.root = root;
        this.mapView = mapView;
        this.appVersionNumber = null;
        this.closeSettingsIcon = null;
        this.cgu = null;
        this.legalTerms = null;
        this.permissions = null;
        this.rgpd = null;
        this.logo = null;
    }

    /**
     * Takes the legal-notice views ready-made and checks none of them for null.
     */
    public FragmentBinding(CoordinatorLayout root, TextView appVersionNumber, ImageView closeSettingsIcon, TextView cgu,
                           TextView legalTerms, TextView permissions, TextView rgpd, ImageView logo) {
        this.root = root;
        this.mapView = null;
        this.appVersionNumber = appVersionNumber;
        this.closeSettingsIcon = closeSettingsIcon;
        this.cgu = cgu;
        this.legalTerms = legalTerms;
        this.permissions = permissions;
        this.rgpd = rgpd;
        this.logo = logo;
    }

    public static FragmentBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller decides where the root goes;
        // with a null parent the root's own layout params are not applied.
        View root = inflater.inflate(R.layout.fragment_emergency_map, null, false);
        View mapView = root.findViewById(R.id.mapEmergency);
        // Fails fast, naming the missing id's resource, rather than returning a binding whose
        // mapView is null.
        if (mapView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.mapEmergency));
        }
        return new FragmentBinding(root, mapView);
    }
}
