package app.accountactivation;

/**
 * The steps and failures of the pro account activation (ActivateAccountCoroutine posts them,
 * StateObserver kind 6 shows them).
 */
public enum AccountActivationState {
    GET_USER_DATA,
    UNABLE_TO_GET_USER_DATA,
    WAITING_FOR_PASSWORD,
    UPDATING_PASSWORD,
    UNABLE_TO_UPDATING_PASSWORD,
    ACTIVATE_ACCOUNT,
    UNABLE_TO_ACTIVATE_ACCOUNT,
    UNABLE_TO_ACTIVATE_SUBSCRIPTION,
    INCORRECT_PASSWORD,
    ERROR_NETWORK,
    GO_BACK,
    SUCCESS
}
