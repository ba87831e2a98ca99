package billingapi;

import java.util.List;

/** Stand-in for play billing's PurchasesResponseListener. */
public interface PurchasesListener {
    void onPurchasesResult(BillingResult result, List purchases);
}
