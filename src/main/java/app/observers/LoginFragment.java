/*
 * Presenter for the inflated login layout whose only own behaviour is re-enabling the login button
 * when it exists, logging instead of throwing on failure.
 */
package app.observers;

import android.widget.Button;

import app.base.BasePresenter;

import com.domiedigital.geozen.R;

import work.trigger.Logger2;

public final class LoginFragment extends BasePresenter {
   public final void enableLoginButton() {
      try {
         Button loginButton = (Button)this.findView(R.id.btn_login);
         if (loginButton != null) {
            loginButton.setEnabled(true);
         }
      } catch (Exception e) {
         Logger2.logError(e);
      }

   }
}
