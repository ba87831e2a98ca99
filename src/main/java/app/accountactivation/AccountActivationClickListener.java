/*
 * Handles clicks on the account activation screen. One listener class serves several buttons,
 * which are told apart by the mode fixed at construction. Modes 3 and 5 send the password and
 * confirmation fields to the view model. Every other mode, including any value not listed, closes
 * the activity. Exceptions are logged with Logger2.w and swallowed, so a click never propagates an
 * error to the view.
 */
package app.accountactivation;

import android.view.View;

import com.norlenor.sherif.ui.accountactivation.ActivityAccountActivation;

import work.trigger.Logger2;

public final class AccountActivationClickListener implements View.OnClickListener {
   public final ActivityAccountActivation activation;
   /**
    * Chosen by whoever builds the listener: only 3 and 5 submit the password, and any other value
    * finishes the activity.
    */
   public final int mode;

   public AccountActivationClickListener(ActivityAccountActivation activation, int mode) {
      this.mode = mode;
      this.activation = activation;
   }

   @Override
   public final void onClick(View view) {
      int mode = this.mode;
      ActivityAccountActivation activity = this.activation;
      // Cases 0, 1, 2 and 4 and the default branch do the same thing, so adding a new mode that
      // should close the screen needs no new case.
      switch(mode) {
         case 0:
            try {
               activity.finish();
               return;
            } catch (Exception e) {
               Logger2.w(e);
               return;
            }
         case 1:
            try {
               activity.finish();
               return;
            } catch (Exception e) {
               Logger2.w(e);
               return;
            }
         case 2:
            try {
               activity.finish();
               return;
            } catch (Exception e) {
               Logger2.w(e);
               return;
            }
         case 3:
            try {
               // The field text is read at click time and passed unchecked. The view model's
               // coroutine decides whether the two match, so a mismatch shows up as a posted
               // state, not here.
               activity.getViewModelAccountActivation().updatePassword(activity.getBinding().editTextPassword.getText().toString(), activity.getBinding().editTextPasswordConfirmation.getText().toString());
               return;
            } catch (Exception e) {
               Logger2.w(e);
               return;
            }
         case 4:
            try {
               activity.finish();
               return;
            } catch (Exception e) {
               Logger2.w(e);
               return;
            }
         case 5:
            try {
               activity.getViewModelAccountActivation().updatePassword(activity.getBinding().editTextPassword.getText().toString(), activity.getBinding().editTextPasswordConfirmation.getText().toString());
               return;
            } catch (Exception e) {
               Logger2.w(e);
               return;
            }
         default:
            try {
               activity.finish();
               return;
            } catch (Exception e) {
               Logger2.w(e);
            }
      }
   }
}
