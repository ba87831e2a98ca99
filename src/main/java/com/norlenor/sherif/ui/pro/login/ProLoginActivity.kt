/*
 * Runs the professional login screen by inflating the contact form layout and obtaining
 * ProLoginViewModel through the injected factory. Its state changes go to a DelegatingObserver.
 * The three buttons share one listener class, told apart by the index 0, 1 or 2, and
 * mDialogsManager is exposed through getDialogsManager. Any exception during setup is logged, not
 * rethrown.
 */
package com.norlenor.sherif.ui.pro.login

import android.os.Bundle
import android.widget.Button
import android.widget.RelativeLayout
import app.database.dao.ActionDispatcher
import app.login.DelegatingObserver
import androidx.lifecycle.ViewModelProvider as RecordPasswordBinding
import app.injection.ActivityInjector
import app.viewmodel.MapViewModelFactory
import base.BaseActivity
import work.trigger.Logger2
import io.sentry.internal.debugmeta.c
import prologin.ProLoginClickListener
import prologin.ProLoginViewModel
import layouts.ContactFormBinding

class ProLoginActivity : BaseActivity() {


  //Inject
  private lateinit var mViewModelFactory: MapViewModelFactory
  private lateinit var mDialogsManager: c

  lateinit var binding: ContactFormBinding
  lateinit var viewModel: ProLoginViewModel

  companion object {
    const val DEFAULT_VALUE = 0
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    try {
      super.onCreate(savedInstanceState)
      /*dependency injector */
      val activityInjector = injector() as ActivityInjector
      mViewModelFactory = activityInjector.createViewModelFactory()
      mDialogsManager = activityInjector.createDebugMetaSupplier()


      binding = ContactFormBinding.inflate(layoutInflater)
      setContentView(binding.root as RelativeLayout)

      viewModel = RecordPasswordBinding(this, mViewModelFactory).get(ProLoginViewModel::class.java)
      // observe ties delivery to this activity's lifecycle, so the observer only receives state
      // while the activity is started and is removed when it is destroyed.
      viewModel.state.observe(this, DelegatingObserver(ActionDispatcher(19, this), 2))
      (binding.firstButton as Button).setOnClickListener(ProLoginClickListener(this, 0))
      (binding.secondButton as Button).setOnClickListener(ProLoginClickListener(this, 1))
      (binding.thirdButton as Button).setOnClickListener(ProLoginClickListener(this, 2))

    } catch (e: Exception) {
      Logger2.w(e)
    }
  }

  /**
   * Reading this before onCreate has assigned mDialogsManager throws, because the field is
   * lateinit.
   */
  fun getDialogsManager() = mDialogsManager

}
