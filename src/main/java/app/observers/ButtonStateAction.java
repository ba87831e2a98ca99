/*
 * Wraps a login fragment as a Kotlin no-argument callback; invoking it re-enables that fragment's
 * login button through getLoginFragment() and returns Unit.
 */
package app.observers;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ButtonStateAction implements Function0<Unit> {
   public final int index;
   public final app.signin.LoginFragment fragment;

   public ButtonStateAction(app.signin.LoginFragment fragment, int index) {
      this.index = index;
      this.fragment = fragment;
   }

   // Every variant re-enables the login button.
   public Unit invoke() {
      this.fragment.getLoginFragment().enableLoginButton();
      return Unit.INSTANCE;
   }
}
