package app.sync

import android.content.Context
import app.auth.AccountManager
import app.purchase.BillingManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import work.trigger.Logger2

/**
 * AlertSender's subscription check (kind 3), run to completion before an alert goes out: holder
 * becomes true only when Play Billing reports a purchased subscription. No billing connection, an
 * error or no purchase all leave it false.
 */
class SubscriptionFetcher(
    val holder: Ref.BooleanRef,
    val context: Context,
    val userRepository: AccountManager,
    completion: Continuation<*>?,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        holder.element = try {
            BillingManager.appContext = context.applicationContext
            val client = BillingManager.ensureClient2()
            BillingManager.connectIfNeeded2(client) && hasPurchasedSubscription(client)
        } catch (e: Exception) {
            Logger2.w(e)
            false
        }
    }

    private suspend fun hasPurchasedSubscription(client: BillingClient): Boolean =
        suspendCancellableCoroutine { cont ->
            val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
            client.queryPurchasesAsync(params) { result, purchases ->
                cont.resume(
                    result.responseCode == BillingClient.BillingResponseCode.OK &&
                        purchases.any { it.purchaseState == Purchase.PurchaseState.PURCHASED }
                )
            }
        }
}
