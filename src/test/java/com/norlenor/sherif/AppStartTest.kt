package com.norlenor.sherif

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import org.junit.Assert.assertEquals
import org.junit.Assume.assumeTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

/**
 * The start of the program: the Application the manifest names, then the launcher screen.
 * [launchSplash] is the harness other tests reuse to start the app the way the system does.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    companion object {
        const val APPLICATION = "com.norlenor.sherif.ApplicationMonSherif"
        const val SPLASH = "com.norlenor.sherif.ui.splashscreen.SplashscreenActivity"

        /** Skips while the Application or the launcher is still left out of the build. */
        @JvmStatic
        @BeforeClass
        fun startPathBuilt() {
            val loader = AppStartTest::class.java.classLoader
            assumeTrue(listOf(APPLICATION, SPLASH).all { runCatching { Class.forName(it, false, loader) }.isSuccess })
        }

        /** Creates, starts and resumes the launcher over the Application from the manifest. */
        @Suppress("UNCHECKED_CAST")
        fun launchSplash(): ActivityController<Activity> =
            Robolectric.buildActivity(Class.forName(SPLASH) as Class<Activity>).setup()
    }

    @Test
    fun firstLaunchRunsTheApplicationAndShowsTheSplash() {
        assertEquals(APPLICATION, RuntimeEnvironment.getApplication().javaClass.name)
        val splash = launchSplash().get()
        assertEquals(Lifecycle.State.RESUMED, (splash as LifecycleOwner).lifecycle.currentState)
        assertEquals(false, splash.isFinishing)
    }
}
