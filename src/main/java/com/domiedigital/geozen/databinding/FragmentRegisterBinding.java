package com.domiedigital.geozen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.domiedigital.geozen.R;

/** View binding of layout/fragment_register. */
public final class FragmentRegisterBinding {
    private final LinearLayout rootView;
    public final Button btnRegister;

    private FragmentRegisterBinding(LinearLayout rootView, Button btnRegister) {
        this.rootView = rootView;
        this.btnRegister = btnRegister;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentRegisterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_register, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentRegisterBinding bind(View rootView) {
        Button btnRegister = rootView.findViewById(R.id.btnRegister);
        if (btnRegister == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btnRegister));
        }
        return new FragmentRegisterBinding((LinearLayout) rootView, btnRegister);
    }
}
