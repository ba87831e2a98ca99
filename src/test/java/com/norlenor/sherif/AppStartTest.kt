package com.norlenor.sherif

import android.content.Intent
import app.database.dao.ActionDispatcher
import android.content.Context
import android.content.pm.PackageManager
import android.os.PowerManager
import org.robolectric.RuntimeEnvironment
import backend.StandInBackend
import com.norlenor.sherif.ui.splashscreen.SplashscreenActivity
import com.norlenor.sherif.ui.welcome.WelcomeActivity
import io.sentry.TestAndroidKeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The start (issue 6): the Application from the manifest, then the launcher through its gate.
 * Run alone with `mvn -B -ntp test -Dtest=AppStartTest`.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private lateinit var backend: StandInBackend

    @Before
    fun setUp() {
        backend = StandInBackend.start()
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun freshInstallGoesFromSplashToWelcome() {
        val app = RuntimeEnvironment.getApplication() as ApplicationMonSherif
        assertSame(app, ApplicationMonSherif.instance)
        val requested = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!
        shadowOf(app as android.app.Application).grantPermissions(*requested)
        shadowOf(app.getSystemService(Context.POWER_SERVICE) as PowerManager)
            .setIgnoringBatteryOptimizations(app.packageName, true)

        val splash = Robolectric.buildActivity(SplashscreenActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        // Play services don't answer here: the test gives the location-settings check its
        // success, through the listener the splash view model registered for it.
        ActionDispatcher(2, splash.splashscreenViewModel).invoke(null)
        var next: Intent? = null
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper()
            next = shadowOf(splash).nextStartedActivity
            if (next != null) break
            Thread.sleep(50)
        }
        assertNotNull(next)
        assertEquals(WelcomeActivity::class.java.name, next!!.component!!.className)
    }

    companion object {
        init {
            TestAndroidKeyStore.install()
        }
    }
}
