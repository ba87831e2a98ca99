package app.observers;

import androidx.lifecycle.d0_2;
import androidx.lifecycle.t0_2;

import app.auth.AccountManager;
import app.event.OneShotEvent;

import network.UserRetrofitInstance;

import work.trigger.Logger2;

public final class LoginViewModel extends t0_2 {
   public final AccountManager userRepository;
   public final w3.d_2 rxSharedPreferences;
   public final nc.b_2 disposables;
   public final d0_2 state;

   public LoginViewModel(AccountManager userRepository, w3.d_2 rxSharedPreferences, UserRetrofitInstance userRetrofitInstance) {
      super();
      this.userRepository = userRepository;
      this.rxSharedPreferences = rxSharedPreferences;
      this.disposables = new nc.b_2(0);
      this.state = new d0_2();
   }

   @Override
   public final void b() {
      try {
         this.disposables.b();
         this.state.j(new OneShotEvent(null));
      } catch (Exception e) {
         try {
            Logger2.logError(e);
         } catch (Exception e1) {
            Logger2.logError(e1);
         }
      }

   }
}
