/*
 * Keeps the state of one account activation flow. ActivateAccountCoroutine posts progress and
 * results into state as OneShotEvent values, and the screen observes them. activateAccount stores
 * the link's token in tokenToUpdatePassword, and a later updatePassword sends that token with the
 * new password. Until activateAccount has run, that field is still the empty string set in the
 * constructor.
 */
package app.accountactivation;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

import app.auth.AccountManager;

import kotlinx.coroutines.CoroutineDispatcher;

import work.trigger.Logger2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.internal.Intrinsics;

public final class AccountActivationViewModel extends ViewModel {
   /**
    * Written only with postValue from the coroutine, so it can be updated from a worker thread.
    */
   public final MutableLiveData<app.event.OneShotEvent> state;
   /**
    * Set by mode 0 of ActivateAccountCoroutine before login is tried, so it holds the token even
    * when login fails.
    */
   public String tokenToUpdatePassword;
   public final AccountManager userRepository;

   public AccountActivationViewModel(AccountManager userRepository) {
      Intrinsics.checkNotNullParameter(userRepository, "userRepository");
      this.userRepository = userRepository;
      this.state = new MutableLiveData();
      this.tokenToUpdatePassword = "";
   }

   // Signs in with the link's user id and token (ActivateAccountCoroutine mode 0); its body does
   // not suspend, so it runs on the caller's thread.
   public final void activateAccount(String uid, String token) {
      // The coroutine is invoked directly rather than launched, so login runs on the calling
      // thread. The uid fills the email slot and becomes login's first argument.
      new ActivateAccountCoroutine(this, token, uid, null).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   public final void updatePassword(String password, String confirmation) {
      try {
         CoroutineScope scope = ViewModelKt.getViewModelScope(this);
         CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
         // Launched in viewModelScope on the IO dispatcher, because mode 1 makes blocking Retrofit
         // execute() calls. The job is cancelled when the view model is cleared. The password goes
         // in the token slot and the confirmation in the email slot.
         BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new ActivateAccountCoroutine(password, confirmation, this, null));
      } catch (Exception e) {
         Logger2.w(e);
      }

   }
}
