package app.observers;

import callback.Callback;

import kotlin.Unit;

public final class ButtonStateAction implements Callback {
   public final int index;
   public final app.signin.LoginFragment fragment;

   public ButtonStateAction(app.signin.LoginFragment fragment, int index) {
      this.index = index;
      this.fragment = fragment;
   }

   // Every variant re-enables the login button.
   public Object call() {
      // Goes through the view's login fragment, which skips the call silently if the button is not
      // found.
      this.fragment.getLoginFragment().enableLoginButton();
      return Unit.INSTANCE;
   }
}
