package app.profile

import android.app.Application
import android.content.DialogInterface
import android.content.pm.PackageManager
import androidx.appcompat.app.AlertDialog
import androidx.work.Configuration
import androidx.work.WorkManager
import app.auth.AuthResult
import model.User
import backend.StandInBackend
import com.norlenor.sherif.ApplicationMonSherif
import com.norlenor.sherif.ui.main.MainActivity
import com.norlenor.sherif.ui.splashscreen.SplashscreenActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** Profile (issue 14): logout from the profile screen returns to the splash with the session gone. */
@RunWith(RobolectricTestRunner::class)
class ProfileSignOutTest {
    companion object {
        init { io.sentry.TestAndroidKeyStore.install() }
        lateinit var backend: StandInBackend
        @BeforeClass @JvmStatic fun startBackend() { backend = StandInBackend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.stop() }
    }

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun startApp() {
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
        app.onCreate()
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS)
            .requestedPermissions!!.let { shadowOf(app as Application).grantPermissions(*it) }
    }

    @Test
    fun logoutReturnsToSplashWithSessionGone() {
        val users = (app as ApplicationMonSherif).userRepository
        assertEquals(AuthResult.SUCCESS, users.register(User(firstname = "Ana", lastname = "Roy", email = "ana@mail.example", password = "Secret@123")))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val profile = ProfileFragment()
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, profile).commitNow()
        profile.binding!!.disconnectButton.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        var next: android.content.Intent? = null
        for (i in 0 until 200) {
            ShadowLooper.idleMainLooper()
            next = shadowOf(app as Application).nextStartedActivity
            if (next?.component?.className == SplashscreenActivity::class.java.name) break
            Thread.sleep(50)
        }
        assertEquals(SplashscreenActivity::class.java.name, next?.component?.className)
        assertNull(users.getCurrentUser())
    }
}
