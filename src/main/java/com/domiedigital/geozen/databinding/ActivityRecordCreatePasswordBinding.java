/*
 * Inflates the create-password layout and keeps its root, its action button and the code boxes
 * bound from the split_textview view.
 */
package com.domiedigital.geozen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import app.ui.OtpBoxesBinding;

import com.domiedigital.geozen.R;

/** View binding of layout/activity_record_create_password (RecordPasswordActivityCreation). */
public final class ActivityRecordCreatePasswordBinding {
    private final LinearLayout rootView;
    public final Button actionButton;
    public final OtpBoxesBinding codeBoxes;

    private ActivityRecordCreatePasswordBinding(LinearLayout rootView, Button actionButton, OtpBoxesBinding codeBoxes) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.codeBoxes = codeBoxes;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityRecordCreatePasswordBinding inflate(LayoutInflater inflater) {
        // No parent is given, so layout attributes of the root are not resolved against a
        // container, and this method offers no attach option.
        View root = inflater.inflate(R.layout.activity_record_create_password, null, false);
        int[] ids = {R.id.create_record_password, R.id.split_textview};
        // Each required id is checked before any view is used; the first missing one throws with
        // its resource name, so a layout without either view fails here rather than later.
        for (int id : ids) {
            if (root.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
            }
        }
        // The root is cast to LinearLayout, so the layout's top view must be one; the code boxes
        // are wrapped through OtpBoxesBinding.bind.
        return new ActivityRecordCreatePasswordBinding((LinearLayout) root, root.findViewById(R.id.create_record_password),
                OtpBoxesBinding.bind(root.findViewById(R.id.split_textview)));
    }
}
