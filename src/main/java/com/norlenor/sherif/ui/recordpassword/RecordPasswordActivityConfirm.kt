/*
 * Runs the password confirmation screen as a full-screen, untitled window with transparent bars
 * over the primary dark colour. onCreate obtains RecordPasswordConfirmViewModel through the
 * injected factory and sends its state to a StateObserver. Three buttons share one listener class,
 * told apart by the index 0, 1 or 2. onDestroy releases the view model and then detaches the
 * observers, and the back key is ignored.
 */
package com.norlenor.sherif.ui.recordpassword

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider as RecordPasswordBinding
import app.injection.ActivityInjector
import app.observers.StateObserver
import app.ui.StateHolder
import app.viewmodel.MapViewModelFactory
import com.domiedigital.geozen.R
import base.BaseActivity
import work.trigger.Logger2
import io.sentry.internal.debugmeta.c
import java.lang.ref.WeakReference
import passwordrecord.RecordPasswordConfirmClickListener
import app.recordpassword.RecordPasswordConfirmViewModel

class RecordPasswordActivityConfirm : BaseActivity() {


  private lateinit var mDialogsManager: c
  private lateinit var mViewModelFactory: MapViewModelFactory

  lateinit var recordPasswordActivityConfirmViewModel: RecordPasswordConfirmViewModel
  lateinit var binding: StateHolder

  companion object {
    /**
     * JvmField exposes this as a plain static field to Java callers. The weak reference lets the
     * referenced context be collected while the field still points to the reference.
     */
    @JvmField var instanceRef: WeakReference<out android.content.Context>? = null
  }


  override fun onCreate(savedInstanceState: Bundle?) {
    try {
      // Window features must be requested before any content is set, which is why this comes
      // first, even ahead of super.onCreate.
      this.requestWindowFeature(Window.FEATURE_NO_TITLE);
      super.onCreate(savedInstanceState)
      window.setFlags(
        WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN
      )
      /*dependency injector */
      val activityInjector = this.injector() as ActivityInjector
      mViewModelFactory = activityInjector.createViewModelFactory()
      mDialogsManager = activityInjector.createDebugMetaSupplier()

      binding = StateHolder.inflateRecordEnterPassword(layoutInflater)
      // The binding's owner is used as the root and must be a LinearLayout; otherwise the cast
      // throws and the rest of setup is skipped into the catch.
      setContentView(binding.owner as LinearLayout)


      val backgroundColor = ColorDrawable(getColor(R.color.colorPrimaryDark))
      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
      window.statusBarColor = getColor(android.R.color.transparent)
      window.navigationBarColor = getColor(android.R.color.transparent)
      window.setBackgroundDrawable(backgroundColor)


      recordPasswordActivityConfirmViewModel =
        RecordPasswordBinding(this, mViewModelFactory).get(RecordPasswordConfirmViewModel::class.java)
      recordPasswordActivityConfirmViewModel
        .state
        .observe(this, StateObserver(8, this))

      (binding
        .helper as Button)
        .setOnClickListener(RecordPasswordConfirmClickListener(this, 0))

      (binding.items as Button).setOnClickListener(RecordPasswordConfirmClickListener(this, 1))

      (binding
        .pending as Button)
        .setOnClickListener(RecordPasswordConfirmClickListener(this, 2))


    } catch (e: Exception) {
      Logger2.w(e)
    }

  }


  override fun onDestroy() {
    try {
      super.onDestroy()
      recordPasswordActivityConfirmViewModel.release()
      recordPasswordActivityConfirmViewModel.state.removeObservers(this)
    } catch (e: Exception) {
      Logger2.w(e)
    }
  }

  /**
   * Leaving the body empty without calling super means the back key does not finish this screen.
   */
  override fun onBackPressed() {
  }


  fun getDialogsManager() = mDialogsManager

}
