// Stands in for RxBinding's TextViewTextChangeEvent (not served): one change of a TextView's text,
// as TextWatcher.onTextChanged reports it.
package textevents;

import android.widget.TextView;

public final class SearchQuery {
    public final TextView view;
    public final CharSequence text;
    public final int start;
    public final int before;
    public final int count;

    public SearchQuery(TextView view, CharSequence text, int start, int before, int count) {
        this.view = view;
        this.text = text;
        this.start = start;
        this.before = before;
        this.count = count;
    }
}
