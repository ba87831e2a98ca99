/*
 * Handles clicks on the two login-screen buttons: buttonIndex 0 submits the credentials and any
 * other value requests a password reset. Both paths read the e-mail (and for login the password)
 * from the fragment's views, then, for each attached view, launch a coroutine in that view's
 * LoginViewModel scope on the IO dispatcher. Results arrive later through the view model's state
 * LiveData, not through this listener.
 */
package app.observers;

import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.SuspendTaskContinuation;

import app.base.BasePresenter;

import com.domiedigital.geozen.R;

import java.util.Set;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

import work.trigger.Logger2;

public final class LoginClickListener implements View.OnClickListener {
   /**
    * 0 for the login button, anything else for the password-lost button, as wired by ViewFactory.
    */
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
               // The button is disabled before launching and is not re-enabled here; if there are
               // no attached views nothing is launched and it stays disabled.
               Button loginButton = (Button) presenter.findView(R.id.btn_login);
               if (loginButton != null) {
                  loginButton.setEnabled(false);
               }
               // The fields are re-read on every iteration, and each attached view gets its own
               // launch with its own view model.
               for (app.signin.LoginFragment loginView : (Set<app.signin.LoginFragment>) presenter.getAttachedViews()) {
                  EditText emailEditText = (EditText) presenter.findView(R.id.et_email);
                  Editable emailEditable;
                  String email;
                  // A missing field, missing text or null string becomes "", which the coroutine
                  // reports as SOME_DATA_IS_EMPTY instead of contacting the server.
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
                        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                        kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                        // Launches in viewModelScope, so the job is cancelled when that view model
                        // is cleared; the null completion is replaced when launch calls create.
                        BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new CredentialSubmitCoroutine(viewModel, email, password, null, 0));
                     } catch (Exception e) {
                        Logger2.logError(e);
                     }
                  } catch (Exception e) {
                     Logger2.logError(e);
                  }
               }
            } catch (Exception e) {
               // Every failure is logged and swallowed, so a click never throws to the view
               // system.
               Logger2.logError(e);
            }
            return;
         default:
            // Password lost button: request a reset for the entered e-mail.
            try {
               for (app.signin.LoginFragment loginView : (Set<app.signin.LoginFragment>) presenter.getAttachedViews()) {
                  EditText emailEditText = (EditText) presenter.findView(R.id.et_email);
                  Editable emailEditable;
                  String email;
                  // An empty e-mail is passed on unchanged; this path does no validation of its
                  // own.
                  if (emailEditText == null || (emailEditable = emailEditText.getText()) == null || (email = emailEditable.toString()) == null) {
                     email = "";
                  }
                  try {
                     LoginViewModel viewModel = loginView.loginFragmentViewModel;
                     try {
                        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                        kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                        // Unlike the login path, no button is disabled first, so repeated clicks
                        // launch repeated requests.
                        BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new SuspendTaskContinuation(viewModel, email, null, 1));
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
