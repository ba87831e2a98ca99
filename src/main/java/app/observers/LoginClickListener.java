package app.observers;

import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.r_2;

import app.base.BasePresenter;

import com.domiedigital.geozen.R;

import java.util.Set;

import wg.d0_2;
import wg.t_2;
import wg.v_2;

import work.trigger.Logger2;

/**
 * Handles the login screen clicks: index 0 is the login action, and any other index is the
 * password reset request.
 */
public final class LoginClickListener implements View.OnClickListener {
   public final int buttonIndex;
   public final LoginFragment fragment;

   public LoginClickListener(LoginFragment fragment, int buttonIndex) {
      this.buttonIndex = buttonIndex;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      int buttonIndex = this.buttonIndex;
      BasePresenter presenter = this.fragment;
      switch (buttonIndex) {
         case 0:
            // Login button: disable it and start a login for every attached listener.
            try {
               // The button is disabled before the launch so repeated taps cannot queue more
               // logins. Nothing in this class turns it back on.
               Button loginButton = (Button) presenter.findView(R.id.btn_login);
               if (loginButton != null) {
                  loginButton.setEnabled(false);
               }
               // The fields are read again for each attached view, and each view's model gets its
               // own launch. With no attached views, nothing starts and the button stays disabled.
               for (LoginView loginView : (Set<LoginView>) presenter.getAttachedViews()) {
                  EditText emailEditText = (EditText) presenter.findView(R.id.et_email);
                  Editable emailEditable;
                  String email;
                  // A missing field, text or string falls back to an empty value, which the
                  // coroutine then reports as empty data.
                  if (emailEditText == null || (emailEditable = emailEditText.getText()) == null || (email = emailEditable.toString()) == null) {
                     email = "";
                  }
                  EditText passwordEditText = (EditText) presenter.findView(R.id.et_password);
                  Editable passwordEditable;
                  String password;
                  if (passwordEditText == null || (passwordEditable = passwordEditText.getText()) == null || (password = passwordEditable.toString()) == null) {
                     password = "";
                  }
                  try {
                     LoginViewModel viewModel = loginView.loginFragmentViewModel;
                     try {
                        t_2 scope = ViewModelKt.getViewModelScope(viewModel);
                        eh.e_2 dispatcher = d0_2.a;
                        // Launched in the scope obtained from the view model. Kind 0 selects the
                        // login branch of the coroutine.
                        v_2.m(scope, eh.d_2.j, null, new CredentialSubmitCoroutine(viewModel, email, password, null, 0), 2);
                     } catch (Exception e) {
                        Logger2.logError(e);
                     }
                  } catch (Exception e) {
                     Logger2.logError(e);
                  }
               }
            } catch (Exception e) {
               Logger2.logError(e);
            }
            return;
         default:
            // Password lost button: request a reset for the entered e-mail.
            try {
               for (LoginView loginView : (Set<LoginView>) presenter.getAttachedViews()) {
                  EditText emailEditText = (EditText) presenter.findView(R.id.et_email);
                  Editable emailEditable;
                  String email;
                  if (emailEditText == null || (emailEditable = emailEditText.getText()) == null || (email = emailEditable.toString()) == null) {
                     email = "";
                  }
                  try {
                     LoginViewModel viewModel = loginView.loginFragmentViewModel;
                     try {
                        t_2 scope = ViewModelKt.getViewModelScope(viewModel);
                        eh.e_2 dispatcher = d0_2.a;
                        // Only the e-mail is passed on, and it is an empty string when the field
                        // is missing.
                        v_2.m(scope, eh.d_2.j, null, new r_2(viewModel, email, null, 1), 2);
                     } catch (Exception e) {
                        Logger2.logError(e);
                     }
                  } catch (Exception e) {
                     Logger2.logError(e);
                  }
               }
            } catch (Exception e) {
               Logger2.logError(e);
            }
            return;
      }
   }
}
