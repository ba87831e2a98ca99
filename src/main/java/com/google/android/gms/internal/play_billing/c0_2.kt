package com.google.android.gms.internal.play_billing

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.auth.AccountManager
import app.purchase.BillingManager
import app.purchase.PremiumDialogFragment
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The subscription check, under the obfuscated name its callers use (HomeTask after start-up,
 * HomeClickListener before the call feature): asks Play Billing for the user's subscriptions and
 * runs onSubscribed only while the premium subscription is bought; otherwise, a failed connection
 * included, it shows the premium dialog.
 */
object c0_2 {
    private const val PREMIUM_PRODUCT = "sub_premium_monthly_monsherif_plus"

    @JvmStatic
    fun d(activity: FragmentActivity, userRepository: AccountManager, onSubscribed: Function0<*>) {
        activity.lifecycleScope.launch {
            val client = BillingManager.ensureClient2()
            if (BillingManager.connectIfNeeded2(client) && hasPremium(client)) {
                onSubscribed.invoke()
            } else {
                PremiumDialogFragment().show(activity.supportFragmentManager, "premium")
            }
        }
    }

    private suspend fun hasPremium(client: BillingClient): Boolean =
        suspendCancellableCoroutine { cont ->
            val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
            client.queryPurchasesAsync(params) { result, purchases ->
                cont.resume(
                    result.responseCode == BillingClient.BillingResponseCode.OK &&
                        purchases.any { PREMIUM_PRODUCT in it.products && it.purchaseState == Purchase.PurchaseState.PURCHASED }
                )
            }
        }
}
