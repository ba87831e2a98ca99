// Stands in for a library's registered listener (not served; app.cursor.LookupFunction case 9).
package registry;

public interface Listener {
}
