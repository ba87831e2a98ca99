/*
 * Prepares one stored record for upload and writes back its sync status. The repositories,
 * preference store and encryptor are fields set after construction. userRepository and
 * rxPreferences must be set before use, while a missing encryptor leads to the pending outcome and
 * a missing recordRepository skips the status write. syncRecord reads the file as Base64 and asks
 * the encryptor for an id built from the file. It then stores the record as SYNC with that id, or
 * as PENDING without one.
 */
package app.recordsync;

import android.app.Application;
import android.net.Uri;
import android.util.Base64;

import app.bridge.DateParser;
import app.inject.RecordingIdGenerator;
import app.records.RecordRepository;

import work.trigger.Logger2;

import java.io.File;

import kotlin.text.StringsKt;

import prefs.PreferenceStore;

import kotlin.io.FilesKt;

import checks.Checks;

import app.records.model.SyncRecord;
import app.records.model.SyncStatus;

public final class RecordSyncManager {
    public final Application application;
    public RecordingIdGenerator encryptor;
    public RecordRepository recordRepository;
    public app.auth.AccountManager userRepository;
    public PreferenceStore rxPreferences;

    public RecordSyncManager(Application application) {
        Checks.checkNotNull(application, "application");
        this.application = application;
    }

    /**
     * Returns null when the storage directory or the parsed path is unavailable, or on any
     * exception, which is logged.
     */
    public final File getRecordFile(SyncRecord record) {
        try {
            app.auth.AccountManager accountManager = this.userRepository;
            if (accountManager == null) {
                Checks.throwUninitialized("userRepository");
                // Runs only if throwUninitialized returns, and then raises NullPointerException.
                throw null;
            }
            File recordsStorage = DateParser.resolveStorageDir(accountManager, this.application);
            String path = recordsStorage != null ? recordsStorage.getPath() : null;
            // The joined path goes through Uri.parse and getPath; for directory /data/rec and file
            // a.wav this gives /data/rec/a.wav.
            if (path == null || (path = Uri.parse(path + '/' + record.getFilename()).getPath()) == null) {
                return null;
            }
            return new File(path);
        } catch (Exception e) {
            Logger2.warn(e);
            return null;
        }
    }

    public final String getRecordContentBase64(SyncRecord record) {
        byte[] bytes;
        try {
            app.auth.AccountManager accountManager = this.userRepository;
            if (accountManager == null) {
                Checks.throwUninitialized("userRepository");
                throw null;
            }
            File recordsStorage = DateParser.resolveStorageDir(accountManager, this.application);
            String path = "" + (recordsStorage != null ? recordsStorage.getPath() : null) + '/' + record.getFilename();
            File file = new File(path);
            bytes = FilesKt.readBytes(file);
            // Flag 0 is Base64.DEFAULT, which inserts line breaks into long output; any read or
            // encode failure is logged and gives null.
            return Base64.encodeToString(bytes, 0);
        } catch (Exception e) {
            Logger2.warn(e);
            return null;
        }
    }

    public final boolean syncRecord(SyncRecord record) {
        Checks.checkNotNull(record, "record");
        try {
            String content = getRecordContentBase64(record);
            // A null or blank encoding, such as the empty string from an empty file, ends the
            // attempt with false and no status change.
            if (content != null && !StringsKt.isBlank(content)) {
                PreferenceStore prefs = this.rxPreferences;
                String str = null;
                if (prefs == null) {
                    Checks.throwUninitialized("rxSharedPreferences");
                    throw null;
                }
                // the stored location is read but not used further
                ((Number) prefs.getPreference("SHARED_PREF_LOCATION_LATITUDE").getValue()).floatValue();
                PreferenceStore prefs2 = this.rxPreferences;
                if (prefs2 == null) {
                    Checks.throwUninitialized("rxSharedPreferences");
                    throw null;
                }
                ((Number) prefs2.getPreference("SHARED_PREF_LOCATION_LONGITUDE").getValue()).floatValue();
                // Checked before asking for an id, so a record whose path cannot be built returns
                // false without a status write.
                if (getRecordFile(record) == null) {
                    return false;
                }
                RecordingIdGenerator recordingIdGenerator = this.encryptor;
                if (recordingIdGenerator != null) {
                    // The file is resolved a second time here, and checkNotNullValue guards
                    // against this second lookup returning null.
                    File recordFile = getRecordFile(record);
                    Checks.checkNotNullValue(recordFile);
                    str = recordingIdGenerator.createRecordingId(recordFile);
                }
                // A non-null id counts as success even when recordRepository is unset and nothing
                // is saved.
                if (str != null) {
                    RecordRepository recordRepository = this.recordRepository;
                    if (recordRepository != null) {
                        RecordRepository.saveRecordWithStatus(recordRepository, record, SyncStatus.SYNC, str, 8);
                    }
                    return true;
                }
                RecordRepository recordRepository2 = this.recordRepository;
                if (recordRepository2 != null) {
                    RecordRepository.saveRecordWithStatus(recordRepository2, record, SyncStatus.PENDING, null, 12);
                    return false;
                }
                return false;
            }
            return false;
        } catch (Exception e) {
            // Any Exception from the steps above marks the record PENDING when a repository is
            // set, and then returns false.
            RecordRepository recordRepository3 = this.recordRepository;
            if (recordRepository3 != null) {
                RecordRepository.saveRecordWithStatus(recordRepository3, record, SyncStatus.PENDING, null, 12);
            }
            Logger2.warn(e);
            return false;
        }
    }
}
