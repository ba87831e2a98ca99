/*
 * Activates an account from a deep link. onCreate builds the view model through the injector's
 * factory, observes its state LiveData and passes each state to a StateObserver, then reads the
 * launching intent's URI. If the path has more than two segments, the last two become user id and
 * token and activateAccount runs in the view model's scope. Otherwise UNABLE_TO_ACTIVATE_ACCOUNT
 * is posted to that same state. onDestroy removes the observers this activity registered.
 */
package com.norlenor.sherif.ui.accountactivation

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.accountactivation.AccountActivationState
import app.accountactivation.AccountActivationViewModel
import app.auth.AccountManager
import base.BaseActivity
import app.ui.PasswordActivityBinding
import logging.logDebug
import app.event.OneShotEvent
import app.injection.ActivityInjector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.logError
import app.viewmodel.MapViewModelFactory

class ActivityAccountActivation : BaseActivity() {
    /**
     * These lateinit fields are assigned only in onCreate. If onCreate throws before an
     * assignment, a later access throws instead, which the surrounding handlers catch and log, as
     * in onDestroy.
     */
    lateinit var viewModelAccountActivation: AccountActivationViewModel
    lateinit var binding: PasswordActivityBinding
    lateinit var mViewModelFactory: MapViewModelFactory

    companion object {
        const val DEFAULT_INT = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            val injector = injector as ActivityInjector?
            val accountManager = injector!!.appComponent.viewModelProvider.get() as AccountManager
            mViewModelFactory = injector.createViewModelFactory()
            binding = PasswordActivityBinding.inflateAccountActivation(layoutInflater)
            setContentView(binding.root)
            viewModelAccountActivation =
                ViewModelProvider(this, mViewModelFactory).get(AccountActivationViewModel::class.java)
            // Each state is logged and handed to a new StateObserver bound to this activity. A
            // failure while handling one state is logged and the observer stays registered.
            viewModelAccountActivation.state!!.observe(this, Observer { state ->
                try {
                    logDebug("State : $state")
                    app.observers.StateObserver(6, this@ActivityAccountActivation).onChanged(state)
                } catch (exception: Exception) {
                    exception.logError()
                }
            })
            val appLinkIntent = intent
            val appLinkData = appLinkIntent.data
            if (appLinkData != null) {
                val pathSegments = appLinkData.pathSegments
                // Example: the path /activate/42/abc gives segments [activate, 42, abc], size 3,
                // so uid is "42" and the token is "abc". A two-segment path such as /42/abc takes
                // the failure branch.
                if (pathSegments.size > 2) {
                    // The last segment is the token, the one before it the user id
                    val tokenString = pathSegments.last()
                    val uid = pathSegments[pathSegments.size - 2]
                    logDebug("Token to update user password received")
                    val viewModel = viewModelAccountActivation
                    try {
                        // The view model's scope is cancelled only when the view model is cleared,
                        // not when the activity is recreated. This try covers only starting the
                        // coroutine, not errors thrown later inside activateAccount.
                        viewModel.viewModelScope.launch(Dispatchers.IO) {
                            viewModel.activateAccount(uid, tokenString)
                        }
                    } catch (exception: Exception) {
                        exception.logError()
                    }
                } else {
                    try {
                        // postValue delivers the failure state on the main thread, where the
                        // observer registered above reports it.
                        viewModelAccountActivation.state!!.postValue(
                            OneShotEvent(
                                (AccountActivationState.UNABLE_TO_ACTIVATE_ACCOUNT)
                            )
                        )
                    } catch (exception: Exception) {
                        exception.logError()
                    }
                }
            } else {
                // A launch with no URI data cannot carry a token, so it is reported the same way
                // as a short path.
                try {
                    viewModelAccountActivation.state!!.postValue(
                        OneShotEvent(
                            (AccountActivationState.UNABLE_TO_ACTIVATE_ACCOUNT)
                        )
                    )
                } catch (exception: Exception) {
                    exception.logError()
                }
            }
        } catch (exception: Exception) {
            exception.logError()
        }
    }

    override fun onDestroy() {
        try {
            super.onDestroy()
            viewModelAccountActivation.state!!.removeObservers(this)
        } catch (exception: Exception) {
            exception.logError()
        }
    }
}
