/*
 * Room insert adapter serving three tables, picked by mode. Mode 0 takes a SyncRecord, mode 1 a
 * RecordEntity, and any other mode, including the no-argument constructor's 2, a Contact. bind
 * fills the placeholders of the statement that createQuery returns for the same mode, so bind
 * indices must follow that statement's column list. Every statement uses INSERT OR REPLACE, so a
 * row that clashes with an existing one on a unique key replaces it instead of failing.
 */
package app.database.dao;

import kotlin.NoWhenBranchMatchedException;

import app.message.MessageType;

import entity.RecordEntity;

import model.Contact;

import app.records.model.SyncRecord;
import app.records.model.SyncStatus;

import checks.Checks;

import androidx.sqlite.SQLiteStatement;

import androidx.room.EntityInsertAdapter;

// Binds a Record, Event or Contact row, depending on the mode.
public final class InsertAdapter extends EntityInsertAdapter {
    /**
     * Fixed at construction; bind and createQuery both switch on it and must agree.
     */
    public final int mode;

    public InsertAdapter() {
        this.mode = 2;
    }

    @Override
    public final void bind(SQLiteStatement statement, Object obj) {
        switch (this.mode) {
            case 0: {
                SyncRecord entity = (SyncRecord) obj;
                Checks.checkParameter(statement, "statement");
                Checks.checkParameter(entity, "entity");
                // Indices 1 to 5 follow id, filename, syncStatus, remoteId and userId in the
                // Record insert.
                statement.bindText(1, entity.getId());
                statement.bindText(2, entity.getFilename());
                SyncStatus syncStatus = entity.getSyncStatus();
                String str;
                // The status is stored as its name text, which RecordDao.parseSyncStatus maps
                // back. An enum value without a case here throws NoWhenBranchMatchedException.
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
                // A null remoteId is stored as SQL NULL; the other Record columns are bound as
                // text with no null branch.
                if (remoteId == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, remoteId);
                }
                statement.bindText(5, entity.getUserId());
                return;
            }
            case 1: {
                RecordEntity entity2 = (RecordEntity) obj;
                Checks.checkParameter(statement, "statement");
                Checks.checkParameter(entity2, "entity");
                statement.bindText(1, entity2.getId());
                MessageType messageType = entity2.getEventType();
                String eventType;
                // Event types are stored by name in the same way, and a value without a case
                // throws NoWhenBranchMatchedException.
                switch (messageType) {
                    case SUCCESS:
                        eventType = "SUCCESS";
                        break;
                    case INFO:
                        eventType = "INFO";
                        break;
                    case WARNING:
                        eventType = "WARNING";
                        break;
                    case ERROR:
                        eventType = "ERROR";
                        break;
                    case ERROR_TO_HIDE:
                        eventType = "ERROR_TO_HIDE";
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                statement.bindText(2, eventType);
                // The timestamp is bound as a 64-bit integer.
                statement.bindLong(3, entity2.getTimestamp());
                statement.bindText(4, entity2.getDescription());
                statement.bindText(5, entity2.getUserId());
                return;
            }
            default: {
                Contact entity3 = (Contact) obj;
                Checks.checkParameter(statement, "statement");
                Checks.checkParameter(entity3, "entity");
                statement.bindText(1, entity3.getId());
                Long contactPhoneId = entity3.getContactPhoneId();
                // Each of the four nullable Contact fields gets bindNull when absent, so the row
                // stores SQL NULL for it.
                if (contactPhoneId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, contactPhoneId);
                }
                String name = entity3.getName();
                if (name == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, name);
                }
                String number = entity3.getNumber();
                if (number == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, number);
                }
                String email = entity3.getEmail();
                if (email == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, email);
                }
                statement.bindLong(6, entity3.getContactListTypeId());
                // The selected flag is stored as an integer: true binds 1 and false binds 0.
                statement.bindLong(7, entity3.isSelected() ? 1L : 0L);
                statement.bindText(8, entity3.getUserId());
                return;
            }
        }
    }

    @Override
    public final String createQuery() {
        switch (this.mode) {
            case 0:
                return "INSERT OR REPLACE INTO `Record` (`id`,`filename`,`syncStatus`,`remoteId`,`userId`) VALUES (?,?,?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `Event` (`id`,`eventType`,`timestamp`,`description`,`userId`) VALUES (?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `Contact` (`id`,`contactPhoneId`,`name`,`number`,`email`,`contactListTypeId`,`selected`,`userId`) VALUES (?,?,?,?,?,?,?,?)";
        }
    }

    /**
     * Only the mode is stored from these arguments.
     */
    public InsertAdapter(int mode, Object owner) {
        this.mode = mode;
    }
}
