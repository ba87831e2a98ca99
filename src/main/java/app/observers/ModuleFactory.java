/*
 * Provider that builds a new view model on each get call, picking the class by type: 0
 * LoginViewModel, 1 HomeViewModel, 2 ContactsViewModel, any other RecordPasswordConfirmViewModel.
 * The three wrapped providers have no fixed roles; each type reads them in its own order and casts
 * the results, so a provider wired into the wrong slot fails with ClassCastException on the first
 * get.
 */
package app.observers;

import service.UserApiService;

import app.auth.AccountManager;
import app.bluetooth.setup.BluetoothSetup;
import app.contacts2.ContactsViewModel;
import app.contacts4.ContactRepository;
import app.home.HomeViewModel;
import app.recordpassword.RecordPasswordConfirmViewModel;

import network.UserClient;
import prefs.PreferenceStore;

public final class ModuleFactory implements javax.inject.Provider {
   public final int type;
   /**
    * Slot meaning depends on type, for example AccountManager for type 0 but UserApiService for
    * types 1 and 2 and PreferenceStore for the default.
    */
   public final javax.inject.Provider primaryProvider;
   public final javax.inject.Provider secondaryProvider;
   public final javax.inject.Provider tertiaryProvider;

   public ModuleFactory(javax.inject.Provider primaryProvider, javax.inject.Provider secondaryProvider, javax.inject.Provider tertiaryProvider, int type) {
      this.type = type;
      this.primaryProvider = primaryProvider;
      this.secondaryProvider = secondaryProvider;
      this.tertiaryProvider = tertiaryProvider;
   }

   @Override
   public final Object get() {
      switch (this.type) {
         case 0:
            {
               // Each call asks all three providers again and returns a new instance rather than a
               // cached one.
               AccountManager accountManager = (AccountManager) this.primaryProvider.get();
               PreferenceStore preferences = (PreferenceStore) this.secondaryProvider.get();
               UserClient retrofitInstance = (UserClient) this.tertiaryProvider.get();
               return new LoginViewModel(accountManager, preferences, retrofitInstance);
            }
         case 1:
            {
               UserApiService apiService = (UserApiService) this.primaryProvider.get();
               AccountManager accountManager = (AccountManager) this.secondaryProvider.get();
               PreferenceStore preferences = (PreferenceStore) this.tertiaryProvider.get();
               return new HomeViewModel(apiService, accountManager, preferences);
            }
         case 2:
            {
               UserApiService apiService = (UserApiService) this.primaryProvider.get();
               ContactRepository contactRepository = (ContactRepository) this.secondaryProvider.get();
               PreferenceStore preferences = (PreferenceStore) this.tertiaryProvider.get();
               return new ContactsViewModel(apiService, contactRepository, preferences);
            }
         default:
            {
               // Any type outside 0 to 2 lands here, with PreferenceStore first and BluetoothSetup
               // third.
               PreferenceStore preferences = (PreferenceStore) this.primaryProvider.get();
               AccountManager accountManager = (AccountManager) this.secondaryProvider.get();
               BluetoothSetup bluetoothSetup = (BluetoothSetup) this.tertiaryProvider.get();
               return new RecordPasswordConfirmViewModel(preferences, accountManager, bluetoothSetup);
            }
      }
   }
}
