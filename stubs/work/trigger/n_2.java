// Stands in for datatransport's dropped-events loader (an obfuscated name in this package): a reads
// (log_source, reason, events_dropped_count) rows, groups them by log source into the map and the
// builder, and builds the metrics.
package work.trigger;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class n_2 {
    public final k4.h_2 store;
    public final HashMap map;
    public final app.bridge.i_2 builder;
    public final int kind;

    public n_2(k4.h_2 store, HashMap map, app.bridge.i_2 builder, int kind) {
        this.store = store;
        this.map = map;
        this.builder = builder;
        this.kind = kind;
    }

    public Object a(Cursor cursor) {
        while (cursor.moveToNext()) {
            String logSource = cursor.getString(0);
            long[] dropped = {cursor.getInt(1), cursor.getLong(2)};
            List list = (List) map.get(logSource);
            if (list == null) {
                list = new ArrayList();
                map.put(logSource, list);
            }
            list.add(dropped);
        }
        for (Object entry : map.entrySet()) {
            Map.Entry sourceEntry = (Map.Entry) entry;
            ((List) builder.j).add(new Object[]{sourceEntry.getKey(), sourceEntry.getValue()});
        }
        builder.i = store.i.i();
        return new g4.a_2(builder.i, (List) builder.j, builder.k, (String) builder.l);
    }
}
