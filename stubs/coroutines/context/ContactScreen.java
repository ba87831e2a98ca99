// Stands in for kotlinx-coroutines' CancellableContinuation as app.recordsync.SyncCallback resumes
// it, under an invented name: the waiting coroutine is resumed with a value.
package coroutines.context;

public interface ContactScreen {
    void resume(Object value);
}
