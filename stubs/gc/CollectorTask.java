package gc;

/**
 * Stand-in for the garbage-collector thread body started by its owner.
 */
public final class CollectorTask implements Runnable {
    public final Object owner;

    public CollectorTask(Object owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
    }
}
