/*
 * Runs the password creation screen with the same full-screen, untitled window and transparent
 * bars over the primary dark colour as the confirm screen. The view model comes from the injected
 * factory, its state goes to a StateObserver, and the single action button gets a
 * ViewClickListener. onDestroy releases the view model before removing the observers, and back
 * presses are ignored.
 */
package com.norlenor.sherif.ui.recordpassword

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import com.domiedigital.geozen.databinding.ActivityRecordCreatePasswordBinding as RecordPasswordBinding
import app.home.ViewClickListener
import app.injection.ActivityInjector
import app.observers.StateObserver
import app.viewmodel.MapViewModelFactory
import com.domiedigital.geozen.R
import base.BaseActivity
import work.trigger.Logger2
import io.sentry.internal.debugmeta.c
import app.recordpassword.RecordPasswordCreationViewModel

class RecordPasswordActivityCreation : BaseActivity() {

  lateinit var mDialogsManager: c
  private lateinit var mViewModelFactory: MapViewModelFactory
  lateinit var recordPasswordActivityCreationViewModel: RecordPasswordCreationViewModel
  /**
   * In this file RecordPasswordBinding is the import alias of the generated layout binding, not of
   * ViewModelProvider.
   */
  lateinit var binding: RecordPasswordBinding

  companion object {
    const val defaultValue = 0
  }


  override fun onCreate(savedInstanceState: Bundle?) {
    try {
      this.requestWindowFeature(Window.FEATURE_NO_TITLE)
      super.onCreate(savedInstanceState)
      window.setFlags(
        WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN
      )

      /*dependency injector */
      val activityInjector = injector() as ActivityInjector
      mViewModelFactory = activityInjector.createViewModelFactory()
      mDialogsManager = activityInjector.createDebugMetaSupplier()


      //enter password linear Layout
      binding = RecordPasswordBinding.inflate(layoutInflater)
      setContentView(binding.root as LinearLayout)

      //STATUS_BAR AND NAVIGATION BAR
      val backgroundColor = ColorDrawable(getColor(R.color.colorPrimaryDark))
      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
      window.statusBarColor = getColor(android.R.color.transparent)
      window.navigationBarColor = getColor(android.R.color.transparent)
      window.setBackgroundDrawable(backgroundColor)


      recordPasswordActivityCreationViewModel =
        androidx.lifecycle.ViewModelProvider(this, mViewModelFactory).get(RecordPasswordCreationViewModel::class.java)
      recordPasswordActivityCreationViewModel.state.observe(this, StateObserver(9, this))
      (binding.actionButton as Button).setOnClickListener(ViewClickListener(15, this))
    } catch (e: Exception) {
      Logger2.w(e)
    }

  }


  override fun onDestroy() {
    try {
      super.onDestroy()
      // Each step throws if onCreate failed before the view model was assigned. The catch logs it,
      // and a throw from release() skips removeObservers.
      recordPasswordActivityCreationViewModel.release()
      recordPasswordActivityCreationViewModel.state.removeObservers(this)
    } catch (e: Exception) {
      Logger2.w(e)
    }
  }

  /**
   * An empty override that skips super, so the back key does not close this screen.
   */
  override fun onBackPressed() {
  }


}
