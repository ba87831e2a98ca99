// Stands in for an obfuscated task whose listener receives the signals DelegatingObserver forwards.
package tasks;

import io.reactivex.Observer;

public class ObservableTask {
    public Observer listener;
}
