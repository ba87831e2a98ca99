/*
 * Hosts a settings-style popup screen. onCreate builds the view through the injected factory and
 * sets it as content. It obtains the view model through a ViewModelProvider that uses the injected
 * factory, and observes its state with a StateObserver tied to this activity. onStart attaches and
 * onStop detaches the view, and onDestroy removes the state observers and drops the root view.
 * setSelectedItem forwards a LocationState to the view model's select. Each lifecycle method and
 * setSelectedItem catches any Exception and logs it through Logger2, so a failing step ends that
 * method quietly.
 */
package com.norlenor.sherif.ui.longClickPopup

import android.os.Bundle
import base.BaseActivity
import com.bumptech.glide.h_2
import app.injection.ActivityInjector
import location.LocationState
import work.trigger.Logger2
import app.settings.SettingsViewModel as LongClickViewModel
import longclick.PopupView
import app.settings.SettingsViewMvc as PopupViewMvc
import app.observers.StateObserver
import androidx.lifecycle.ViewModelProvider as ViewModelSupplier

/**
 * Our Screen's Activity which is where we setup our MVVM dependencies
 * */
class PopupClicLong : BaseActivity(),
  PopupView {

  lateinit var mViewMvcFactory: h_2

  lateinit var longClickViewModel: LongClickViewModel
  var viewMvc: PopupViewMvc? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    try {
      super.onCreate(savedInstanceState)

      val injector = injector() as ActivityInjector
      mViewMvcFactory = injector.viewMvcFactory()

      val viewModelFactory = injector.viewModelFactory()

      // Scoped to this activity, so the provider hands back the same view model instance after a
      // configuration change instead of building a new one.
      longClickViewModel = ViewModelSupplier(this, viewModelFactory)
        .get(LongClickViewModel::class.java)

      viewMvc = mViewMvcFactory.a(PopupViewMvc::class.java)
      setContentView(viewMvc!!.rootView)

      // This activity is the lifecycle owner, so LiveData only delivers state while the activity
      // is at least started.
      longClickViewModel.state.observe(this, StateObserver(4, this))
    } catch (e: Exception) {
      Logger2.logError(e)
    }
  }

  public override fun onDestroy() {
    try {
      super.onDestroy()
      // This runs even when onCreate failed before the view model was assigned; the lateinit read
      // then throws, and the outer catch logs it.
      longClickViewModel.state.removeObservers(this)
      if (viewMvc != null) {
        try {
          viewMvc!!.rootView = null
        } catch (e: Exception) {
          Logger2.logError(e)
        }
      }
      viewMvc = null
    } catch (e: Exception) {
      Logger2.logError(e)
    }
  }

  public override fun onStart() {
    try {
      super.onStart()
      viewMvc?.run { this.attach(this@PopupClicLong) }
    } catch (e: Exception) {
      Logger2.logError(e)
    }
  }

  public override fun onStop() {
    try {
      super.onStop()
      viewMvc?.run { this.detach(this@PopupClicLong) }
    } catch (e: Exception) {
      Logger2.logError(e)
    }
  }

  fun setSelectedItem(locationState: LocationState) {
    try {
      longClickViewModel.select(locationState)
    } catch (e: Exception) {
      Logger2.logError(e)
    }
  }

  companion object {

    const val INITIAL_STATE = 0
    /** The same companion constant, under the name the home screen's click listener reads. */
    const val code = INITIAL_STATE
  }
}
