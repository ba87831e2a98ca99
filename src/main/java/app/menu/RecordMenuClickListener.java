package app.menu;

import android.view.View;

import app.records.model.SyncRecord;
import io.sentry.b2;

/**
 * The record options menu's listener for one row: the record it acts on and the records screen's
 * callback (a b2 over RenraViaFragment), which the popup's menu callback reads to remove or share
 * the record's audio file.
 */
public final class RecordMenuClickListener {
    public final b2 callback;
    public final SyncRecord record;

    public RecordMenuClickListener(b2 callback, SyncRecord record, View itemView, int position) {
        this.callback = callback;
        this.record = record;
    }
}
