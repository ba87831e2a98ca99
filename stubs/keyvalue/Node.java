// Stands in for a node of a library's linked key/value chain (not served): its key, value and the
// next link (app.contacts2.QueryMapper cases 8 and 9).
package keyvalue;

import linked.Element;

public class Node implements Element {
    public Object key;
    public Object value;
    public Element next;
}
