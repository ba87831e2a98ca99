package app.accountactivation;

import androidx.lifecycle.d0_2;
import androidx.lifecycle.n0_2;
import androidx.lifecycle.t0_2;

import app.auth.AccountManager;

import eh.e_2;

import work.trigger.Logger2;

import wg.t_2;
import wg.v_2;

import yd.j_2;

public final class AccountActivationViewModel extends t0_2 {
   public final d0_2 state;
   public String tokenToUpdatePassword;
   public final AccountManager userRepository;

   public AccountActivationViewModel(AccountManager userRepository) {
      j_2.f(userRepository, "userRepository");
      this.userRepository = userRepository;
      this.state = new d0_2();
      this.tokenToUpdatePassword = "";
   }

   public final void updatePassword(String password, String confirmation) {
      try {
         t_2 scope = n0_2.c(this);
         e_2 dispatcher = wg.d0_2.a;
         v_2.m(scope, eh.d_2.j, null, new ActivateAccountCoroutine(password, confirmation, this, null), 2);
      } catch (Exception e) {
         Logger2.w(e);
      }

   }
}
