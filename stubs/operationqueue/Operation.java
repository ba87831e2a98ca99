package operationqueue;

import app.home2.TaggedDispatcher;
import emitter.Emitter;

/** Stand-in for RxAndroidBle's QueueOperation: runs on the queue, reporting to the emitter. */
public interface Operation {
    void run(TaggedDispatcher queueReleaseInterface, Emitter emitter) throws Throwable;
}
