package com.norlenor.sherif.ui.main

import android.app.Application
import android.content.pm.PackageManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.view.View
import android.widget.Button
import android.widget.EditText
import app.home2.EventsFragment
import app.home2.PreferenceFragment
import app.message.MessageType
import io.sentry.b2
import java.io.File
import prefs.PreferencesWrapper
import backend.StandInBackend
import com.domiedigital.geozen.R
import com.norlenor.sherif.ApplicationMonSherif
import com.norlenor.sherif.ui.splashscreen.SplashscreenActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Main screen (J09, J22, J23): the session check and the pro alert message. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    companion object {
        init { io.sentry.TestAndroidKeyStore.install() }
        // the app builds its API clients as it starts, so the server must run before
        lateinit var backend: StandInBackend
        @BeforeClass @JvmStatic fun startBackend() { backend = StandInBackend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.stop() }
    }

    private lateinit var app: ApplicationMonSherif

    @Before
    fun grant() {
        app = RuntimeEnvironment.getApplication() as ApplicationMonSherif
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS)
            .requestedPermissions!!.let { shadowOf(app as Application).grantPermissions(*it) }
    }

    private fun until(condition: () -> Boolean) {
        for (i in 0 until 200) {
            if (condition()) return
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
        assertTrue("timed out", condition())
    }

    @Test
    fun withoutSessionGoesBackToSplash() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(SplashscreenActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun proAlertMessageReachesServer() {
        backend.addProAccount("pro@example.org", "secret", "ou-1")
        assertEquals("SUCCESS", app.userRepository.login("pro@example.org", "secret", true).name)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val page = PreferenceFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        page.requireView().findViewById<EditText>(R.id.editTextPreference).setText("Au secours, appelez-moi")
        page.requireView().findViewById<Button>(R.id.buttonPreferenceUpdate).performClick()
        until { backend.serviceUserSetting("pro@example.org", "monsherifpro-oneClickMessage") != null }
        assertEquals("Au secours, appelez-moi", backend.serviceUserSetting("pro@example.org", "monsherifpro-oneClickMessage"))
        until { (b2.j_3!!.target as PreferencesWrapper).getString("SHARED_PREF_MESSAGE_FOR_ALERT", "") == "Au secours, appelez-moi" }
    }

    @Test
    fun journalListsLoggedEventsAndSharesThem() {
        backend.addProAccount("journal@example.org", "secret", "ou-1")
        assertEquals("SUCCESS", app.userRepository.login("journal@example.org", "secret", true).name)
        app.roomEventRepository.logEvent(MessageType.INFO, "Bouton appuyé")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val page = EventsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        until { page.adapter!!.itemCount > 0 }
        val mail = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "mail"; name = "mail.Send" } }
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SEND).setType("application/json"), mail)
        page.requireView().findViewById<View>(R.id.fab_share).performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertTrue(File(activity.cacheDir, "events.json").readText().contains("Bouton appuyé"))
    }
}
