package billingapi;

/** Stand-in for play billing's BillingResult as the purchases listener reads it: the response code. */
public class BillingResult {
    public int responseCode;
}
