/*
 * Sets up the screen for creating a contact without a SIM card, with all of its setup in onCreate.
 * onCreate takes two dependencies from the injector, styles the window and the action bar, gets a
 * ContactCreationViewModel through ViewModelProvider and passes an optional list-type id from the
 * intent into it. The view model's status data goes to a StateObserver, and the create button goes
 * to a ViewClickListener, each built with 3 and this activity. Exceptions in onCreate and
 * onBackPressed are logged with Logger2.w, not rethrown.
 */
package com.norlenor.sherif.ui.contactcreation

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.MenuItem
import android.view.WindowManager
import android.widget.Button
import base.BaseActivity
import app.home.ViewClickListener
import com.domiedigital.geozen.R
import app.contactcreation.ContactCreationViewModel
import app.event.OneShotEvent
import app.injection.ActivityInjector
import io.sentry.internal.debugmeta.c
import work.trigger.Logger2
import app.contacts.AlertType as Screen
import androidx.lifecycle.ViewModelProvider as m_2
import app.observers.StateObserver
import app.viewmodel.MapViewModelFactory

/**
 * The activity is responsible for creating a contact without SIM card.
 */
class ContactCreationActivity : BaseActivity() {

  lateinit var dialogsManager: c

  lateinit var mViewModelFactory: MapViewModelFactory

  lateinit var contactCreationActivityViewModel: ContactCreationViewModel

  override fun onBackPressed() {
    try {
      super.onBackPressed()
      finish()
    } catch (ex: Exception) {
      Logger2.w(ex)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    try {
      super.onCreate(savedInstanceState)

      // The injector must be an ActivityInjector; otherwise the cast throws, the catch below logs
      // it and the rest of the setup is skipped.
      val component = injector() as ActivityInjector
      dialogsManager = component.dialogsManager()
      mViewModelFactory = component.viewModelFactory()

      setContentView(R.layout.activity_create_contact)

      // The primary-dark color becomes the window background, and the status and navigation bars
      // turn transparent; FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for the bar colors to take
      // effect.
      getColor(R.color.colorPrimaryDark).let { color ->
        ColorDrawable(color).let { colorDrawable ->
          with(window) {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = getColor(android.R.color.transparent)
            navigationBarColor = getColor(android.R.color.transparent)
            setBackgroundDrawable(colorDrawable)
          }
        }
      }

      supportActionBar?.setDisplayHomeAsUpEnabled(true)
      supportActionBar?.show()
      supportActionBar?.setTitle(getString(R.string.create_contact_choice_without_sim))

      // ViewModelProvider scoped to this activity returns the same ContactCreationViewModel after
      // a configuration change; mViewModelFactory creates it only the first time.
      contactCreationActivityViewModel =
        m_2(this, mViewModelFactory).get(ContactCreationViewModel::class.java)

      // The id is forwarded only when the extra exists, so NO_ID (0) is only the default that
      // getIntExtra requires.
      if (intent.hasExtra("CONTACT_LIST_TYPE_ID")) {
        val viewModel = contactCreationActivityViewModel
        val origin = Screen.VIEW_DETAIL_SMS_ACTIVITY
        val contactListTypeId = intent.getIntExtra("CONTACT_LIST_TYPE_ID", NO_ID)
        try {
          viewModel.contactListType.setValue(OneShotEvent(contactListTypeId))
        } catch (ex: Exception) {
          Logger2.w(ex)
        }
      }

      contactCreationActivityViewModel.statusData.observe(this, StateObserver(3, this))

      findViewById<Button>(R.id.btn_create_contact).setOnClickListener(ViewClickListener(3, this))

    } catch (ex: Exception) {
      Logger2.w(ex)
    }

  }

  /**
   * The up arrow enabled in onCreate closes the screen, and all other items go to the superclass.
   */
  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      android.R.id.home -> {
        finish()
        true
      }
      else -> super.onOptionsItemSelected(item)
    }
  }

  private companion object {
    const val NO_ID = 0
  }
}
