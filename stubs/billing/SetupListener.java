package billing;

/** Stand-in for play billing's BillingClientStateListener. */
public interface SetupListener {
    void onSetupFinished(BillingOutcome result);

    void onServiceDisconnected();
}
