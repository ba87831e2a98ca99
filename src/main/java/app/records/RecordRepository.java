package app.records;

import app.auth.AccountManager;
import app.database.dao.RecordDao;
import app.database.dao.RecordListQuery;
import app.database.dao.RecordQuery;
import app.database.dao.RecordWriter;
import app.records.model.SyncRecord;
import app.records.model.SyncStatus;
import model.User;
import androidx.room.util.DBUtil;
import java.util.List;
import work.trigger.ErrorReporter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Persists sync records and stamps each one with the signed-in user's id before writing it.
 */
public final class RecordRepository {
    public final RecordDao recordDao;
    public final AccountManager session;

    public RecordRepository(RecordDao recordDatabaseDao, AccountManager session) {
        Intrinsics.checkNotNullParameter(recordDatabaseDao, "recordDatabaseDao");
        this.recordDao = recordDatabaseDao;
        this.session = session;
    }

    
    /**
     * Writes the record, then looks it up by id, and calls uploadRecord only when that lookup
     * returns null. A null id passes the first write and fails only at the lookup; every failure
     * is reported, not thrown.
     */
    public final void saveRecord(SyncRecord record) {
        RecordDao recordDao = this.recordDao;
        try {
            String id = record.getId();
            recordDao.getClass();
            DBUtil.performBlocking(recordDao.database, false, true, new RecordWriter(recordDao, record, 0));
            recordDao.getClass();
            Intrinsics.checkNotNullParameter(id, "id");
            SyncRecord storedRecord = (SyncRecord) DBUtil.performBlocking(recordDao.database, true, false, new RecordQuery(id, recordDao, 0));
            if (storedRecord == null) {
                uploadRecord(record);
            }
        } catch (Exception e) {
            ErrorReporter.logException(e);
        }
    }

    
    /**
     * Re-stamps every record returned by the list query with the current user id, or "" when
     * signed out, and writes it again. A failing record is logged and the loop moves on to the
     * next.
     */
    public final void syncRecords() {
        try {
            User currentUser = this.session.getCurrentUser();
            String id = currentUser != null ? currentUser.getId() : null;
            if (id == null) {
                id = "";
            }
            RecordDao recordDao = this.recordDao;
            recordDao.getClass();
            List<SyncRecord> records = (List<SyncRecord>) DBUtil.performBlocking(recordDao.database, true, false, new RecordListQuery(0, recordDao));
            for (SyncRecord syncRecord : records) {
                try {
                    syncRecord.setUserId(id);
                    uploadRecord(syncRecord);
                } catch (Exception e) {
                    ErrorReporter.logException(e);
                }
            }
        } catch (Exception e2) {
            ErrorReporter.logException(e2);
        }
    }

    /**
     * Overwrites whatever user id the record carried before it is written.
     */
    public final void uploadRecord(SyncRecord record) {
        try {
            User currentUser = this.session.getCurrentUser();
            String id = currentUser != null ? currentUser.getId() : null;
            if (id == null) {
                id = "";
            }
            record.setUserId(id);
            RecordDao recordDao = this.recordDao;
            recordDao.getClass();
            DBUtil.performBlocking(recordDao.database, false, true, new RecordWriter(recordDao, record, 1));
        } catch (Exception e) {
            ErrorReporter.logException(e);
        }
    }

    /**
     * syncRecords runs first, so records are stamped with the current user before the per-user
     * query. It swallows its own errors, so onError only sees failures from the query or from
     * onRecordsLoaded itself.
     */
    public final void loadRecords(kotlin.jvm.functions.Function1 onRecordsLoaded, kotlin.jvm.functions.Function1 onError) {
        try {
            syncRecords();
            User currentUser = this.session.getCurrentUser();
            String id = currentUser != null ? currentUser.getId() : null;
            if (id == null) {
                id = "";
            }
            RecordDao recordDao = this.recordDao;
            recordDao.getClass();
            onRecordsLoaded.invoke((List) DBUtil.performBlocking(recordDao.database, true, false, new RecordQuery(id, recordDao, 1)));
        } catch (Exception e) {
            ErrorReporter.logException(e);
            onError.invoke(e);
        }
    }

    /**
     * A null status or message leaves the record's existing value in place; only non-null values
     * replace it.
     */
    public static void saveRecordWithStatus(RecordRepository recordRepository, SyncRecord record, SyncStatus status, String message, int i) {
        // bit 4 set: the message argument was left out
        if ((i & 4) != 0) {
            message = null;
        }
        recordRepository.getClass();
        Intrinsics.checkNotNullParameter(record, "record");
        try {
            if (status != null) {
                record.setSyncStatus(status);
            }
            if (message != null) {
                record.setMessage(message);
            }
            recordRepository.saveRecord(record);
        } catch (Exception e) {
            ErrorReporter.logException(e);
        }
    }
}
