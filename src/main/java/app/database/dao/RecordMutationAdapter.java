/*
 * Room delete-or-update adapter for the Record table. createQuery gives the SQL for the mode and
 * bind fills its placeholders from a SyncRecord, so the two must change together. The constructor
 * called fixes the mode: the no-argument one or the one taking a RecordDao.
 */
package app.database.dao;

import kotlin.NoWhenBranchMatchedException;

import androidx.room.EntityDeleteOrUpdateAdapter;

import app.records.model.SyncRecord;
import app.records.model.SyncStatus;

import checks.Checks;

import androidx.sqlite.SQLiteStatement;

// Mode 0 deletes a Record, mode 1 updates it.
public final class RecordMutationAdapter extends EntityDeleteOrUpdateAdapter {
    public final int mode;

    public RecordMutationAdapter() {
        this.mode = 0;
    }

    @Override
    public final void bind(SQLiteStatement statement, Object obj) {
        switch (this.mode) {
            case 0: {
                SyncRecord record = (SyncRecord) obj;
                Checks.checkParameter(statement, "statement");
                Checks.checkParameter(record, "entity");
                // The delete statement has one placeholder, the record id.
                statement.bindText(1, record.getId());
                return;
            }
            default: {
                SyncRecord entity = (SyncRecord) obj;
                Checks.checkParameter(statement, "statement");
                Checks.checkParameter(entity, "entity");
                statement.bindText(1, entity.getId());
                statement.bindText(2, entity.getFilename());
                SyncStatus syncStatus = entity.getSyncStatus();
                String str;
                // The status text matches InsertAdapter and RecordDao.parseSyncStatus, so stored
                // values round-trip.
                switch (syncStatus) {
                    case PENDING:
                        str = "PENDING";
                        break;
                    case SYNC:
                        str = "SYNC";
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                statement.bindText(3, str);
                String remoteId = entity.getRemoteId();
                if (remoteId == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, remoteId);
                }
                statement.bindText(5, entity.getUserId());
                // Slot 6 is the WHERE id, bound to the same id as slot 1. The row is matched by
                // its id, and the id column keeps its value.
                statement.bindText(6, entity.getId());
                return;
            }
        }
    }

    @Override
    public final String createQuery() {
        switch (this.mode) {
            case 0:
                return "DELETE FROM `Record` WHERE `id` = ?";
            default:
                // OR REPLACE means an update that collides with another row on a unique key
                // removes that row instead of failing.
                return "UPDATE OR REPLACE `Record` SET `id` = ?,`filename` = ?,`syncStatus` = ?,`remoteId` = ?,`userId` = ? WHERE `id` = ?";
        }
    }

    public RecordMutationAdapter(RecordDao recordDao) {
        this.mode = 1;
    }
}
