/*
 * Runs one of three background jobs as a coroutine body, chosen by kind: 0 signs in through a
 * LoginViewModel, 1 saves a RecordEntity through an EventCacheRepository, and any other kind signs
 * in through a ProLoginViewModel. The login click listener builds an instance with a null
 * completion and hands it to launch, which calls create to get a copy bound to the real
 * continuation and then runs invokeSuspend on that copy. The sign-in kinds report only by posting
 * OneShotEvent states to the view model's state LiveData, while the storage kind only logs
 * failures.
 */
package app.observers;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.auth.AuthResult;
import app.event.OneShotEvent;
import app.events.EventCacheRepository;
import app.home.RoomDatabaseAction;
import app.message.MessageType;
import app.event.data.EventTypeConverter;
import entity.RecordEntity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import prologin.ProLoginState;
import prologin.ProLoginViewModel;

import net.ralmero.CommonUtils;

import kotlinx.coroutines.CoroutineScope;

import work.trigger.Logger2;

public final class CredentialSubmitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Selects the job: 0 login, 1 record storage, anything else pro login; create and invokeSuspend
    * both switch on it, so a new kind needs a branch in each.
    */
   public final int kind;
   /**
    * LoginViewModel, EventCacheRepository or ProLoginViewModel, matching kind; every branch casts
    * it back, so a mismatch throws ClassCastException.
    */
   public final Object target;
   /**
    * E-mail or login name for the sign-in kinds, the text stored in the record for kind 1.
    */
   public final String input;
   /**
    * Password String for the sign-in kinds, MessageType for kind 1.
    */
   public final Object extra;

   /**
    * Arity 2 tells SuspendLambda the body takes a scope and a continuation; kind 1 uses its own
    * constructor at the end of the class.
    */
   public CredentialSubmitCoroutine(ViewModel viewModel, String input, String extra, Continuation completion, int kind) {
      super(2, completion);
      this.kind = kind;
      this.target = viewModel;
      this.input = input;
      this.extra = extra;
   }

   /**
    * Each call builds a fresh instance through create and runs its body; kind 1 returns Unit
    * itself instead of the body's result, which is also Unit.
    */
   @Override
   public final Object invoke(Object scope, Object completion) {
      int kind = this.kind;
      CoroutineScope coroutineScope = (CoroutineScope) scope;
      Continuation continuation = (Continuation) completion;
      switch (kind) {
         case 0:
            return ((CredentialSubmitCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
         case 1:
            {
               CredentialSubmitCoroutine coroutine = (CredentialSubmitCoroutine) create(coroutineScope, continuation);
               Unit unit = Unit.INSTANCE;
               coroutine.invokeSuspend(unit);
               return unit;
            }
         default:
            return ((CredentialSubmitCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
      }
   }

   /**
    * Copies the captured values into a new instance bound to completion; the default branch writes
    * kind 2, so any kind other than 0 or 1 becomes 2 in the copy.
    */
   @Override
   public final Continuation create(Object value, Continuation completion) {
      switch (this.kind) {
         case 0:
            {
               LoginViewModel viewModel = (LoginViewModel) this.target;
               String password = (String) this.extra;
               return new CredentialSubmitCoroutine(viewModel, input, password, completion, 0);
            }
         case 1:
            return new CredentialSubmitCoroutine((EventCacheRepository) this.target, (MessageType) this.extra, input, completion);
         default:
            {
               ProLoginViewModel viewModel = (ProLoginViewModel) this.target;
               String password = (String) this.extra;
               return new CredentialSubmitCoroutine(viewModel, input, password, completion, 2);
            }
      }
   }

   /**
    * Every branch first rethrows if the coroutine was resumed with a failure, so no state is
    * posted in that case.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      int kind = this.kind;
      Object extra = this.extra;
      String input = this.input;
      Object target = this.target;
      Unit unit = Unit.INSTANCE;
      switch (kind) {
         case 0:
            {
               // Login: validate the credentials, then ask the server.
               ResultKt.throwOnFailure(result);
               LoginViewModel viewModel = (LoginViewModel) target;
               String password = (String) extra;
               try {
                  MutableLiveData state = viewModel.state;
                  MutableLiveData resultState = viewModel.state;
                  // postValue is used because the launcher runs this on the IO dispatcher;
                  // LiveData may drop LOADING if the result is posted before the main thread
                  // handles it, so observers can see only the final state.
                  state.postValue(new OneShotEvent(LoginState.LOADING));
                  if (input != null && !StringsKt.isBlank(input) && input.length() != 0 && password != null && password.length() != 0 && !StringsKt.isBlank(password)) {
                     // Input that CommonUtils.isValidEmail rejects is reported without calling
                     // login; otherwise login runs with false where the pro branch passes true,
                     // and any result other than AuthResult.SUCCESS is posted as
                     // DATA_REJECTED_BY_SERVER.
                     if (!CommonUtils.isValidEmail(input)) {
                        resultState.postValue(new OneShotEvent(LoginState.SOME_DATA_IS_INCORRECT));
                     } else if (viewModel.userRepository.login(input, password, false) == AuthResult.SUCCESS) {
                        resultState.postValue(new OneShotEvent(LoginState.SUCCESS));
                     } else {
                        resultState.postValue(new OneShotEvent(LoginState.DATA_REJECTED_BY_SERVER));
                     }
                  } else {
                     resultState.postValue(new OneShotEvent(LoginState.SOME_DATA_IS_EMPTY));
                  }
               } catch (Exception e) {
                  // Any exception, including one thrown by login, is logged and ends in
                  // SERVER_ERROR; the launcher never sees it.
                  Logger2.logError(e);
                  viewModel.state.postValue(new OneShotEvent(LoginState.SERVER_ERROR));
               }
               return unit;
            }
         case 1:
            {
               // Stores a new record through the database.
               ResultKt.throwOnFailure(result);
               EventCacheRepository repository = (EventCacheRepository) target;
               MessageType type = (MessageType) extra;
               try {
                  // Builds the entity from the message type, the text and the repository's current
                  // user id, then runs RoomDatabaseAction kind 1 with it through Room's blocking
                  // helper on the DAO's database.
                  EventTypeConverter dao = repository.eventDao;
                  String identifier = repository.getUserId();
                  RecordEntity entity = new RecordEntity(type, input, identifier);
                  androidx.room.util.DBUtil.performBlocking(dao.database, false, true, new RoomDatabaseAction(dao, 1, entity));
               } catch (Exception e) {
                  // Failures are only logged and nothing is posted, so callers get no signal that
                  // the write failed.
                  Logger2.logError(e);
               }
               return unit;
            }
         default:
            {
               // Pro login: like the login, without the e-mail format check.
               ResultKt.throwOnFailure(result);
               ProLoginViewModel viewModel = (ProLoginViewModel) target;
               String password = (String) extra;
               try {
                  MutableLiveData state = viewModel.state;
                  MutableLiveData resultState = viewModel.state;
                  state.postValue(new OneShotEvent(ProLoginState.LOADING));
                  // Same emptiness rule as the login branch; any non-blank pair goes straight to
                  // login with true as the third argument.
                  if (input != null && !StringsKt.isBlank(input) && input.length() != 0 && password != null && password.length() != 0 && !StringsKt.isBlank(password)) {
                     if (viewModel.userRepository.login(input, password, true) == AuthResult.SUCCESS) {
                        resultState.postValue(new OneShotEvent(ProLoginState.SUCCESS));
                     } else {
                        resultState.postValue(new OneShotEvent(ProLoginState.DATA_REJECTED_BY_SERVER));
                     }
                  } else {
                     resultState.postValue(new OneShotEvent(ProLoginState.SOME_DATA_IS_EMPTY));
                  }
               } catch (Exception e) {
                  // Exceptions post ProLoginState.ERROR, the only failure state this branch has
                  // besides the rejected and empty ones.
                  Logger2.logError(e);
                  viewModel.state.postValue(new OneShotEvent(ProLoginState.ERROR));
               }
               return unit;
            }
      }
   }

   /**
    * Kind-1 constructor: takes the repository and message type in its own order and fixes kind to
    * 1.
    */
   public CredentialSubmitCoroutine(EventCacheRepository repository, MessageType type, String input, Continuation completion) {
      super(2, completion);
      this.kind = 1;
      this.target = repository;
      this.extra = type;
      this.input = input;
   }
}
