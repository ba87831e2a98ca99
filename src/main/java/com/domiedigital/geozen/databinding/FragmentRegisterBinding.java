/*
 * Binds the register layout: inflate creates the view and, when asked, adds it to the parent, then
 * bind checks six required views and wraps them with the root. The fields are filled once in the
 * constructor and never change.
 */
package com.domiedigital.geozen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.domiedigital.geozen.R;
import com.google.android.material.textfield.TextInputEditText;

/** View binding of layout/fragment_register. */
public final class FragmentRegisterBinding {
    private final LinearLayout rootView;
    public final Button btnRegister;
    public final EditText firstNameInput;
    public final EditText lastNameInput;
    public final EditText emailInput;
    public final TextInputEditText passwordInput;
    public final TextInputEditText passwordConfirmationInput;

    private FragmentRegisterBinding(LinearLayout rootView, Button btnRegister, EditText firstNameInput, EditText lastNameInput,
            EditText emailInput, TextInputEditText passwordInput, TextInputEditText passwordConfirmationInput) {
        this.rootView = rootView;
        this.btnRegister = btnRegister;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.passwordConfirmationInput = passwordConfirmationInput;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentRegisterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the XML layout attributes are resolved against it, while false
        // keeps the inflater from attaching; attaching is done separately below.
        View root = inflater.inflate(R.layout.fragment_register, parent, false);
        // With attachToParent true the parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentRegisterBinding bind(View rootView) {
        int[] ids = {R.id.btnRegister, R.id.register_first_name, R.id.register_last_name, R.id.register_email,
                R.id.register_password, R.id.register_password_confirmation};
        // Every id is checked before any field is filled, and the first missing one throws with
        // its resource name, so a partial binding is never built.
        for (int id : ids) {
            if (rootView.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
            }
        }
        // Arguments follow the constructor order: button, first name, last name, email, password,
        // confirmation. The two password views are cast to TextInputEditText through
        // findViewById's generic type, so a layout giving them another view type fails with
        // ClassCastException; likewise the root must be a LinearLayout.
        return new FragmentRegisterBinding((LinearLayout) rootView, rootView.findViewById(R.id.btnRegister),
                rootView.findViewById(R.id.register_first_name), rootView.findViewById(R.id.register_last_name),
                rootView.findViewById(R.id.register_email), rootView.findViewById(R.id.register_password),
                rootView.findViewById(R.id.register_password_confirmation));
    }
}
