/*
 * Shows the pre-tutorial screen as a full-screen window with transparent system bars over a white
 * background. The screen view comes from the injected factory in onCreate. It receives this
 * activity as its listener between onStart and onStop, and its root view is cleared in onDestroy.
 * Each lifecycle method wraps its work in a try block that logs any exception through Logger2
 * rather than rethrowing it.
 */
package com.norlenor.sherif.ui.pretutorial

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import app.auth.AccountManager
import base.BaseActivity
import com.bumptech.glide.h_2
import app.injection.ActivityInjector
import work.trigger.Logger2
import prefs.PreferenceStore
import ui.pretutorial.PreTutorialBase
import ui.pretutorial.PreTutorialListener

class PreTutorialActivity : BaseActivity(), PreTutorialListener {

  private var viewMvc: PreTutorialBase? = null
  private lateinit var mViewMvcFactory: h_2
  lateinit var userManager: AccountManager
  private lateinit var sessionStore: PreferenceStore

  override fun onCreate(savedInstanceState: Bundle?) {
    try {
      super.onCreate(savedInstanceState)

      val activityInjector = injector() as ActivityInjector
      mViewMvcFactory = activityInjector.createGlideComponents()

      val baseComponent = activityInjector.appComponent
      userManager = baseComponent.accountManagerProvider.get()
      sessionStore = baseComponent.preferenceStoreProvider.get()

      viewMvc = mViewMvcFactory.a(PreTutorialBase::class.java)
      setContentView(viewMvc?.rootView)


      /*fixing window and decor view*/
      window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
      val backgroundColor = ColorDrawable(getColor(android.R.color.white))
      // statusBarColor and navigationBarColor only take effect while this flag is set. With both
      // bars transparent, the white window background shows behind them.
      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
      window.statusBarColor = getColor(android.R.color.transparent)
      window.navigationBarColor = getColor(android.R.color.transparent)
      window.setBackgroundDrawable(backgroundColor)

    } catch (e: Exception) {
      Logger2.w(e)
    }
  }

  override fun onDestroy() {
    try {
      super.onDestroy()
      viewMvc?.let {
        try {
          // Clearing the root view and then viewMvc leaves nothing in this activity pointing at
          // the destroyed hierarchy. A failure here is logged on its own, so viewMvc is still set
          // to null.
          it.rootView = null
        } catch (e: Exception) {
          Logger2.w(e)
        }
      }
      viewMvc = null
    } catch (e: Exception) {
      Logger2.w(e)
    }
  }

  override fun onStart() {
    try {
      super.onStart()
      viewMvc?.registerListener(this)
    } catch (e: Exception) {
      Logger2.w(e)
    }
  }

  override fun onStop() {
    try {
      super.onStop()
      viewMvc?.unregisterListener(this)
    } catch (e: Exception) {
      Logger2.w(e)
    }
  }

}
