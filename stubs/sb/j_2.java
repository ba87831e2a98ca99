// Stands in for an RxAndroidBle client-state source under its obfuscated name: the state source
// and the scheduler its timer runs on (TaggedDispatcher kind 15).
package sb;

public final class j_2 {
    public final i_2 source;
    public final io.reactivex.Scheduler scheduler;

    public j_2(i_2 source, io.reactivex.Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }
}
