package email.verification;

/**
 * States of the e-mail code screen, in the order EmailVerificationActivity's observer
 * (ActionDispatcher kind 11) dispatches on the ordinal.
 */
public enum RegistrationState {
    LOADING,
    CODE_SENT,
    ERROR,
    INCORRECT_CODE,
    MAX_TRIES_REACHED,
    SUCCESS
}
