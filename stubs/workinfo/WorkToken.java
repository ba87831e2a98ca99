package workinfo;

import shared.WorkIdentity;

/**
 * Stand-in for WorkManager's StartStopToken: the token of one started work.
 */
public final class WorkToken {
    public final WorkIdentity id;

    public WorkToken(WorkIdentity id) {
        this.id = id;
    }
}
