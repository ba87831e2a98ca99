package search;

/** Stands in for RxBinding's TextViewTextChangeEvent (not served): the text of a field after a change. */
public final class SearchQuery {
    public final CharSequence text;

    public SearchQuery(CharSequence text) {
        this.text = text;
    }
}
