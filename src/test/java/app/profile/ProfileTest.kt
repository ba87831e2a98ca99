/*
 * Builds ProfileFragment on MainActivity for a user registered just before through the app's user
 * repository. The edit test drives the update and save buttons, then polls both the backend and
 * the view. The sign-out test clicks logout or delete, confirms the dialog, and expects
 * SplashscreenActivity to start with no current user left. Each call uses its own email, so the
 * registrations never share an account.
 */
package app.profile

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.ui.ProfileBinding
import app.auth.AuthResult
import com.norlenor.sherif.ApplicationMonSherif
import com.norlenor.sherif.ui.main.MainActivity
import com.norlenor.sherif.ui.splashscreen.SplashscreenActivity
import model.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.AppHarness

/** Profile: the profile screen's edit reaches the server and the screen;
 * logout and account deletion return to the splash with the session gone. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    private lateinit var app: ApplicationMonSherif

    @Before
    fun start() {
        app = AppHarness.start() as ApplicationMonSherif
    }

    private fun profileScreen(email: String): ProfileFragment {
        // Registration must return SUCCESS; the screen then shows this user's first name.
        assertEquals(AuthResult.SUCCESS, app.userRepository.register(User(firstname = "Ana", lastname = "Roy", email = email, password = "Secret@123")))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val profile = ProfileFragment()
        // commitNow attaches the fragment synchronously, so its view and binding exist when this
        // returns.
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, profile).commitNow()
        return profile
    }

    @Test
    fun editReachesServerAndScreenShowsNewName() {
        val profile = profileScreen("ana.edit@mail.example")
        AppHarness.until { profile.binding!!.firstnameText.text.toString() == "Ana" }
        // Back from the back stack, the same fragment gets a new view, which shows the profile too.
        profile.parentFragmentManager.beginTransaction().detach(profile).commitNow()
        profile.parentFragmentManager.beginTransaction().attach(profile).commitNow()
        // The binding is read again after attach, because the new view comes with a new binding.
        val binding = profile.binding!!
        AppHarness.until { binding.firstnameText.text.toString() == "Ana" }
        // Update makes the field editable; after save, the final wait expects the new text and the
        // field disabled again.
        binding.updateButton.performClick()
        binding.firstnameText.setText("Anaïs")
        binding.saveButton.performClick()
        // The server copy is looked up by the registered email.
        AppHarness.until { AppHarness.backend.user("ana.edit@mail.example")?.get("firstname")?.asString == "Anaïs" }
        AppHarness.until { binding.firstnameText.text.toString() == "Anaïs" && !binding.firstnameText.isEnabled }
    }

    @Test
    fun logoutAndAccountDeletionReturnToSplashWithSessionGone() {
        signOutBy("ana.logout@mail.example") { it.disconnectButton }
        // Each button gets its own account, because the first run ends the session.
        signOutBy("ana.delete@mail.example") { it.deleteAccountButton }
    }

    private fun signOutBy(email: String, button: (ProfileBinding) -> View) {
        // Both buttons open an AlertDialog, and its positive button confirms.
        button(profileScreen(email).binding!!).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // nextStartedActivity consumes the queue, so the wait keeps polling until the splash start
        // appears.
        AppHarness.until { shadowOf(app).nextStartedActivity?.component?.className == SplashscreenActivity::class.java.name }
        assertNull(app.userRepository.getCurrentUser())
    }
}
