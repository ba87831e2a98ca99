/*
 * Holds the login dependencies and the state LiveData through which the login coroutine posts
 * OneShotEvent login states; when cleared, it disposes its subscriptions and leaves an empty event
 * behind.
 */
package app.observers;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.auth.AccountManager;
import app.event.OneShotEvent;

import network.UserClient;
import prefs.PreferenceStore;

import work.trigger.Logger2;

public final class LoginViewModel extends ViewModel {
   public final AccountManager userRepository;
   public final PreferenceStore rxSharedPreferences;
   public final io.reactivex.disposables.CompositeDisposable disposables;
   /**
    * Carries OneShotEvent values; written with postValue from background work and with setValue
    * only in onCleared.
    */
   public final MutableLiveData state;

   public LoginViewModel(AccountManager userRepository, PreferenceStore rxSharedPreferences, UserClient userRetrofitInstance) {
      super();
      this.userRepository = userRepository;
      this.rxSharedPreferences = rxSharedPreferences;
      this.disposables = new io.reactivex.disposables.CompositeDisposable();
      this.state = new MutableLiveData();
   }

   @Override
   public final void onCleared() {
      try {
         this.disposables.clear();
         // Leaves an event wrapping null as the current value, so an observer attached later does
         // not receive the last login result.
         this.state.setValue(new OneShotEvent(null));
      } catch (Exception e) {
         try {
            Logger2.logError(e);
         } catch (Exception e1) {
            Logger2.logError(e1);
         }
      }

   }
}
