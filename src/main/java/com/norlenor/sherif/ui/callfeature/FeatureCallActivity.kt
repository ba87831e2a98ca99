/*
 * Shows a call-detail screen backed by a ContactsViewModel. onCreate builds the
 * FeatureDetailScreen, makes its view the content, gets the view model through a
 * MapViewModelFactory and observes contactsData with a StateObserver that is given this activity
 * as host. Contacts are reloaded on each resume and cleared in onDestroy. Back navigation finishes
 * this activity and reopens MainActivity. onStart and onStop attach and detach the screen, and
 * every lifecycle method logs its exceptions instead of throwing them.
 */
package com.norlenor.sherif.ui.callfeature

import android.content.Intent
import android.os.Bundle
import base.BaseActivity
import com.bumptech.glide.h_2
import com.norlenor.sherif.ui.main.MainActivity
import app.contacts.AlertType
import logging.logError
import app.feature.ContactsViewModel
import feature.FeatureCallHost
import app.feature.FeatureDetailScreen
import app.injection.ActivityInjector
import app.observers.StateObserver
import app.viewmodel.MapViewModelFactory

class FeatureCallActivity : BaseActivity(),
    FeatureCallHost {

    lateinit var mViewMvcFactory: h_2
    var viewMvc: FeatureDetailScreen? = null
    lateinit var mViewModelFactory: MapViewModelFactory
    lateinit var featureCallActivityViewModel : ContactsViewModel



    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            val injector = injector() as ActivityInjector
            mViewMvcFactory = injector.createGlideComponents()
            mViewModelFactory = injector.createViewModelFactory()
            viewMvc = mViewMvcFactory.a(FeatureDetailScreen::class.java)
            setContentView(viewMvc!!.view)
            // A ViewModelProvider keyed on this activity returns the same ContactsViewModel after
            // a configuration change rather than a new one.
            featureCallActivityViewModel = androidx.lifecycle.ViewModelProvider(this, mViewModelFactory)
                .get(ContactsViewModel::class.java)
            featureCallActivityViewModel.contactsData.observe(this, StateObserver(2, this))
        }catch (e: Exception){
            e.logError()
        }
    }

    override fun onBackPressed() {
        try {
            super.onBackPressed()
            this.finish()
            val intent = Intent(
                this,
                MainActivity::class.java
            )
            // With CLEAR_TOP, a MainActivity already in the task is brought forward and the
            // activities above it are removed, instead of a second copy being stacked.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)

        }catch (e: Exception){
            e.logError()
        }
    }


    override fun onStart() {
        try {
            super.onStart()
            viewMvc?.attach(this)
        }catch (e: Exception){
            e.logError()
        }
    }

    override fun onStop() {
        try {
            super.onStop()
            viewMvc?.detach(this)
        }catch (e: Exception){
            e.logError()
        }
    }

    override fun onDestroy() {
        try {
            super.onDestroy()
            featureCallActivityViewModel.contactsData.removeObservers(this)
            // onDestroy also runs on a configuration change, so the retained view model's contacts
            // are cleared then as well and loaded again by the next onResume.
            featureCallActivityViewModel.clearContacts()
        }catch (e: Exception){
            e.logError()
        }
    }

    override fun onResume() {
        try {
            super.onResume()
            // This runs on every resume, including the first one after onCreate, so the contacts
            // are loaded again each time the screen returns to the foreground.
            featureCallActivityViewModel.loadContacts()
        }catch (e: Exception){
            e.logError()
        }
    }

    companion object {
        val activityType = AlertType.VIEW_DETAIL_CALL_ACTIVITY
    }
}
