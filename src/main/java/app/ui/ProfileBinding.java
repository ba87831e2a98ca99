/*
 * Inflates or binds the profile layout and looks up each control once, so screens reach the
 * controls as fields. Construction goes through inflate or bind. Each lookup goes through
 * required, which throws if the layout lacks an id. A binding that is built successfully therefore
 * has every field non-null.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.domiedigital.geozen.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** View binding of layout/fragment_profile (profile screen). */
public final class ProfileBinding {
    private final ScrollView rootView;
    public final TextInputLayout lastnameField;
    public final TextInputEditText lastnameText;
    public final TextInputLayout firstnameField;
    public final TextInputEditText firstnameText;
    public final TextInputLayout emailField;
    public final TextInputEditText emailText;
    public final LinearLayout editButton;
    public final Button updateButton;
    public final Button saveButton;
    public final LinearLayout editButtons;
    public final LinearLayout mainButtons;
    public final Button gpsOnlyWhenNeededButton;
    public final Button defineManualLocationButton;
    public final Button resetButton;
    public final Button tutorielButton;
    public final Button faqButton;
    public final Button settingsButton;
    public final Button rateButton;
    public final Button legalsButton;
    public final Button disconnectButton;
    public final Button deleteAccountButton;

    private ProfileBinding(View root) {
        // The cast assumes the layout's root is a ScrollView; any other root type throws
        // ClassCastException before any lookup runs.
        this.rootView = (ScrollView) root;
        this.lastnameField = required(root, R.id.lastnameField);
        this.lastnameText = required(root, R.id.lastnameText);
        this.firstnameField = required(root, R.id.firstnameField);
        this.firstnameText = required(root, R.id.firstnameText);
        this.emailField = required(root, R.id.emailField);
        this.emailText = required(root, R.id.emailText);
        this.editButton = required(root, R.id.editButton);
        this.updateButton = required(root, R.id.updateButton);
        this.saveButton = required(root, R.id.saveButton);
        this.editButtons = required(root, R.id.editButtons);
        this.mainButtons = required(root, R.id.mainButtons);
        this.gpsOnlyWhenNeededButton = required(root, R.id.gpsOnlyWhenNeededButton);
        this.defineManualLocationButton = required(root, R.id.defineManualLocationButton);
        this.resetButton = required(root, R.id.resetButton);
        this.tutorielButton = required(root, R.id.tutorielButton);
        this.faqButton = required(root, R.id.faqButton);
        this.settingsButton = required(root, R.id.settingsButton);
        this.rateButton = required(root, R.id.rateButton);
        this.legalsButton = required(root, R.id.legalsButton);
        this.disconnectButton = required(root, R.id.disconnectButton);
        this.deleteAccountButton = required(root, R.id.deleteAccountButton);
    }

    public ScrollView getRoot() {
        return rootView;
    }

    public static ProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated with attach false, so the view is added below at most once. The parent
        // is still passed so the root gets layout params from it.
        View root = inflater.inflate(R.layout.fragment_profile, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any already-inflated view of this layout, such as a fragment's existing view,
     * without inflating it again.
     */
    public static ProfileBinding bind(View root) {
        return new ProfileBinding(root);
    }

    /**
     * The generic return lets each field take its declared type with no cast at the call site. A
     * view of the wrong type under an id fails with ClassCastException at that assignment.
     */
    private static <T extends View> T required(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            // getResourceName gives the id's full resource name, so the message points at the
            // layout entry that is absent.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
