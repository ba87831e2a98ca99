/*
 * Shows the sync tutorial as its own activity, using a SyncTutorialContainer built by the injected
 * factory as the content view. The container calls back to this activity only between onStart and
 * onStop. onDestroy clears its root view before dropping the container, and every step logs
 * exceptions through Logger2 instead of rethrowing them.
 */
package com.norlenor.sherif.ui.recordSyncTutorialPopup

import android.os.Bundle
import app.injection.ActivityInjector
import base.BaseActivity
import work.trigger.Logger2
import app.synctutorial.SyncTutorialContainer
import app.synctutorial.SyncTutorialItem

class PopupSyncTutorial : BaseActivity(), SyncTutorialItem {

  private var container: SyncTutorialContainer? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    try {
      super.onCreate(savedInstanceState)
      val activityInjector = injector() as ActivityInjector
      container = activityInjector.createGlideComponents().a(SyncTutorialContainer::class.java)
      setContentView(container?.rootView)

    } catch (e: Exception) {
      Logger2.w(e)
    }
  }

  override fun onDestroy() {
    try {
      super.onDestroy()
      container?.let {
        try {
          it.rootView = null
        } catch (e: Exception) {
          Logger2.w(e)
        }
      }
      container = null
    } catch (e: Exception) {
      Logger2.w(e)
    }
  }

  override fun onStart() {
    try {
      super.onStart()
      container?.registerListener(this)
    } catch (e: Exception) {
      Logger2.w(e)
    }
  }

  override fun onStop() {
    try {
      super.onStop()
      container?.unregisterListener(this)
    } catch (e: Exception) {
      Logger2.w(e)
    }
  }

}
