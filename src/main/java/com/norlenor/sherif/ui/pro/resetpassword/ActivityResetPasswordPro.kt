/*
 * Handles an incoming password-reset link by reading the token and its type from the link path and
 * starting the password update for them on the IO dispatcher. Without a link, or with too short a
 * path, it posts an UNABLE_TO_UPDATING_PASSWORD error to the view model state instead. The
 * StateObserver registered beforehand receives either outcome and is removed again in onDestroy.
 */
package com.norlenor.sherif.ui.pro.resetpassword

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModelProvider as RecordPasswordBinding
import app.event.OneShotEvent
import app.injection.ActivityInjector
import app.observers.StateObserver
import app.ui.PasswordActivityBinding
import app.viewmodel.MapViewModelFactory
import base.BaseActivity
import kotlinx.coroutines.Dispatchers
import work.trigger.Logger2
import debug.DebugLog
import coroutines.CoroutineLauncher
import passwordreset.ResetPasswordError
import resetpassword.ResetPasswordViewModel
import passwordreset.UpdatePasswordJob

class ActivityResetPasswordPro : BaseActivity() {

  companion object {
    const val defaultValue = 0
  }

  //INJECT
  private lateinit var mViewModelFactory: MapViewModelFactory

  lateinit var binding: PasswordActivityBinding
  private lateinit var viewModelResetPasswordPro: ResetPasswordViewModel

  override fun onCreate(savedInstanceState: Bundle?) {
    try {
      super.onCreate(savedInstanceState)
      /*dependency injector */
      val activityInjector = injector() as ActivityInjector
      val baseComponent = activityInjector.appComponent
      val userManager = baseComponent.accountManagerProvider.get()

      mViewModelFactory = activityInjector.createViewModelFactory()


      binding = PasswordActivityBinding.inflateResetPassword(layoutInflater)
      setContentView(binding.root)


      /*vieModels observers*/
      viewModelResetPasswordPro = RecordPasswordBinding(this, mViewModelFactory).get(
          ResetPasswordViewModel::class.java
      )
      // Registered before the link is handled, so any state posted below, including the error
      // event, reaches this observer once the activity is started.
      viewModelResetPasswordPro.state.observe(this, StateObserver(5, this))

      val intent = intent
      val appLinkData = intent.data
      if (appLinkData != null) {
        val pathSegments = appLinkData.pathSegments
        // At least three segments are needed. For a path /a/reset/abc123 the segments are [a,
        // reset, abc123], so tokenHash is "abc123" and typeOfToken is "reset". A two-segment path
        // falls through to the error.
        if (pathSegments.size > 2) {
          val tokenHash = pathSegments.last() as String
          val typeOfToken = pathSegments[pathSegments.size - 2]
          DebugLog.log("Token to update user password received")
          // launches the password update in the view model's scope
          val resetViewModel = viewModelResetPasswordPro
          val scope = resetViewModel.viewModelScope
          CoroutineLauncher.launch(
              scope,
              Dispatchers.IO,
              null,
              UpdatePasswordJob(resetViewModel, tokenHash, typeOfToken, null),
              2
          )
        } else {
          try {
            // postValue hands the event to the main thread, so it is delivered after onCreate
            // returns rather than during this call.
            viewModelResetPasswordPro.state.postValue(OneShotEvent(ResetPasswordError.UNABLE_TO_UPDATING_PASSWORD))
          } catch (e: Exception) {
            Logger2.w(e)
          }
        }
      } else {
        try {
          viewModelResetPasswordPro.state.postValue(OneShotEvent(ResetPasswordError.UNABLE_TO_UPDATING_PASSWORD))
        } catch (e: Exception) {
          Logger2.w(e)
        }
      }
    } catch (e: Exception) {
      Logger2.w(e)
    }

  }

  override fun onDestroy() {
    try {
      super.onDestroy()
      // If onCreate failed before the view model was assigned, this access throws and the
      // exception is logged.
      viewModelResetPasswordPro.state.removeObservers(this)
    } catch (e: Exception) {
      Logger2.w(e)
    }
  }

  val viewModel get() = viewModelResetPasswordPro

}
