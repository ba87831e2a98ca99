/*
 * Shows an SMS feature screen backed by a contact view model. onCreate takes a view factory and a
 * view-model factory from the injector, builds the view, sets its root as content, resolves the
 * view model and observes two states with FeatureSmsObserver instances marked 0 and 1. Each resume
 * reloads contacts and message info for the companion's screen value. The view holds the activity
 * as listener only between onStart and onStop, and onDestroy detaches the observers and drops the
 * view. Every override catches any Exception and logs it with Logger2.warn.
 */
package com.norlenor.sherif.ui.smsfeature

import android.content.Intent
import android.os.Bundle
import base.BaseActivity
import com.bumptech.glide.h_2
import com.norlenor.sherif.ui.main.MainActivity
import app.contact.SmsFeatureListener as AlertListener
import app.contact.FeatureSmsObserver
import app.contact.SmsFeatureView as FeatureSmsView
import app.contact.ContactViewModel as FeatureSmsViewModel
import app.injection.ActivityInjector
import work.trigger.Logger2
import androidx.lifecycle.ViewModelProvider as ViewModelResolver
import app.contacts.AlertType
import app.viewmodel.MapViewModelFactory

/**
 * Feature Sms activity
 *
 * @constructor Create empty Feature sms activity
 */
class FeatureSmsActivity : BaseActivity(), AlertListener {

    lateinit var mViewMvcFactory: h_2
    /**
     * Nullable so onDestroy can release it; after that, the safe calls on it do nothing.
     */
    var viewMvc: FeatureSmsView? = null

    lateinit var mViewModelFactory: MapViewModelFactory
    lateinit var featureSMSActivityViewModel: FeatureSmsViewModel


    /**
     * On back pressed
     */
    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // After the default back handling and finish, MainActivity starts with CLEAR_TOP and
        // NEW_TASK. If it is already in the task, the activities above it are closed instead of a
        // second copy being stacked.
        try {
            super.onBackPressed()
            finish()

            val intent = Intent(this, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }catch (e:Exception){
             Logger2.warn(e)
        }

    }

    /**
     * On create
     *
     * @param savedInstanceState
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            (injector() as ActivityInjector).let {
                mViewMvcFactory = it.createGlideComponents()
                mViewModelFactory = it.createViewModelFactory()
            }


            viewMvc = mViewMvcFactory.a(FeatureSmsView::class.java)
            setContentView(viewMvc?.rootView)

            // If any step above throws, this lateinit stays unset, and later lifecycle methods
            // that read it throw into their own catch blocks.
            featureSMSActivityViewModel = ViewModelResolver(
                this,
                mViewModelFactory
            ).get(FeatureSmsViewModel::class.java)


            // Observing with this activity as owner limits delivery to its started lifecycle; the
            // second argument tells the two observers apart.
            featureSMSActivityViewModel.secondSmsFeatureState.observe(this, FeatureSmsObserver(this, 0))
            featureSMSActivityViewModel.smsInfoState.observe(this, FeatureSmsObserver(this, 1))
        }catch (e:Exception){
            Logger2.warn(e)
        }
    }

    /**
     * On destroy
     */
    override fun onDestroy() {
        try {
            super.onDestroy()

            featureSMSActivityViewModel.secondSmsFeatureState.removeObservers(this)
            featureSMSActivityViewModel.smsInfoState.removeObservers(this)

            viewMvc?.run {
               try{
                   rootView = null
               }catch (e :Exception){
                  Logger2.warn(e)
               }
            }
            viewMvc = null
        }catch (e:Exception){
            Logger2.warn(e)
        }
    }

    /**
     * On on resume
     */
    override fun onResume() {
        try {
            super.onResume()
            // Runs on every resume, so data is refreshed each time the screen returns. screen is a
            // shared static field, so a change made elsewhere changes what is loaded here.
            featureSMSActivityViewModel.loadContacts(screen)
            featureSMSActivityViewModel.loadMessageInfo(screen)
        }catch (e:Exception){
             Logger2.warn(e)
        }
    }

    /**
     * On on start
     */
    override fun onStart() {
        try {
            super.onStart()
            // Paired with unregister in onStop, so view callbacks reach this activity only while
            // it is visible.
            viewMvc?.run {
                this.register(this@FeatureSmsActivity)
            }
        }catch (e:Exception){
            Logger2.warn(e)
        }
    }

    /**
     * On stop
     */
    override fun onStop() {
        try {
            super.onStop()
            viewMvc?.run {
                this.unregister(this@FeatureSmsActivity)
            }
        }catch (e:Exception){
             Logger2.warn(e)
        }
    }



    companion object{
      @JvmField var screen : AlertType = AlertType.VIEW_DETAIL_SMS_ACTIVITY
    }
}
