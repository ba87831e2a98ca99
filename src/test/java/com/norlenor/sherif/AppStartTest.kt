package com.norlenor.sherif

import android.content.Intent
import app.database.dao.ActionDispatcher
import app.dialogs.DozeFailedDialog
import app.dialogs.PermissionExplanationDialog
import android.content.Context
import android.os.PowerManager
import org.robolectric.RuntimeEnvironment
import app.auth.AuthResult
import com.norlenor.sherif.ui.main.MainActivity
import com.norlenor.sherif.ui.splashscreen.SplashscreenActivity
import model.User
import com.norlenor.sherif.ui.welcome.WelcomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import testing.AppHarness
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The start: the Application from the manifest, then the launcher through its gate.
 * Run alone with `mvn -B -ntp test -Dtest=AppStartTest`.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Before
    fun startApp() {
        AppHarness.start()
    }

    /** Starts the launcher and lets its two-second gate run. */
    private fun open(exempt: Boolean): SplashscreenActivity {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(Context.POWER_SERVICE) as PowerManager)
            .setIgnoringBatteryOptimizations(app.packageName, exempt)
        return Robolectric.buildActivity(SplashscreenActivity::class.java).setup().get()
            .also { ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS) }
    }

    /** Starts the launcher and takes it through its gate; returns the screen it opens next. */
    private fun launch(exempt: Boolean = true): Intent? {
        val splash = open(exempt)
        // Play services are missing here, so the location-settings check fails; once that failure
        // has reached the splash, the test gives the check its success, through the listener the
        // splash view model registered for it.
        AppHarness.until { splash.splashscreenViewModel.errorState.value != null }
        ActionDispatcher(2, splash.splashscreenViewModel).invoke(null)
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper()
            shadowOf(splash).nextStartedActivity?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    @Test
    fun freshInstallGoesFromSplashToWelcome() {
        assertSame(RuntimeEnvironment.getApplication(), ApplicationMonSherif.instance)
        assertEquals(WelcomeActivity::class.java.name, launch()!!.component!!.className)
    }

    @Test
    fun storedSessionGoesFromSplashToMain() {
        val app = RuntimeEnvironment.getApplication() as ApplicationMonSherif
        val user = User(firstname = "Ana", lastname = "Roy", email = "ana@mail.example", password = "Secret@123")
        assertEquals(AuthResult.SUCCESS, app.userRepository.register(user))
        assertEquals(MainActivity::class.java.name, launch()!!.component!!.className)
    }

    // On a phone that optimises the battery, OK in the popup stores the seen flag and
    // opens the battery settings; the next launch goes through the gate.
    @Test
    fun batteryPopupOkOpensTheSettingsAndTheNextLaunchGoesOn() {
        val splash = open(exempt = false)
        AppHarness.press(splash, DozeFailedDialog::class.java)
        assertEquals(true, splash.helper.getBoolean("SHARED_PREF_HAS_SEEN_POPUP_BATTERY_OPTIMISATION").value)
        assertEquals("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS", shadowOf(splash).nextStartedActivity.action)
        assertEquals(WelcomeActivity::class.java.name, launch(exempt = false)!!.component!!.className)
    }

    // With a permission still to grant the consent is asked first; once given, the next
    // launch does not ask it again.
    @Test
    fun consentOnceGivenIsNotAskedAgain() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions("android.permission.READ_CONTACTS")
        AppHarness.press(open(exempt = true), PermissionExplanationDialog::class.java)
        assertTrue(open(exempt = true).supportFragmentManager.fragments.none { it is PermissionExplanationDialog })
    }
}
