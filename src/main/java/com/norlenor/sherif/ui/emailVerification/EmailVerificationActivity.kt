/*
 * Runs the screen that verifies an email address with a one-time code. onCreate takes its
 * dependencies from the injector, gets an EmailVerificationViewModel, reads the name, email and
 * password extras, and binds the layout's views. Resend and verify share
 * EmailVerificationClickListener, built with 0 and 1, and the view model's state goes through a
 * DelegatingObserver that wraps a StateHandler. On first creation only, a code request for the
 * email is launched on the IO dispatcher in the view model's scope. getDialogsManager lets other
 * code reach the injected dialogs manager.
 */
package com.norlenor.sherif.ui.emailVerification

import android.os.Bundle
import android.view.Window
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import base.BaseActivity
import com.domiedigital.geozen.R
import com.norlenor.sherif.ui.phoneverification.SplitTextContainerView
import app.login.DelegatingObserver
import kotlinx.coroutines.Dispatchers
import app.flow.SuspendBlock
import app.database.dao.ActionDispatcher as StateHandler
import app.injection.ActivityInjector
import io.sentry.internal.debugmeta.c
import androidx.lifecycle.ViewModelProvider
import email.verification.EmailVerificationClickListener
import email.verification.EmailVerificationViewModel
import app.viewmodel.MapViewModelFactory
import coroutines.CoroutineLauncher

/**
 * This activity verifies an email address with a one-time code.
 */
class EmailVerificationActivity : BaseActivity() {

  lateinit var mDialogsManager: c

  lateinit var mViewModelFactory: MapViewModelFactory

  lateinit var viewModel: EmailVerificationViewModel

  lateinit var otpTextView: TextView
  lateinit var resendButton: Button
  lateinit var splitTextView: SplitTextContainerView
  lateinit var verifyButton: Button

  lateinit var firstName: String
  lateinit var lastName: String
  lateinit var email: String
  lateinit var password: String

  override fun onCreate(savedInstanceState: Bundle?) {

    // requestWindowFeature has to come before any content is set, so it runs ahead of
    // super.onCreate and setContentView.
    requestWindowFeature(Window.FEATURE_NO_TITLE)
    super.onCreate(savedInstanceState)

    val component = injector() as ActivityInjector
    mDialogsManager = component.dialogsManager()
    mViewModelFactory = component.viewModelFactory()

    setContentView(R.layout.activity_phone_verification_first_step)

    // Scoped to this activity, so a recreated activity gets the same view model and its state.
    viewModel = ViewModelProvider(this, mViewModelFactory).get(EmailVerificationViewModel::class.java)

    // A missing extra becomes an empty string, so every lateinit string is set; with no email
    // extra, the message below shows an empty address.
    firstName = intent.getStringExtra("EXTRA_FIRSTNAME") ?: ""
    lastName = intent.getStringExtra("EXTRA_LASTNAME") ?: ""
    email = intent.getStringExtra("EXTRA_EMAIL") ?: ""
    password = intent.getStringExtra("EXTRA_PASSWORD") ?: ""

    otpTextView = findViewById(R.id.otp)
    resendButton = findViewById(R.id.generate_otp)
    splitTextView = findViewById(R.id.split_textview)
    verifyButton = findViewById(R.id.verify)

    // The message tells the user that a code was sent, with the address on the next line.
    otpTextView.text = "Nous avons envoyé un code à l'adresse :\n$email"

    resendButton.setOnClickListener(EmailVerificationClickListener(this, 0))
    verifyButton.setOnClickListener(EmailVerificationClickListener(this, 1))

    val stateLiveData = viewModel.stateLiveData
    val stateHandler = StateHandler(11, this)
    // The observer is bound to this activity's lifecycle, so updates stop once it is destroyed.
    stateLiveData.observe(this, DelegatingObserver(stateHandler, 1))

    val verificationViewModel = viewModel
    val emailAddress = email
    val scope = verificationViewModel.viewModelScope
    val dispatcher = Dispatchers.Default
    // This runs only on the first onCreate, not on a recreate after a configuration change. A new
    // code request for emailAddress is launched once.
    if (savedInstanceState == null) {
      CoroutineLauncher.launch(scope, Dispatchers.IO, null, SuspendBlock(verificationViewModel, emailAddress, null, 6), 2)
    }

  }

  /**
   * Public accessor for the injected dialogs manager, for code that has this activity but not the
   * field.
   */
  fun getDialogsManager() = mDialogsManager

  companion object {
    const val DEFAULT_VALUE = 0
    /** The same companion constant, under the name EmailVerificationCallback reads. */
    const val DIALOG_ID = DEFAULT_VALUE
  }

}
