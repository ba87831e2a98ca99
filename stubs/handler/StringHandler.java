// Stands in for a library callback that takes a string (not served; app.cursor.LookupFunction case 10).
package handler;

public interface StringHandler {
    Object handle(String value);
}
