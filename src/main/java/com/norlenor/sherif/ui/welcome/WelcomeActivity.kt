package com.norlenor.sherif.ui.welcome

import android.os.Bundle
import app.injection.ActivityInjector
import app.welcome.ActivityRegistry
import app.welcome.ProfileObserver
import base.BaseActivity
import prefs.PreferenceStore
import work.trigger.Logger2

/**
 * The first screen of a user who is not signed in: logo, "Tutoriel" and "Commencer" (both wired
 * by the view to WelcomeClickListener). Once shown, SHARED_PREF_HAS_SEEN_WELCOME is stored, so the
 * splash sends later launches straight to authentication.
 */
class WelcomeActivity : BaseActivity(), ProfileObserver {

  private var viewMvc: ActivityRegistry? = null
  private lateinit var rxSharedPreferences: PreferenceStore

  override fun onCreate(savedInstanceState: Bundle?) {
    try {
      super.onCreate(savedInstanceState)
      val activityInjector = injector() as ActivityInjector
      rxSharedPreferences = activityInjector.appComponent.preferenceStoreProvider.get()
      viewMvc = activityInjector.createGlideComponents().a(ActivityRegistry::class.java)
      setContentView(viewMvc?.rootView)
      rxSharedPreferences.getBoolean("SHARED_PREF_HAS_SEEN_WELCOME").set(true)
    } catch (e: Exception) {
      Logger2.w(e)
    }
  }

  override fun onDestroy() {
    try {
      super.onDestroy()
      viewMvc?.rootView = null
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
