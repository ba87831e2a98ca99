/*
 * Drives the sign-in screen against the backend that AppHarness holds. Each test fills the
 * screen's fields and clicks, then waits for one of two things: the next activity the screen
 * started, or the dialog fragment under the shared tag. The sign-up test chains registration, code
 * verification and the main screen, reading the mailed code back from the backend, then clears the
 * stored data and signs in again on a fresh screen. The second test creates its account with a
 * direct HTTP POST, so it only covers the sign-in dialogs and the lost-password flow.
 */
package app.signin

import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.widget.EditText
import app.auth.AccountManager
import app.dialogs.AuthEmptyDataDialog
import app.dialogs.AuthRejectedDataDialog
import app.dialogs.EmptyFieldDialog
import app.dialogs.ForgotPasswordDialog
import app.login.RegisterFragment
import com.domiedigital.geozen.R
import com.norlenor.sherif.ui.authentication.AuthenticationActivity
import com.norlenor.sherif.ui.emailVerification.EmailVerificationActivity
import com.norlenor.sherif.ui.main.MainActivity
import io.sentry.b2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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

/** Standard accounts: sign up with the e-mailed code, sign in, the error dialogs, lost password. */
@RunWith(RobolectricTestRunner::class)
class AuthenticationTest {
    /**
     * This is a getter rather than a stored field, so each read goes back to AppHarness instead of
     * keeping what it returned when the test instance was built.
     */
    private val backend get() = AppHarness.backend

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        AppHarness.start()
    }

    private fun until(condition: () -> Boolean) = AppHarness.until(condition)

    /**
     * Each call removes the Intent it returns from the application's queue of started activities,
     * so the waits below keep it in next as soon as one appears.
     */
    private fun startedActivity(): Intent? = shadowOf(app as Application).nextStartedActivity

    private fun authentication() =
        Robolectric.buildActivity(AuthenticationActivity::class.java, Intent(app, AuthenticationActivity::class.java)).setup().get()

    private fun AuthenticationActivity.signIn(email: String, password: String) {
        findViewById<EditText>(R.id.et_email).setText(email)
        findViewById<EditText>(R.id.et_password).setText(password)
        findViewById<android.view.View>(R.id.btn_login).performClick()
    }

    /**
     * Every dialog on this screen is found under the same tag. Null means no dialog is showing,
     * and a type check tells which dialog is up.
     */
    private fun AuthenticationActivity.dialog() = supportFragmentManager.findFragmentByTag("DIALOG_FRAGMENT_TAG")

    @Test
    fun newUserSignsUpWithTheMailedCodeThenSignsInAgain() {
        val screen = authentication()
        val register = screen.supportFragmentManager.fragments.filterIsInstance<RegisterFragment>().single().binding!!
        // OK in the sign-up error dialog leaves the form ready for the next try.
        register.btnRegister.performClick()
        // An empty form must raise EmptyFieldDialog. After it is pressed away, the register button
        // must be enabled again and no dialog left.
        AppHarness.press(screen, EmptyFieldDialog::class.java)
        assertTrue(register.btnRegister.isEnabled && screen.dialog() == null)
        register.firstNameInput.setText("Alice")
        register.lastNameInput.setText("Martin")
        register.emailInput.setText("alice@example.org")
        register.passwordInput.setText("Secret@123")
        register.passwordConfirmationInput.setText("Secret@123")
        register.btnRegister.performClick()
        var next: Intent? = null
        // The condition both tests and stores the Intent: also runs only on a non-null Intent, so
        // next holds the started screen when the wait ends.
        until { startedActivity()?.also { next = it } != null }
        assertEquals(EmailVerificationActivity::class.java.name, next!!.component!!.className)

        val controller = Robolectric.buildActivity(EmailVerificationActivity::class.java, next).setup()
        // The test waits until the backend has recorded a code for the address before reading it.
        until { backend.emailCode("alice@example.org") != null }
        val code = backend.emailCode("alice@example.org")
        // A rotation recreates the screen without mailing another code, so the first one still holds.
        val verification = controller.recreate().get()
        // The code is typed one character per box, box1 to box4 in order, so it must have at least
        // four characters. For a code "1234", box3 gets "3".
        verification.splitTextView.binding!!.run { listOf(box1, box2, box3, box4) }
            .forEachIndexed { i, box -> box.setText(code.substring(i, i + 1)) }
        verification.verifyButton.performClick()
        until { startedActivity()?.also { next = it } != null }
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        // The stored last name shows that the form's fields reached the backend account.
        assertEquals("Martin", backend.user("alice@example.org").get("lastname").asString)

        // Clearing the stored user data makes the second pass a real sign-in rather than a resumed
        // session.
        AccountManager.resetUserData()
        authentication().signIn("alice@example.org", "Secret@123")
        until { startedActivity()?.also { next = it } != null }
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        assertEquals(backend.user("alice@example.org").get("accessToken").asString, b2.j_3!!.W())
    }

    @Test
    fun emptyFieldAndWrongPasswordShowTheirDialogsAndLostPasswordSendsACode() {
        // Creating the account directly over HTTP keeps the registration screens out of this test.
        // The 200 check stops the test early if the backend refused the account.
        val account = java.net.URL(backend.url() + "api.example/users").openConnection() as java.net.HttpURLConnection
        account.requestMethod = "POST"
        account.doOutput = true
        account.outputStream.use { it.write("""{"email":"bob@example.org","password":"Secret@123"}""".toByteArray()) }
        assertEquals(200, account.responseCode)

        val activity = authentication()
        activity.signIn("bob@example.org", "")
        AppHarness.press(activity, AuthEmptyDataDialog::class.java)
        assertTrue(activity.findViewById<android.view.View>(R.id.btn_login).isEnabled && activity.dialog() == null)
        activity.signIn("bob@example.org", "Wrong@1234")
        // A wrong password for an existing account must end in AuthRejectedDataDialog. The test
        // waits for it because the rejection comes from the backend.
        until { activity.dialog() is AuthRejectedDataDialog }
        activity.findViewById<android.view.View>(R.id.btn_password_lost).performClick()
        until { activity.dialog() is ForgotPasswordDialog }
        // The lost-password button must open ForgotPasswordDialog and also make the backend hold a
        // login code for the address.
        assertNotNull(backend.loginCode("bob@example.org"))
    }
}
