/*
 * Hosts an authentication screen in a full-screen window. onCreate gets components from the
 * ActivityInjector, reads a PreferenceStore from the app component, builds an AuthenticationHost
 * and shows its view with transparent status and navigation bars over a white background. onStart
 * and onStop attach and detach this activity to that host. onDestroy clears the host's view and
 * drops the host. Each lifecycle method catches and logs any exception, so a failure leaves the
 * activity running instead of crashing it.
 */
package com.norlenor.sherif.ui.authentication

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import app.di.AuthenticationHost
import base.BaseActivity
import com.bumptech.glide.h_2
import logging.logError
import app.injection.ActivityInjector
import prefs.PreferenceStore

class AuthenticationActivity : BaseActivity() {

    lateinit var mViewMvcFactory: h_2
    lateinit var dependencyHolder: PreferenceStore
    var viewMvc: AuthenticationHost? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            val injector = injector() as ActivityInjector
            mViewMvcFactory = injector.createGlideComponents()
            // Called only for its effect, since the returned value is not kept.
            injector.createDebugMetaSupplier()
            dependencyHolder = injector.appComponent.preferenceStoreProvider.get()
            viewMvc = mViewMvcFactory.a(AuthenticationHost::class.java)
            setContentView(viewMvc!!.view)
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
            val background = ColorDrawable(getColor(android.R.color.white))
            // The status and navigation bar colours set below only take effect while this flag is
            // set.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = getColor(android.R.color.transparent)
            window.navigationBarColor = getColor(android.R.color.transparent)
            window.setBackgroundDrawable(background)
        }catch (e: Exception){
            e.logError()
        }
    }

    override fun onDestroy() {
        try {
            super.onDestroy()
            // The inner try means a failure while clearing the view still lets viewMvc be set to
            // null afterwards.
            if (viewMvc != null) {
                try {
                    viewMvc!!.view = null
                }catch (e: Exception){
                    e.logError()
                }
            }
            viewMvc = null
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
}
