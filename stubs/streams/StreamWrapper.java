// Stands in for a library's observable-backed state source under a decompiler's name
// (app.ui.StateHolder kind 10): source is the stream the state comes from.
package streams;

import io.reactivex.Observable;

public final class StreamWrapper implements source.StateHolderSource {
    public final Observable source;

    public StreamWrapper(Observable source) {
        this.source = source;
    }
}
