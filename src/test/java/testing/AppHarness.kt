package testing

import android.app.AlertDialog
import android.app.Application
import android.content.pm.PackageManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.work.Configuration
import androidx.work.WorkManager
import app.message.ToastManager
import app.purchase.BillingManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import backend.StandInBackend
import io.sentry.TestAndroidKeyStore
import org.junit.Assert.assertTrue
import org.mockito.ArgumentMatchers.any
import org.mockito.Mockito.doAnswer
import org.mockito.Mockito.mock
import org.mockito.Mockito.`when`
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.net.URI

/**
 * What a test that runs the app needs before it starts, in the order a device gives it.
 * Robolectric creates the Application before it runs the manifest's providers (WorkManager's
 * initializer, robolectric#8461) and before a test class is set up; and the app keeps clients
 * built against the server's URL in static fields that outlive a test. So each test gets a fresh
 * stand-in server on the same port, and [start] starts the Application again.
 */
object AppHarness {
    private var port = 0
    lateinit var backend: StandInBackend
        private set

    /** Call from @Before: key store, server, WorkManager, the Application's onCreate, permissions. */
    fun start(): Application {
        TestAndroidKeyStore.install()
        if (port != 0) backend.stop()
        backend = StandInBackend.start(port, File(System.getProperty("backend.geopoints", "stubs/backend/geopoints.csv")))
        port = URI(backend.url()).port
        val app = RuntimeEnvironment.getApplication()
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
        app.onCreate()
        BillingManager.billingClient = null
        // A new process starts with an empty message queue; Robolectric drops the main looper's
        // pending work between tests but keeps this singleton, so a drain left waiting is cleared.
        ToastManager.getInstance().run { queue.clear(); disposable = null }
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS)
            .requestedPermissions!!.let { shadowOf(app).grantPermissions(*it) }
        return app
    }

    /** The test's own billing client: connected, with the premium subscription bought. */
    fun subscribe() {
        val billing = mock(BillingClient::class.java)
        `when`(billing.isReady).thenReturn(true)
        doAnswer {
            it.getArgument<PurchasesResponseListener>(1).onQueryPurchasesResponse(
                BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
                listOf(Purchase("""{"productIds":["sub_premium_monthly_monsherif_plus"],"purchaseState":0}""", "signature"))
            )
        }.`when`(billing).queryPurchasesAsync(any(), any())
        BillingManager.billingClient = billing
    }

    /** Runs the main looper until [condition] holds, up to 30 s (work also runs on io threads). */
    fun until(condition: () -> Boolean) {
        for (i in 0 until 600) {
            if (condition()) return
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
        assertTrue("timed out", condition())
    }

    /** Waits for [screen]'s dialogs manager to show a [dialog], then presses its [button]. */
    fun press(screen: FragmentActivity, dialog: Class<*>, button: Int = AlertDialog.BUTTON_POSITIVE) {
        var shown: DialogFragment? = null
        until { shown = screen.supportFragmentManager.findFragmentByTag("DIALOG_FRAGMENT_TAG") as DialogFragment?; dialog.isInstance(shown) }
        (shown!!.dialog as AlertDialog).getButton(button).performClick()
        ShadowLooper.idleMainLooper()
    }
}
