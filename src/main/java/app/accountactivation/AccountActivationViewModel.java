package app.accountactivation;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

import app.auth.AccountManager;

import eh.e_2;

import work.trigger.Logger2;

import wg.t_2;
import wg.v_2;

import kotlin.jvm.internal.Intrinsics;

public final class AccountActivationViewModel extends ViewModel {
   public final MutableLiveData state;
   public String tokenToUpdatePassword;
   public final AccountManager userRepository;

   public AccountActivationViewModel(AccountManager userRepository) {
      Intrinsics.checkNotNullParameter(userRepository, "userRepository");
      this.userRepository = userRepository;
      this.state = new MutableLiveData();
      this.tokenToUpdatePassword = "";
   }

   public final void updatePassword(String password, String confirmation) {
      try {
         t_2 scope = ViewModelKt.getViewModelScope(this);
         e_2 dispatcher = wg.d0_2.a;
         v_2.m(scope, eh.d_2.j, null, new ActivateAccountCoroutine(password, confirmation, this, null), 2);
      } catch (Exception e) {
         Logger2.w(e);
      }

   }
}
