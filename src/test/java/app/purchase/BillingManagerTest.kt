package app.purchase

import android.app.Activity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Subscription tab: with no store on the device the real billing client cannot connect, so
 * the purchase flow ends unpaid.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BillingManagerTest {
    @Test
    fun purchaseWithoutStoreIsUnpaid() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        BillingManager.appContext = activity.applicationContext
        BillingManager.billingClient = null // none left paid by another test's AppHarness.subscribe()
        val paid = runBlocking(Dispatchers.IO) {
            withTimeout(20_000) { BillingManager.startPurchase2(activity, "premium") }
        }
        assertFalse(paid)
    }
}
