package com.norlenor.sherif

import android.Manifest
import android.content.Context
import android.os.PowerManager
import androidx.test.core.app.ApplicationProvider
import backend.StandInBackend
import com.norlenor.sherif.ui.splashscreen.SplashscreenActivity
import com.norlenor.sherif.ui.welcome.WelcomeActivity
import io.sentry.TestAndroidKeyStore
import io.sentry.b2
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
import java.time.Duration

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
        val app = ApplicationProvider.getApplicationContext<ApplicationMonSherif>()
        assertSame(app, ApplicationMonSherif.instance)
        shadowOf(app).grantPermissions(*PERMISSIONS)
        shadowOf(app.getSystemService(Context.POWER_SERVICE) as PowerManager)
            .setIgnoringBatteryOptimizations(app.packageName, true)

        val splash = Robolectric.buildActivity(SplashscreenActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(Duration.ofSeconds(3))

        val next = shadowOf(splash).nextStartedActivity
        assertNotNull(next)
        assertEquals(WelcomeActivity::class.java.name, next.component!!.className)
    }

    companion object {
        init {
            TestAndroidKeyStore.install()
        }

        val PERMISSIONS = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_CONTACTS, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.SEND_SMS,
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE,
            Manifest.permission.POST_NOTIFICATIONS,
        )
    }
}
