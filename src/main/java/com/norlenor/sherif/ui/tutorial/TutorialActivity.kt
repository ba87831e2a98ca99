/*
 * Runs the tutorial screen. onCreate takes a view factory, the account manager, the preference
 * store and a view-model factory from the injector, then builds the view and tints its header and
 * next button. It sets fullscreen with transparent system bars, advances the view model one step
 * and observes its finished and currentStep states. navigateToNextScreen closes the tutorial and
 * opens MainActivity when a current user exists, otherwise AuthenticationActivity. The view holds
 * the activity as observer between onStart and onStop, and onDestroy detaches observers, drops the
 * view and clears the view model's cleanup.
 */
package com.norlenor.sherif.ui.tutorial

import app.auth.AccountManager as UserRepository
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Button
import base.BaseActivity
import com.bumptech.glide.h_2
import com.domiedigital.geozen.R
import com.norlenor.sherif.ui.authentication.AuthenticationActivity
import com.norlenor.sherif.ui.main.MainActivity
import app.injection.ActivityInjector
import io.sentry.b2
import work.trigger.Logger2
import prefs.PreferenceStore
import androidx.lifecycle.ViewModelProvider as ViewModelResolver
import tutorial.TutorialViewModel as TutorialActivityViewModel
import tutorial.TutorialObserver
import tutorial.TutorialView as TutorialViewMvc
import tutorial.TutorialStateObserver

/**
 * The tutorial activity
 *
 */
class TutorialActivity : BaseActivity(), TutorialObserver {

    lateinit var mViewMvcFactory: h_2
    lateinit var userRepository: UserRepository
    lateinit var helper: PreferenceStore
    var tutorialViewMvc: TutorialViewMvc? = null
    lateinit var tutorialActivityViewModel: TutorialActivityViewModel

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
                // Both dependencies come from provider get calls on the app component, filled here
                // rather than by field injection.
                userRepository = it.appComponent.accountManagerProvider.get()
                helper = it.appComponent.preferenceStoreProvider.get()
                val viewModelFactory = it.createViewModelFactory()
                tutorialActivityViewModel =
                    ViewModelResolver(this, viewModelFactory).get(TutorialActivityViewModel::class.java)
            }


            tutorialViewMvc = mViewMvcFactory.a(TutorialViewMvc::class.java)
            setContentView(tutorialViewMvc?.rootView)

            // The default tint is colorPrimaryDark. It switches to proColorPrimaryDark only when
            // the value read is non-null and its Z() call returns true; any exception keeps the
            // default.
            var color = R.color.colorPrimaryDark
            try {
                val preferences = b2.j_3
                preferences?.let { instance ->
                    if (instance.Z()) {
                        color = R.color.proColorPrimaryDark
                    }
                }
            } catch (e: Exception) {
                Logger2.warn(e)
            }
            // Header and next button get the same color; safe calls skip either view if it is not
            // found.
            tutorialViewMvc?.rootView?.findViewById<View>(R.id.wrapperHeaderActiviteTutoriel)
                ?.setBackgroundColor(resources.getColor(color))
            tutorialViewMvc?.rootView?.findViewById<Button>(R.id.buttonNextTutoriel)
                ?.setBackgroundColor(resources.getColor(color))

            // Assignment replaces any earlier visibility flags with just the fullscreen flag.
            window.decorView.systemUiVisibility = (
                    // hide status bar
                    View.SYSTEM_UI_FLAG_FULLSCREEN
                    )
            val colorDrawable = ColorDrawable(getColor(android.R.color.white))

            window.run {
                // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for the status and navigation bar
                // colors set next to take effect.
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                statusBarColor = getColor(android.R.color.transparent)
                navigationBarColor = getColor(android.R.color.transparent)
                setBackgroundDrawable(colorDrawable)
            }
            tutorialActivityViewModel.run {
                // nextStep runs before the observers are attached. Any value it sets is still
                // delivered, because LiveData hands its latest value to an observer once the owner
                // is started.
                nextStep()
                this.finished.observe(
                    this@TutorialActivity,
                    TutorialStateObserver(this@TutorialActivity, 0)
                )
                currentStep.observe(
                    this@TutorialActivity,
                    TutorialStateObserver(this@TutorialActivity, 1)
                )
            }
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
            tutorialActivityViewModel.finished.removeObservers(this)
            tutorialActivityViewModel.currentStep.removeObservers(this)

            tutorialViewMvc?.run{
                try {
                    rootView = null
                }catch (e:Exception){
                    Logger2.warn(e)
                }
            }
            tutorialViewMvc = null
            try{
               // Kept in its own try so a failure here is logged separately from the rest of the
               // teardown.
               tutorialActivityViewModel.cleanup.clear()
            }catch (e:Exception){
                Logger2.warn(e)
            }
        }catch (e:Exception){
            Logger2.warn(e)
        }
    }

    /**
     * On start
     */
    override fun onStart() {
        try {
            super.onStart()
            // Paired with unregister in onStop, so tutorial callbacks reach the activity only
            // while it is visible.
            tutorialViewMvc?.register(this)
        } catch (e: Exception) {
            Logger2.warn(e)
        }
    }

    /**
     * On stop
     */
    override fun onStop() {
        try {
            super.onStop()
            tutorialViewMvc?.unregister(this)
        } catch (e: Exception) {
            Logger2.warn(e)
        }
    }

    /**
     * Navigate to next screen
     */
    fun navigateToNextScreen() {
        try {
            // Both branches finish the tutorial first and then launch with CLEAR_TOP and NEW_TASK;
            // only the target differs, depending on whether a current user exists.
            if (userRepository.getCurrentUser() != null) {
                finish()
                val intent = Intent(this, MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            } else {
                finish()
                val intent = Intent(this, AuthenticationActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
        } catch (e: Exception) {
            Logger2.warn(e)
        }
    }

    companion object{
        const val DEFAULT_VALUE = 0
    }
}
