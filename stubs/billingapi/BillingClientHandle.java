package billingapi;

/** Stand-in for the play billing client the subscription query runs on. */
public class BillingClientHandle {
}
