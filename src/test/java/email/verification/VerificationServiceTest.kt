package email.verification

import app.banished.ServiceProvider
import backend.StandInBackend
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Sign-up e-mail check: the code the mailer issues is the one it accepts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VerificationServiceTest {
    private lateinit var backend: StandInBackend

    @Before
    fun start() {
        backend = StandInBackend.start()
    }

    @After
    fun stop() {
        backend.stop()
    }

    @Test
    fun issuedCodeIsValidAndAnotherIsNot() = runBlocking {
        // the client the app's VerificationRepository uses
        val api = ServiceProvider(ServiceProvider.EMAIL).invoke() as VerificationService

        val sent = api.requestCode(RequestCodeRequest(email = "alice@example.org"))
        // Both HTTP success and the body's success flag are required; body()!! throws if the
        // answer has no body.
        assertTrue(sent.isSuccessful && sent.body()!!.success)
        val code = backend.emailCode("alice@example.org")
        assertNotNull(code)
        // The server's last logged path shows which endpoint the request reached.
        assertEquals("/mailer.example/MailerApi/email_verification.php", backend.received().last().path)

        assertTrue(api.verifyCode(VerifyCodeRequest(email = "alice@example.org", code = code)).body()!!.valid!!)
        // Picks a code that is sure to differ: if the issued code is 000000, 111111 is used
        // instead.
        val wrong = if (code == "000000") "111111" else "000000"
        assertFalse(api.verifyCode(VerifyCodeRequest(email = "alice@example.org", code = wrong)).body()!!.valid!!)
    }
}
