/*
 * Validates sign-up fields for LoginViewModel and reports the outcome as OneShotEvents posted to
 * its loginState. invoke creates a fresh instance through create and runs invokeSuspend on it
 * directly. invokeSuspend posts LOADING first and then one final status. Its checks run in this
 * order: all five fields are non-blank, the email is valid and the confirmation matches, and the
 * password is strong enough. Last, it asks the view model's userRepository whether the email is
 * free.
 */
package app.login;

import androidx.lifecycle.MutableLiveData;

import app.auth.AuthResult;
import app.event.OneShotEvent;

import coroutines.context.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import java.util.regex.Pattern;

import kotlin.jvm.functions.Function2;

import net.ralmero.CommonUtils;

import kotlin.ResultKt;

import suspending.BaseContinuation;

import app.text.StringSplitter;

import work.trigger.Logger2;

public final class CheckCredentialsCoroutine extends BaseContinuation implements Function2<Object, Object, Object> {
    public final LoginViewModel viewModel;

    public final String $email;

    public final String $password;

    public final String $lastName;

    public final String $firstName;

    public final String $confirmPassword;
    
    public CheckCredentialsCoroutine(LoginViewModel viewModel, String email, String password, String lastName, String firstName, String confirmPassword, Continuation completion) {
        super(2, completion);


        this.viewModel = viewModel;

        this.$email = email;
        this.$password = password;
        this.$lastName = lastName;
        this.$firstName = firstName;
        this.$confirmPassword = confirmPassword;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        final Unit unit = Unit.INSTANCE;
        // A failed $result is rethrown here, before LOADING is posted, and the catch below does
        // not cover it.
        ResultKt.throwOnFailure($result);
        LoginViewModel viewModel = this.viewModel;
        String email = $email;
        String password = $password;
        String lastName = $lastName;
        String firstName = $firstName;
        String confirmPassword = $confirmPassword;
        String passwordPattern;
        AuthResult emailValidity;
        OneShotEvent event;
        try {
            MutableLiveData loginState = viewModel.loginState;
            loginState.postValue(new OneShotEvent(LoginActionStatus.LOADING));
            // Blank checks run first, so an empty firstName together with a malformed email
            // reports SOME_DATA_IS_EMPTY, not SOME_DATA_IS_INCORRECT.
            if (!StringSplitter.isBlank(email) && !StringSplitter.isBlank(password) && !StringSplitter.isBlank(lastName) && !StringSplitter.isBlank(firstName) && !StringSplitter.isBlank(confirmPassword)) {
                if (CommonUtils.isValidEmail(email) && password.equals(confirmPassword)) {
                    // Requires one uppercase letter, one of the listed symbols, no whitespace and
                    // at least 8 characters. "Passw0rd!" passes, while "password!" lacks an
                    // uppercase letter and so posts PASSWORD_TOO_WEAK.
                    passwordPattern = "^(?=.*[A-Z])(?=.*[@#$%^&+=()!,?/])(?=\\S+$).{8,}$";
                    if (!Pattern.compile(passwordPattern).matcher(password).matches()) {
                        loginState.postValue(new OneShotEvent(LoginActionStatus.PASSWORD_TOO_WEAK));
                        return unit;
                    }

                    // The lookup runs only after the local checks pass. Any AuthResult other than
                    // the two handled below ends as ERROR.
                    emailValidity = viewModel.userRepository.checkEmailAvailability(email);
                    if (emailValidity == AuthResult.EMAIL_ALREADY_USED) {
                        event = new OneShotEvent(LoginActionStatus.EMAIL_ALREADY_USED);
                        loginState.postValue(event);
                        return unit;
                    }
                    if (emailValidity == AuthResult.EMAIL_NOT_ALREADY_USED) {
                        event = new OneShotEvent(LoginActionStatus.SUCCESS);
                        loginState.postValue(event);
                        return unit;
                    }
                    event = new OneShotEvent(LoginActionStatus.ERROR);
                    loginState.postValue(event);
                    return unit;
                }
                event = new OneShotEvent(LoginActionStatus.SOME_DATA_IS_INCORRECT);
                loginState.postValue(event);
                return unit;
            }
            event = new OneShotEvent(LoginActionStatus.SOME_DATA_IS_EMPTY);
            loginState.postValue(event);

            return unit;
        } catch (Exception ex) {
            // The exception is logged and ERROR is posted, so observers are not left at LOADING.
            Logger2.w(ex);
            viewModel.loginState.postValue(new OneShotEvent(LoginActionStatus.ERROR));
            return unit;
        }
    }

    @Override
    public final Continuation create(Object $result, Continuation completion) {
        final String confirmPassword = $confirmPassword;
        final String firstName = $firstName;
        final String lastName = $lastName;
        return new CheckCredentialsCoroutine(this.viewModel, this.$email, this.$password, lastName, firstName, confirmPassword, completion);
    }

    @Override
    public final Object invoke(Object p1,Object p2) {
        // The value invokeSuspend returns is discarded and Unit is returned. p1 must be a
        // CoroutineScope, or the cast throws ClassCastException.
        CheckCredentialsCoroutine coroutine = (CheckCredentialsCoroutine) create((CoroutineScope) p1, (Continuation) p2);
        final Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
