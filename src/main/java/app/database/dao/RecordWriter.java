/*
 * Applies one write to a single SyncRecord through the DAO's update, insert or delete adapter,
 * picked by kind when invoke receives an open connection. The record and the DAO are fixed at
 * construction, so each instance performs the same write every time it runs. invoke returns Unit
 * once the adapter call finishes.
 */
package app.database.dao;

import checks.Checks;

import kotlin.Unit;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

import app.records.model.SyncRecord;

/** Writes a record through one of the DAO's adapters, chosen by {@code kind}. */
public final class RecordWriter implements Function1 {
    /**
     * 0 updates, 1 inserts, and any other value deletes.
     */
    public final int kind;
    public final RecordDao repository;
    public final SyncRecord record;

    public RecordWriter(RecordDao recordDao, SyncRecord syncRecord, int kind) {
        this.kind = kind;
        this.repository = recordDao;
        this.record = syncRecord;
    }

    @Override
    public final Object invoke(Object obj) {
        // There is no catch here, so an exception from an adapter propagates straight to the
        // caller.
        int currentKind = this.kind;
        SQLiteConnection connection = (SQLiteConnection) obj;
        switch (currentKind) {
            case 0:
                Checks.checkNotNullParameter(connection, "_connection");
                repository.updateAdapter.handle(connection, record);
                break;
            case 1:
                Checks.checkNotNullParameter(connection, "_connection");
                repository.insertAdapter.insert(connection, record);
                break;
            default:
                Checks.checkNotNullParameter(connection, "_connection");
                repository.deleteAdapter.handle(connection, record);
                break;
        }
        return Unit.INSTANCE;
    }
}
