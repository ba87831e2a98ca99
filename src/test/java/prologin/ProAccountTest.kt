package prologin

import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import app.dialogs.AuthRejectedDataDialog
import app.observers.actionButton
import app.observers.passwordLayout
import app.observers.stepText
import com.domiedigital.geozen.R
import com.norlenor.sherif.ui.accountactivation.ActivityAccountActivation
import com.norlenor.sherif.ui.main.MainActivity
import com.norlenor.sherif.ui.pro.login.ProLoginActivity
import com.norlenor.sherif.ui.pro.resetpassword.ActivityResetPasswordPro
import io.sentry.b2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import testing.AppHarness
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** Pro accounts: sign-in, the activation link, the password reset link; the main screen refuses a banished one. */
@RunWith(RobolectricTestRunner::class)
class ProAccountTest {
    /**
     * A getter rather than a stored value, so it always reads the server created by the latest
     * AppHarness.start().
     */
    private val backend get() = AppHarness.backend

    @Before
    fun start() {
        AppHarness.start()
    }

    private fun until(condition: () -> Boolean) = AppHarness.until(condition)

    /**
     * Submits the form and returns at once; callers wait for the outcome themselves.
     */
    private fun signIn(email: String, password: String): ProLoginActivity {
        val activity = Robolectric.buildActivity(ProLoginActivity::class.java, Intent()).setup().get()
        activity.binding.emailInput.setText(email)
        activity.binding.passwordInput.setText(password)
        activity.binding.firstButton.performClick()
        return activity
    }

    private fun signsIn(email: String, password: String): Boolean {
        val activity = signIn(email, password)
        // Waits for either outcome: the main screen starting, or the rejected-data dialog being
        // added. Each poll pops one recorded start, so an unrelated start is discarded and polling
        // goes on.
        until { shadowOf(activity).nextStartedActivity?.component?.className == MainActivity::class.java.name
            || activity.supportFragmentManager.fragments.any { it is AuthRejectedDataDialog } }
        // Success is read as the login screen finishing; after a refusal it stays open.
        return activity.isFinishing
    }

    /**
     * Reads a string from the PreferencesWrapper held as b2.j_3's target; it gives null when the
     * key is missing.
     */
    private fun pref(key: String) = (b2.j_3!!.target as prefs.PreferencesWrapper).getString(key, null)

    /**
     * Builds the VIEW intent a tapped mail link would deliver.
     */
    private fun link(url: String) = Intent(Intent.ACTION_VIEW, Uri.parse(url))

    @Test
    fun proUserSignsInWithTheOrganisationSettings() {
        val pro = backend.addProAccount("pro@example.org", "secret", "ou-1")
        // The server-side setting set here must come back as the app's alert message after
        // sign-in.
        backend.setServiceUserSetting("pro@example.org", "monsherifpro-oneClickMessage", "Besoin d'aide")

        assertTrue(signsIn("pro@example.org", "secret"))
        assertTrue(b2.j_3!!.Z())
        assertEquals("Besoin d'aide", pref("SHARED_PREF_MESSAGE_FOR_ALERT"))
        // The device id stored by the app must equal the account's "device" field on the server.
        assertEquals(pro.get("device").asString, pref("SHARED_PREF_DEVICE_UUID"))
        assertTrue(b2.j_3!!.V().enabled)
    }

