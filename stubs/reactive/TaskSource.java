// Stands in for RxJava 2's CompletableCreate under the invented name the first commit gives it
// (ToastManager, MessageTask): each subscription runs the task with a CompletableEmitter. Kind 0,
// the only kind the callers build, runs a toast queue step (app.message.MessageTask).
package reactive;

import app.message.MessageTask;
import io.reactivex.Completable;
import io.reactivex.CompletableObserver;

public final class TaskSource extends Completable {
    public final int kind;
    public final MessageTask task;

    public TaskSource(int kind, MessageTask task) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable.create(task::process).subscribe(observer);
    }
}
