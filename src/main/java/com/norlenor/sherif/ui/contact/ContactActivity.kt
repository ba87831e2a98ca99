/*
 * Shows the contact list and remembers which screen opened it. onCreate builds the ContactScreen
 * and gets a ContactsViewModel. It copies the optional CONTACT_LIST_TYPE_ID extra into the view
 * model's sourceType as a OneShotEvent. It then observes contactsState, saveState and limitReached
 * with ContactStateObservers, and only after that loads all contacts. Back navigation reads that
 * stored type to choose FeatureCallActivity, FeatureSmsActivity or MainActivity. onStart and
 * onStop attach and detach the screen. onDestroy removes the three observers, disposes the
 * screen's disposables and releases it. Each step logs its exceptions instead of throwing them.
 */
package com.norlenor.sherif.ui.contact

import android.content.Intent
import android.os.Bundle
import base.BaseActivity
import com.bumptech.glide.h_2
import com.norlenor.sherif.ui.callfeature.FeatureCallActivity
import com.norlenor.sherif.ui.main.MainActivity
import com.norlenor.sherif.ui.smsfeature.FeatureSmsActivity
import app.contacts.ContactHost
import app.contacts.ContactScreen
import app.contacts.ContactStateObserver
import app.contacts.ContactsViewModel
import logging.logError
import app.event.OneShotEvent
import app.injection.ActivityInjector
import app.viewmodel.MapViewModelFactory

class ContactActivity : BaseActivity(),
    ContactHost {

    lateinit var mViewMvcFactory: h_2
    var viewMvc : ContactScreen? = null
    lateinit var mViewModelFactory: MapViewModelFactory
    lateinit var contactViewModel: ContactsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            val injector = injector() as ActivityInjector
            mViewMvcFactory = injector.createGlideComponents()
            injector.createDebugMetaSupplier()
            this.mViewModelFactory = injector.createViewModelFactory()
            viewMvc = mViewMvcFactory.a(ContactScreen::class.java)
            setContentView(viewMvc!!.view)
            contactViewModel =
                androidx.lifecycle.ViewModelProvider(this, mViewModelFactory).get(ContactsViewModel::class.java)
            // Without the extra, sourceType is not written here. Because hasExtra has already
            // passed, the default of 0 is returned only if the extra is stored as something other
            // than an Int.
            if(this.intent.hasExtra("CONTACT_LIST_TYPE_ID")){
                this.contactViewModel.apply {
                    val listTypeId = this@ContactActivity.intent.getIntExtra(
                        "CONTACT_LIST_TYPE_ID",
                        defaultListTypeId
                    )
                    // The inner try lets observer registration and loading go ahead even if
                    // setting sourceType fails.
                    try {
                        this.sourceType.value = OneShotEvent(
                            listTypeId
                        )
                    }catch (e: Exception){
                        e.logError()
                    }


                }
            }
            // Each stream gets its own ContactStateObserver. All of them share this activity as
            // host and are told apart only by the int passed with it: 0, 1 or 2.
            contactViewModel.contactsState.observe(
                this,
                ContactStateObserver(
                    this,
                    0
                )
            )
            contactViewModel.saveState.observe(
                this,
                ContactStateObserver(
                    this,
                    1
                )
            )
            contactViewModel.limitReached.observe(
                this,
                ContactStateObserver(
                    this,
                    2
                )
            )
            // Loading starts only after all three observers are registered, so the first results
            // reach a registered observer.
            this.contactViewModel.loadAllContacts()

        }catch (e: Exception){
            e.logError()
        }
    }

    override fun onBackPressed() {
        try {
            super.onBackPressed()
            finish()
            // Example: an extra of 3 leads back to FeatureCallActivity and 1 to
            // FeatureSmsActivity. Any other value, such as 0, or a null sourceType or content,
            // falls through to MainActivity. finish() runs first, so this activity does not stay
            // under the one started.
            if(this.contactViewModel.sourceType.value != null && (this.contactViewModel.sourceType.value as OneShotEvent).content !=null && (this.contactViewModel.sourceType.value as OneShotEvent).content as Int? ==
                3){
                val intent = Intent(
                    this,
                    FeatureCallActivity::class.java
                )
                startActivity(intent)
            }else if(this.contactViewModel.sourceType.value != null && (this.contactViewModel.sourceType.value as OneShotEvent).content !=null && (this.contactViewModel.sourceType.value as OneShotEvent).content as Int? ==
                1){
                val intent = Intent(
                    this,
                    FeatureSmsActivity::class.java
                )
                startActivity(intent)
            }else{
                val intent = Intent(
                    this,
                    MainActivity::class.java
                )
                startActivity(intent)
            }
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
            this.contactViewModel.contactsState.removeObservers(this)
            this.contactViewModel.saveState.removeObservers(this)
            this.contactViewModel.limitReached.removeObservers(this)
            // The screen's subscriptions are disposed before its view is released. The inner try
            // still lets viewMvc be nulled if either of these steps throws.
            try {
                viewMvc?.disposables?.dispose()
                viewMvc?.view = null
            }catch (e:Exception){
                e.logError()
            }
            viewMvc = null
        }catch (e: Exception){
            e.logError()
        }

    }
    companion object{
        /**
         * Used as the getIntExtra fallback; 0 matches neither 3 nor 1, so it leads back to
         * MainActivity.
         */
        const val defaultListTypeId = 0
    }
}
