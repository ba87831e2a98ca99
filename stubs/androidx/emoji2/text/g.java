// Stands in for an obfuscated class that plays Room's open callback as its connection manager
// calls it: s(connection) runs each callback's onOpen on the newly opened connection.
package androidx.emoji2.text;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

public class g {
    public final List<OpenCallback> callbacks;

    public g(List<OpenCallback> callbacks) {
        this.callbacks = callbacks;
    }

    public void s(SQLiteConnection connection) {
        for (OpenCallback callback : callbacks) {
            callback.onOpen(connection);
        }
    }

    /** One callback run when a connection opens. */
    public interface OpenCallback {
        void onOpen(SQLiteConnection connection);
    }
}
