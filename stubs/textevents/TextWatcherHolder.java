// Stands in for RxBinding's TextViewTextChangesObservable.Listener (not served): passes each text
// change of the view to the observer as a SearchQuery; dispose removes the watcher on the main thread.
package textevents;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

public final class TextWatcherHolder extends MainThreadDisposable implements TextWatcher {
    private final TextView view;
    private final Observer observer;

    public TextWatcherHolder(TextView view, Observer observer) {
        this.view = view;
        this.observer = observer;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!isDisposed()) {
            observer.onNext(new SearchQuery(view, s, start, before, count));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    protected void onDispose() {
        view.removeTextChangedListener(this);
    }
}