    /**
     * Counts every dialog shown so far whose view tree contains the refusal text, so the count
     * only grows during a test.
     */
    private fun refusals() = ShadowDialog.getShownDialogs().count { dialog ->
        ArrayList<View>().also { dialog.window!!.decorView.findViewsWithText(it, "Accès refusé", View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty() }

    // The main screen's banished check sends the pro user's e-mail and names; an account
    // banished on the server gets "Accès refusé", one that is not goes on.
    @Test
    fun banishedProAccountIsRefusedOnTheMainScreen() {
        backend.addProAccount("ok@example.org", "secret", "ou-1")
        backend.addProAccount("banni@example.org", "secret", "ou-1").addProperty("first_name", "Léa")
        backend.banish("banni@example.org")
        assertTrue(signsIn("ok@example.org", "secret"))
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Waiting for the first account's check request before signing the second in ties any
        // later refusal to the banished account.
        until { backend.received().any { it.path.endsWith("/check-user") && it.body.contains("ok@example.org") } }
        assertTrue(signsIn("banni@example.org", "secret"))
        Robolectric.buildActivity(MainActivity::class.java).setup()
        until { refusals() > 0 }
        // Exactly one refusal shows that the account that is not banished produced none.
        assertEquals(1, refusals())
        assertTrue(backend.received().any { it.path.endsWith("/check-user") && it.body.contains("\"firstname\":\"Léa\"") })
    }

    @Test
    fun wrongPasswordIsRefused() {
        backend.addProAccount("pro2@example.org", "secret", "ou-1")
        assertFalse(signsIn("pro2@example.org", "wrong"))
        // A failed sign-in stores no device id; null and an empty string both pass.
        assertEquals("", pref("SHARED_PREF_DEVICE_UUID") ?: "")
    }

    @Test
    fun activationLinkSetsThePasswordAndActivates() {
        val pro = backend.addProAccount("new@example.org", "jeton-initial", "ou-1")
        // The link's last segment is the second argument given to addProAccount, so the server
        // accepts the token.
        val activity = Robolectric.buildActivity(ActivityAccountActivation::class.java,
            link("https://portal.example/activate/new@example.org/jeton-initial")).setup().get()
        until { activity.binding.passwordLayout.visibility == View.VISIBLE }

        // A confirmation that differs is refused on the screen, and nothing is sent.
        activity.binding.editTextPassword.setText("Nouveau-Mot2Passe!")
        activity.binding.editTextPasswordConfirmation.setText("Autre-Mot2Passe!")
        activity.binding.actionButton.performClick()
        // Compared by prefix against the mismatch message.
        until { activity.binding.stepText.text.startsWith(activity.getString(R.string.account_validation_error_incorrect_password)) }
        assertTrue(backend.received().none { it.path.endsWith("/me/password") })

        activity.binding.editTextPasswordConfirmation.setText("Nouveau-Mot2Passe!")
        activity.binding.actionButton.performClick()
        // Waits on the server's record, then checks that the account is active and holds the
        // password that was typed.
        until { pro.get("subscriptionState").asString == "active" }
        assertTrue(pro.get("active").asBoolean)
        assertEquals("Nouveau-Mot2Passe!", pro.get("password").asString)
    }

    @Test
    fun lostPasswordMailsALinkThatResetsIt() {
        val pro = backend.addProAccount("lost@example.org", "ancien", "ou-1")
        // The token is saved before asking, so the wait below can tell when the server has issued
        // a new one.
        val first = pro.get("resetToken").asString
        val login = Robolectric.buildActivity(ProLoginActivity::class.java, Intent()).setup().get()
        login.binding.emailInput.setText("lost@example.org")
        login.binding.secondButton.performClick()
        until { pro.get("resetToken").asString != first }

        val activity = Robolectric.buildActivity(ActivityResetPasswordPro::class.java,
            link("https://portal.example/reset-password/lost@example.org/" + pro.get("resetToken").asString)).setup().get()
        until { activity.binding.passwordLayout.visibility == View.VISIBLE }

        activity.binding.password.setText("Nouveau-Mot2Passe!")
        activity.binding.confirmPassword.setText("Nouveau-Mot2Passe!")
        activity.binding.actionButton.performClick()
        until { pro.get("password").asString == "Nouveau-Mot2Passe!" }
        // Signing in with the new password proves the reset reached the account.
        assertTrue(signsIn("lost@example.org", "Nouveau-Mot2Passe!"))
    }
}
