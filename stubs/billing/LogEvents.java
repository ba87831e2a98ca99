package billing;

/** Stand-in for play billing's log-event builder: which failure, in which operation, with which result. */
public final class LogEvents {
    private LogEvents() {
    }

    public static String create(int reason, int operation, BillingOutcome result) {
        return "reason=" + reason + " operation=" + operation + " " + result;
    }
}
