package shared;

/**
 * Stand-in for WorkManager's WorkGenerationalId (work spec id and generation).
 */
public final class WorkIdentity {
    public final String workSpecId;
    public final int generation;

    public WorkIdentity(String workSpecId, int generation) {
        this.workSpecId = workSpecId;
        this.generation = generation;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof WorkIdentity && ((WorkIdentity) o).workSpecId.equals(workSpecId) && ((WorkIdentity) o).generation == generation;
    }

    @Override
    public int hashCode() {
        return workSpecId.hashCode() * 31 + generation;
    }
}
