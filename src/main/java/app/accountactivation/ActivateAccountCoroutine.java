/*
 * Performs the account activation work as a two-argument suspend lambda whose body never actually
 * suspends: every network call is a blocking execute(). invoke asks create for a fresh copy bound
 * to the given continuation and runs its invokeSuspend at once. create keeps the mode by calling
 * the constructor of the same shape. Both modes report progress and outcome only by posting
 * AccountActivationState events to the view model's state. Mode 1 depends on mode 0 having stored
 * tokenToUpdatePassword first.
 */
package app.accountactivation;

import androidx.lifecycle.MutableLiveData;

import app.auth.AccountManager;
import app.auth.AuthResult;

import app.event.OneShotEvent;

import model.ChangePasswordRequest;

import model.StateTransition;

import retrofit2.Response;

import io.sentry.b2;

import service.AuthApiService;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import net.ralmero.CommonUtils;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import work.trigger.Logger2;

import kotlin.jvm.internal.Intrinsics;

// Mode 0 loads the user data for a token; mode 1 updates the password
// (token and email then carry the new password and its confirmation)
// and activates the account and its subscription.
public final class ActivateAccountCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * In mode 0 this is the user id passed to login; in mode 1 it is the password confirmation.
    */
   public final String email;
   public final int mode;
   /**
    * In mode 0 this is the activation token; in mode 1 it is the new password.
    */
   public final String token;
   public final AccountActivationViewModel viewModel;

   /**
    * Mode 1 constructor. It differs from the mode 0 one only by parameter order, (String, String,
    * view model) against (view model, String, String), so swapping arguments silently changes the
    * mode.
    */
   public ActivateAccountCoroutine(String token, String email, AccountActivationViewModel viewModel, Continuation continuation) {
      // Arity 2 matches the Function2 signature that invoke receives (scope, continuation).
      super(2, continuation);
      this.mode = 1;
      this.token = token;
      this.email = email;
      this.viewModel = viewModel;
   }

   public ActivateAccountCoroutine(AccountActivationViewModel viewModel, String token, String email, Continuation continuation) {
      super(2, continuation);
      this.mode = 0;
      this.viewModel = viewModel;
      this.token = token;
      this.email = email;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      int mode = this.mode;
      // The fresh copy is run immediately. Mode 0 returns whatever its body returned, which is
      // always Unit, and mode 1 returns Unit directly.
      Object result = ((ActivateAccountCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
      switch(mode) {
         case 0:
            return result;
         default:
            return kotlin.Unit.INSTANCE;
      }
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      switch(this.mode) {
         case 0:
            AccountActivationViewModel currentViewModel = this.viewModel;
            String currentToken = this.token;
            String currentEmail = this.email;
            return new ActivateAccountCoroutine(currentViewModel, currentToken, currentEmail, continuation);
         default:
            String currentEmail1 = this.email;
            AccountActivationViewModel currentViewModel1 = this.viewModel;
            return new ActivateAccountCoroutine(this.token, currentEmail1, currentViewModel1, continuation);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      int mode = this.mode;
      String token = this.token;
      AccountActivationViewModel viewModel = this.viewModel;
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      String email = this.email;
      switch(mode) {
         case 0: {
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows if the coroutine was resumed with a failure. On first entry the result is
            // Unit, so this passes.
            ResultKt.throwOnFailure(result);

            try {
               viewModel.getClass();
               MutableLiveData state = viewModel.state;
               Intrinsics.checkNotNullParameter(token, "<set-?>");
               // Stored before login, so the token survives for updatePassword whatever login
               // returns.
               viewModel.tokenToUpdatePassword = token;
               // GET_USER_DATA is posted first, then exactly one outcome: any login result other
               // than SUCCESS posts UNABLE_TO_GET_USER_DATA.
               state.postValue(new OneShotEvent(AccountActivationState.GET_USER_DATA));
               if (viewModel.userRepository.login(email, token, true) != AuthResult.SUCCESS) {
                  state.postValue(new OneShotEvent(AccountActivationState.UNABLE_TO_GET_USER_DATA));
               } else {
                  state.postValue(new OneShotEvent(AccountActivationState.WAITING_FOR_PASSWORD));
               }
            } catch (Exception e) {
               // If an exception is thrown, no outcome state is posted, so observers stay on
               // GET_USER_DATA.
               Logger2.w(e);
            }

            return unit;
         }
         default: {
            AccountManager repository = viewModel.userRepository;
            MutableLiveData state = viewModel.state;
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            // The password must be non-null, non-blank and equal to the confirmation. For example,
            // "abc1" with "abc2" skips all steps and posts INCORRECT_PASSWORD. A password that
            // fails CommonUtils.isValidPassword ends the same way.
            if (token != null && !StringsKt.isBlank((CharSequence)token) && Intrinsics.areEqual(token, email)) {
               // Stays empty unless the subscription step later finds a stored UUID in
               // preferences.
               String subscriptionUuid = "";
               if (CommonUtils.isValidPassword(token == null ? "" : token)) {
                  state.postValue(new OneShotEvent(AccountActivationState.UPDATING_PASSWORD));
                  String tokenToUpdatePassword = viewModel.tokenToUpdatePassword;
                  if (token == null) {
                     token = "";
                  }

                  if (email == null) {
                     email = "";
                  }

                  repository.getClass();
                  Intrinsics.checkNotNullParameter(tokenToUpdatePassword, "tokenToUpdatePassword");
                  b2 settings = b2.j_3;
                  AuthResult updateResult;
                  updatePassword: {
                     // Each of the three steps runs only when b2.j_3 is non-null and its Z()
                     // returns true. Otherwise the step yields NOT_IMPLEMENTED, which counts as a
                     // failure like any other.
                     if (settings != null && true == settings.Z()) {
                        Response response;
                        try {
                           AuthApiService service = repository.legacyApi.authApiService;
                           // The new password, the token saved by mode 0 and the confirmation go
                           // into one request.
                           ChangePasswordRequest request = new ChangePasswordRequest(token, tokenToUpdatePassword, email);
                           // execute() blocks the calling thread. A thrown exception maps to
                           // NETWORK_ERROR; a response outside Retrofit's 2xx success range maps
                           // to API_ERROR.
                           response = service.api.changePassword(request).execute();
                        } catch (Exception e) {
                           Logger2.w(e);
                           updateResult = AuthResult.NETWORK_ERROR;
                           break updatePassword;
                        }

                        updateResult = !response.isSuccessful() ? AuthResult.API_ERROR : AuthResult.SUCCESS;
                     } else {
                        updateResult = AuthResult.NOT_IMPLEMENTED;
                     }
                  }

                  // Each step posts its own UNABLE_TO state and returns on failure, so the later
                  // steps never run after an earlier one fails.
                  if (updateResult != AuthResult.SUCCESS) {
                     state.postValue(new OneShotEvent(AccountActivationState.UNABLE_TO_UPDATING_PASSWORD));
                     return unit;
                  }

                  state.postValue(new OneShotEvent(AccountActivationState.ACTIVATE_ACCOUNT));
                  repository.getClass();
                  b2 activationSettings = b2.j_3;
                  // Starts as SUCCESS and is overwritten only on the failure paths inside the
                  // labelled block.
                  AuthResult activationResult = AuthResult.SUCCESS;
                  activateAccount: {
                     if (activationSettings != null && true == activationSettings.Z()) {
                        Response response;
                        try {
                           response = repository.legacyApi.authApiService.api.activateAccount().execute();
                        } catch (Exception e) {
                           Logger2.w(e);
                           activationResult = AuthResult.NETWORK_ERROR;
                           break activateAccount;
                        }

                        if (!response.isSuccessful()) {
                           activationResult = AuthResult.API_ERROR;
                        }
                     } else {
                        activationResult = AuthResult.NOT_IMPLEMENTED;
                     }
                  }

                  if (activationResult != AuthResult.SUCCESS) {
                     state.postValue(new OneShotEvent(AccountActivationState.UNABLE_TO_ACTIVATE_ACCOUNT));
                     return unit;
                  }

                  repository.getClass();
                  b2 subscriptionSettings = b2.j_3;
                  AuthResult subscriptionResult = AuthResult.SUCCESS;
                  activateSubscription: {
                     if (subscriptionSettings != null && true == subscriptionSettings.Z()) {
                        Response response;
                        try {
                           AuthApiService service = repository.legacyApi.authApiService;
                           b2 preferencesHolder = b2.j_3;
                           if (preferencesHolder != null) {
                              // The UUID lookup sits inside the try, so an exception here, such as
                              // a failed cast of target, is reported as NETWORK_ERROR. A null from
                              // getString leaves the empty default in place.
                              String storedUuid = ((prefs.PreferencesWrapper)preferencesHolder.target).getString("SHARED_PREF_SUBSCRIPTION_UUID", "");
                              if (storedUuid != null) {
                                 subscriptionUuid = storedUuid;
                              }
                           }

                           response = service.api.activateSubscription(subscriptionUuid, new StateTransition(0)).execute();
                        } catch (Exception e) {
                           Logger2.w(e);
                           subscriptionResult = AuthResult.NETWORK_ERROR;
                           break activateSubscription;
                        }

                        if (!response.isSuccessful()) {
                           subscriptionResult = AuthResult.API_ERROR;
                        }
                     } else {
                        subscriptionResult = AuthResult.NOT_IMPLEMENTED;
                     }
                  }

                  if (subscriptionResult != AuthResult.SUCCESS) {
                     state.postValue(new OneShotEvent(AccountActivationState.UNABLE_TO_ACTIVATE_SUBSCRIPTION));
                     return unit;
                  }

                  // Reached only when the password change, the account activation and the
                  // subscription activation all returned SUCCESS.
                  state.postValue(new OneShotEvent(AccountActivationState.SUCCESS));
                  return unit;
               }
            }

            state.postValue(new OneShotEvent(AccountActivationState.INCORRECT_PASSWORD));
            return unit;
         }
      }
   }
}
