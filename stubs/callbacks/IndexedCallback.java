// Stands in for an obfuscated callback that receives an index (an app widget id) and its options.
package callbacks;

public interface IndexedCallback {
    void onIndexed(int appWidgetId, Object newOptions);
}
