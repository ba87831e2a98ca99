package actions;

/**
 * Stand-in for the work handed to CommonUtils.recordAndRun: one call that runs it.
 */
public interface Action {
    void run();
}
