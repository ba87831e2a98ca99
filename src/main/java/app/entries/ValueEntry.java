package app.entries;

import java.util.List;

/** An entry with a body and a text part, each a list that PropertySelector copies. */
public final class ValueEntry {
    public final List body;
    public final List text;

    public ValueEntry(List body, List text) {
        this.body = body;
        this.text = text;
    }
}
