/*
 * Shows a list of alarm sounds and stores the one the user picks. onCreate injects dependencies,
 * creates the view and view model, sets up the toolbar, observes alarmList and then calls
 * loadAlarms. The view's listeners are registered in onStart and removed in onStop, so selectAlarm
 * callbacks reach this activity only while it is started. selectAlarm puts the choice into
 * selectedAlarm as a one-shot event, reads it back, and saves it as Gson JSON in preferences
 * before reloading the list. Back and toolbar navigation both return to MainActivity.
 */
package com.norlenor.sherif.ui.alarmselection

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.alarm.ui.AlarmSelectionListener
import app.alarm.ui.AlarmSelectionView
import app.alarm.ui.AlarmSelectionViewModel
import app.audio2.AlarmAudioController
import base.BaseActivity
import com.bumptech.glide.h_2
import com.domiedigital.geozen.R
import com.google.gson.Gson
import com.norlenor.sherif.ui.main.MainActivity
import app.event.OneShotEvent
import app.injection.ActivityInjector
import io.sentry.internal.debugmeta.c
import javax.inject.Inject
import logging.logError
import app.alarms.Alarm
import prefs.PreferenceStore
import app.viewmodel.MapViewModelFactory

class AlarmSelectionActivity : BaseActivity(), AlarmSelectionListener {
    @Inject
    lateinit var mViewMvcFactory: h_2

    @kotlin.jvm.JvmField
    var viewMvc: AlarmSelectionView? = null

    @Inject
    lateinit var musicController: AlarmAudioController

    @Inject
    lateinit var dialogManager: c

    @Inject
    lateinit var mViewModelFactory: MapViewModelFactory

    @Inject
    lateinit var rxSharedPreferences: PreferenceStore


    lateinit var alarmSelectionActivityViewModel: AlarmSelectionViewModel

    /**
     * By default super.onBackPressed finishes the activity. Starting MainActivity afterwards makes
     * back lead there instead of to whatever launched this screen.
     */
    override fun onBackPressed() {
        try {
            super.onBackPressed()
            finish()
            startActivity(
                Intent(this@AlarmSelectionActivity, MainActivity::class.java)
            )
        } catch (exception: Exception) {
            exception.logError()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            (injector as ActivityInjector).injectAlarmSelection(this)
            viewMvc =
                mViewMvcFactory.a(
                    AlarmSelectionView::class.java
                )
            alarmSelectionActivityViewModel =
                ViewModelProvider(this, mViewModelFactory)
                    .get(AlarmSelectionViewModel::class.java)
            setContentView(viewMvc?.rootView)
            // setupToolbar looks up views in the layout just set, so it has to come after
            // setContentView.
            setupToolbar()
            // The observer is attached before loadAlarms, so the loaded list reaches StateObserver
            // for this activity.
            alarmSelectionActivityViewModel.alarmList!!.observe(this, Observer<Any> {
                app.observers.StateObserver(7, this@AlarmSelectionActivity).onChanged(it)
            })

            alarmSelectionActivityViewModel.loadAlarms(this)

        } catch (exception: Exception) {
            exception.logError()
        }

    }

    override fun onDestroy() {
        try {
            super.onDestroy()
            alarmSelectionActivityViewModel.alarmList!!.removeObservers(this)
            // Clearing rootView and then viewMvc drops this activity's references to the view
            // hierarchy after destroy.
            if (viewMvc != null) {
                try {
                    viewMvc!!.rootView = null
                } catch (exception: Exception) {
                    exception.logError()
                }

            }
            viewMvc = null
        } catch (exception: Exception) {
            exception.logError()
        }

    }

    override fun onPause() {
        super.onPause()
        dialogManager.g()

    }

    override fun onStart() {
        try {
            super.onStart()
            viewMvc?.registerListeners(this)

        } catch (exception: Exception) {
            exception.logError()
        }
    }

    override fun onStop() {
        try {
            super.onStop()
            viewMvc?.unregisterListeners(this)

        } catch (exception: Exception) {
            exception.logError()
        }
    }

    fun setupToolbar() {
        try {
            // The lookup guards layouts without a toolbar. In that case the title and explanation
            // text are left unset.
            if (findViewById<View>(R.id.toolbar) != null) {
                setSupportActionBar(findViewById<View>(R.id.toolbar) as Toolbar)
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
                supportActionBar?.show()
                // Tapping the navigation icon goes through onBackPressed, so up and back lead to
                // the same place.
                findViewById<Toolbar>(R.id.toolbar)?.setNavigationOnClickListener {
                    onBackPressed()
                }
                findViewById<Toolbar>(R.id.toolbar)?.setTitle(getString(R.string.feature_alarm_title))

                supportActionBar!!.setTitle(getString(R.string.feature_alarm_title))
                // If the toolbar exists but tv_feature_text does not, this throws and the catch
                // below logs it.
                findViewById<TextView>(R.id.tv_feature_text).text = getString(R.string.feature_alarm_exp)
            }
        } catch (exception: Exception) {
            exception.logError()
        }
    }

    /**
     * The three try blocks fail independently. Only a failure before the view model reference is
     * taken ends the method early. A failed setValue still lets the preference be written.
     */
    override fun selectAlarm(alarm: Alarm) {
        val viewModel: AlarmSelectionViewModel
        try {
            musicController.releasePlayer()
            viewModel = alarmSelectionActivityViewModel
        } catch (exception: Exception) {
            exception.logError()
            return
        }

        try {
            // setValue updates synchronously on the main thread, so the reads of selectedAlarm
            // below see this alarm.
            viewModel.selectedAlarm.setValue(OneShotEvent(alarm))
        } catch (exception: Exception) {
            exception.logError()
        }

        try {

            val sharedPreferences = rxSharedPreferences.preferences
            val gson: Gson? = Gson()

            // getIdentifier returns 0 when no raw resource is named soundName. For example, a
            // sound named bell yields the id of raw/bell if that resource exists.
            val resource: Int? =
                resources.getIdentifier(
                    ((alarmSelectionActivityViewModel.selectedAlarm.value as OneShotEvent?)?.content as Alarm?)?.soundName, "raw",
                    packageName
                )

            // The stored Alarm always carries the label "Alarme 1", whichever alarm was picked.
            val json = gson!!.toJson(
                Alarm(
                    ((alarmSelectionActivityViewModel.selectedAlarm.value as OneShotEvent?)?.content as Alarm?)?.soundName,
                    resource,
                    "Alarme 1"
                )
            )
            // Each selection overwrites the single SHARED_PREF_ALARM_SELECTED entry. apply updates
            // the in-memory preferences at once and writes to disk in the background.
            sharedPreferences.edit().putString("SHARED_PREF_ALARM_SELECTED", json)
                .apply()

            // The list is reloaded only after the new preference value has been written.
            alarmSelectionActivityViewModel.loadAlarms(this)
        } catch (exception: Exception) {
            exception.logError()
        }
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
