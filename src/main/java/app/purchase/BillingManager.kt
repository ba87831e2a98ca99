/*
 * Runs a Google Play subscription purchase from a coroutine. startPurchase2 gets or builds a
 * client, connects it, looks up the product, picks an offer token, then launches the billing flow
 * and waits. The wait ends when the client's purchases listener calls onPurchaseFinished through
 * the shared pendingPurchase continuation. appContext must be assigned before the first purchase,
 * and the mutex lets only one flow run at a time.
 */
package app.purchase

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryProductDetailsParams.Product
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import logging.logDebug as logd

object BillingManager {

    /**
     * Reused while ready. Otherwise ensureClient2 replaces it with a freshly built client.
     */
    var billingClient: BillingClient? = null
    /**
     * Reading it before it is assigned throws UninitializedPropertyAccessException, so set it
     * before calling startPurchase2.
     */
    lateinit var appContext: Context
    /**
     * Written by startPurchase2 and read by the purchases listener, which may run on another
     * thread. Volatile makes the write visible to that thread.
     */
    @Volatile
    var pendingPurchase: CancellableContinuation<Boolean>? = null
    /**
     * startPurchase2 holds this lock until the billing flow resumes, so a second purchase call
     * waits for the first to finish.
     */
    val connectionMutex = Mutex()


    /**
     * Turns the callback-based connection into a suspend call. A ready client resumes true at
     * once. Otherwise the setup result decides: OK gives true, and any other code gives false.
     */
    suspend fun connectIfNeeded2(client: BillingClient): Boolean =
        suspendCancellableCoroutine { cont ->
            if (client.isReady) {
                logd("connectIfNeeded() -> déjà connecté")
                cont.resume(true)
                return@suspendCancellableCoroutine
            }

            logd("connectIfNeeded() -> tentative de connexion")

            client.startConnection(object : BillingClientStateListener {

                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    logd("onBillingSetupFinished() code=${billingResult.responseCode}")

                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        cont.resume(true)
                    } else {
                        logd("Échec de connexion : ${billingResult.debugMessage}")
                        cont.resume(false)
                    }
                }

                // A disconnect only logs and never resumes the continuation.
                override fun onBillingServiceDisconnected() {
                    logd("onBillingServiceDisconnected()")
                }
            })
        }

    /**
     * Returns the stored client only if it is ready. Any other case builds a new one and stores it
     * in billingClient.
     */
    fun ensureClient2(): BillingClient {

        billingClient?.let { existing ->
            if (existing.isReady) {
                logd("ensureClient() -> client déjà prêt")
                return existing
            }
        }

        logd("ensureClient() -> création d’un nouveau BillingClient")

        return BillingClient.newBuilder(
            appContext
        ).apply {
            enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            setListener { billingResult, purchases ->

                logd("purchasesUpdated() code=${billingResult.responseCode}")

                // For example, an OK result whose only purchase is PENDING gives false. A null
                // purchases list also gives false.
                val success =
                    billingResult.responseCode == BillingClient.BillingResponseCode.OK &&
                            purchases?.any { it.purchaseState == Purchase.PurchaseState.PURCHASED } == true

                logd("Purchase result successful=$success")

                // Does nothing when no purchase flow is waiting.
                pendingPurchase?.let { cont -> onPurchaseFinished(cont, success) }
            }
        }.build().also { client ->
            billingClient = client
        }
    }
    fun onPurchaseFinished(cont: CancellableContinuation<Boolean>, success: Boolean) {
        logd("Purchase terminé -> succès=$success")
        // The isActive check skips a continuation that was already resumed or cancelled. The field
        // is cleared in either case so a later flow starts clean.
        if (cont.isActive) cont.resume(success)
        pendingPurchase = null
    }


    /**
     * Queries one product as a subscription (SUBS). On OK it resumes with the first entry of the
     * result list, and on any other code with null.
     */
    suspend fun queryDetails2(
        client: BillingClient,
        productId: String
    ): ProductDetails? = suspendCancellableCoroutine { cont ->

        logd("queryDetails() -> recherche produit: $productId")

        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(
                listOf(
                    Product.newBuilder()
                        .setProductId(productId)
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build()
                )
            )
            .build()

        client.queryProductDetailsAsync(params)  { billingResult, productDetailsList ->

            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                val details = productDetailsList.productDetailsList[0]
                cont.resume(details)

            } else {
                logd("queryDetails() -> erreur billing: ${billingResult.debugMessage}")
                cont.resume(null)
            }
        }
    }

    /**
     * Takes the token of the first subscription offer. It returns null when the details are null
     * or list no offers, and startPurchase2 treats that as a failure.
     */
    private fun pickOfferToken(details: ProductDetails?): String? {
        val offer = details
            ?.subscriptionOfferDetails
            ?.firstOrNull()

        logd("pickOfferToken() -> offre=${offer?.offerToken ?: "aucune"}")
        return offer?.offerToken
    }

    // FONCTION PURCHASE

    suspend fun startPurchase2(activity: Activity, productId: String): Boolean =
        connectionMutex.withLock {

            logd("startPurchase($productId) -> début du flux d’achat")

            val client = ensureClient2()
            val connected = connectIfNeeded2(client)

            // Each failed step returns false from inside the lock, which releases it.
            if (!connected) {
                logd("Connexion billing échouée")
                return@withLock false
            }

            val details = queryDetails2(client, productId) ?: run {
                logd("Produit introuvable")
                return@withLock false
            }

            val offerToken = pickOfferToken(details)

            if (offerToken == null) {
                logd("Aucune offre valide trouvée")
                return@withLock false
            }

            val productDetailsParams =
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(details)
                    .setOfferToken(offerToken)
                    .build()

            val baseParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(listOf(productDetailsParams))
                .build()

            logd("Lancement du flux d’achat Google Play")
            // The continuation is stored before launchBillingFlow, so the purchases listener can
            // find it and resume this call with the purchase outcome.
            return@withLock suspendCancellableCoroutine { cont ->
                pendingPurchase = cont
                client.launchBillingFlow(activity, baseParams)
            }
        }

}
