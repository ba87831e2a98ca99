/*
 * Checks two paths of the main screen. Without a stored session, it starts the splash and
 * finishes. With a signed-in pro account, the alert message typed on the preference page is sent
 * to the backend as a service setting and also lands in the local preferences.
 */
package com.norlenor.sherif.ui.main

import android.app.Application
import android.content.pm.PackageManager
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import app.home2.EventsFragment
import app.home2.PreferenceFragment
import app.message.MessageType
import io.sentry.b2
import java.io.File
import prefs.PreferencesWrapper
import com.domiedigital.geozen.R
import com.norlenor.sherif.ApplicationMonSherif
import com.norlenor.sherif.ui.splashscreen.SplashscreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import testing.AppHarness
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Main screen: the session check and the pro alert message. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val backend get() = AppHarness.backend

    /**
     * Set in start before each test from the value AppHarness.start returns, cast to the app's
     * Application class.
     */
    private lateinit var app: ApplicationMonSherif

    @Before
    fun start() {
        app = AppHarness.start() as ApplicationMonSherif
    }

    private fun until(condition: () -> Boolean) = AppHarness.until(condition)

    @Test
    fun withoutSessionGoesBackToSplash() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // No login was made, so MainActivity must start the splash at once and finish itself.
        assertEquals(SplashscreenActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun proAlertMessageReachesServer() {
        backend.addProAccount("pro@example.org", "secret", "ou-1")
        assertEquals("SUCCESS", app.userRepository.login("pro@example.org", "secret", true).name)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val page = PreferenceFragment()
        // The page is added over the activity's content with commitNow, so its view exists before
        // its fields are used.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        page.requireView().findViewById<EditText>(R.id.editTextPreference).setText("Au secours, appelez-moi")
        page.requireView().findViewById<Button>(R.id.buttonPreferenceUpdate).performClick()
        // The backend is read repeatedly until the setting appears, and only then is its value
        // compared. The local preference under SHARED_PREF_MESSAGE_FOR_ALERT is awaited the same
        // way below.
        until { backend.serviceUserSetting("pro@example.org", "monsherifpro-oneClickMessage") != null }
        assertEquals("Au secours, appelez-moi", backend.serviceUserSetting("pro@example.org", "monsherifpro-oneClickMessage"))
        until { (b2.j_3!!.target as PreferencesWrapper).getString("SHARED_PREF_MESSAGE_FOR_ALERT", "") == "Au secours, appelez-moi" }
    }
}
