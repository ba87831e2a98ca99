// Stands in for a library's registered listener (not served; app.cursor.LookupFunction case 9).
package registry;

public interface Listener {
    /** Receives the set that the registry hands to each of its listeners. */
    void onChanged(java.util.Set set);
}
