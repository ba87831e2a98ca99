/*
 * Packs several small callbacks into one class: the kind chosen at construction decides how invoke
 * treats owner, argument and the value it receives. Kind 0 answers a splash consent result by
 * running a Dexter permission check or closing the screen. Kinds 1, 4 and 5 insert rows and the
 * default deletes a row through the given SQLite connection. Kind 2 matches file names to stored
 * sync records and posts the result, and kind 3 cancels a pending Handler callback. onResult feeds
 * a consent answer into the same invoke, and a throwable from any branch leaves through
 * sneakyThrow.
 */
package app.home;

import app.renravia.RecordStateHolder;
import app.contacts3.ContactRepository;
import app.database.dao.InsertAdapter;
import app.event.OneShotEvent;
import app.event.data.EventTypeConverter;

import kotlin.collections.CollectionsKt;

import com.karumi.dexter.DexterBuilder;
import com.norlenor.sherif.ui.splashscreen.SplashscreenActivity;

import kotlin.Unit;

import model.Contact;

import kotlin.jvm.functions.Function1;

import android.os.Handler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import work.trigger.Logger2;

import entity.RecordEntity;

import checks.Checks;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.records.model.SyncRecord;
import app.records.model.SyncStatus;

/** Callback with an owner and an argument; the kind picks the permission, database or handler action. */
public final class RoomDatabaseAction implements Function1, splash.ConsentCallback {
    /**
     * Fixed at construction; any value above 5 takes the default delete branch.
     */
    public final int kind;
    /**
     * Each kind casts owner and argument to its own types, so the kind and the objects passed in
     * must be paired to match the casts at the top of each branch.
     */
    public final Object owner;
    public final Object argument;

    /**
     * The owner comes first and the kind second, unlike the field order.
     */
    public RoomDatabaseAction(Object obj, int i, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.argument = obj2;
    }

    @Override
    public void onResult(boolean accepted) {
        // The boolean is boxed to Boolean; kind 0 is the branch that reads its argument as one.
        invoke(accepted);
    }

    @Override // functions.Observable
    public final Object invoke(Object fetchUsers) {
        // Any throwable, checked ones included, is rethrown unchanged below, since invoke declares
        // no checked exceptions.
        try {
            int iIntValue = this.kind;
            Unit unit = Unit.INSTANCE;
            switch (iIntValue) {
                case 0:
                    SplashscreenActivity splashscreenActivity = (SplashscreenActivity) this.owner;
                    String[] strArr = (String[]) this.argument;
                    boolean isGranted = (Boolean) fetchUsers;
                    int i = SplashscreenActivity.DEFAULT_VALUE;
                    try {
                        if (isGranted) {
                            DexterBuilder.Permission permission = splashscreenActivity.getPermission();
                            if (permission == null) {
                                // Throws for a permission never set on the activity; the throw
                                // null after it is not reached.
                                Checks.throwUninitializedProperty("dexterPermission");
                                throw null;
                            }
                            // The permission list is copied to an array, and callbacks go to a
                            // PermissionsListener built on the same activity.
                            permission.withPermissions(Arrays.copyOf(strArr, strArr.length)).withListener(new PermissionsListener(splashscreenActivity)).onSameThread().check();
                        } else {
                            splashscreenActivity.finish();
                        }
                    } catch (Exception e) {
                        // Failures of the permission flow are only logged, so kind 0 still returns
                        // Unit.
                        Logger2.logError(e);
                    }
                    return unit;
                case 1:
                    SQLiteConnection connection = (SQLiteConnection) fetchUsers;
                    // The connection must be non-null; the RecordEntity is then written through
                    // the owner's insert adapter on that connection.
                    Checks.checkNotNullParameter(connection, "_connection");
                    ((EventTypeConverter) this.owner).adapter.insert(connection, (RecordEntity) this.argument);
                    return unit;
                case 2:
                    RecordStateHolder recordStateHolder = (RecordStateHolder) this.argument;
                    List<SyncRecord> list = (List) fetchUsers;
                    Checks.checkNotNullParameter(list, "roomRecords");
                    // The output follows the order of file names in owner, one entry per name. With
                    // names a and b and only b stored, the result is a new record for a, then the
                    // stored b. A repeated name repeats the same entry.
                    ArrayList arrayList = new ArrayList();
                    int i2 = 0;
                    for (Object obj : (Iterable) this.owner) {
                        int i3 = i2 + 1;
                        // i2 only guards against the index wrapping past Integer.MAX_VALUE, where
                        // it turns negative and throwIndexOverflow throws.
                        if (i2 < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        String str = (String) obj;
                        // Reuse the stored record of this file, or create an empty one
                        SyncRecord found = null;
                        // A linear scan where the first record with a matching file wins, so the
                        // cost is ids times stored records.
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            SyncRecord candidate = (SyncRecord) it.next();
                            if (Checks.areEqual(candidate.getFilename(), str)) {
                                found = candidate;
                                break;
                            }
                        }
                        if (found == null) {
                            // A file with no stored record gets a fresh SyncRecord built from its
                            // name.
                            found = new SyncRecord(java.util.UUID.randomUUID().toString(), str, SyncStatus.PENDING, null, "");
                        }
                        arrayList.add(found);
                        i2 = i3;
                    }
                    // The list is copied before being wrapped in a OneShotEvent and set on the
                    // holder's recordsEvent.
                    recordStateHolder.recordsEvent.setValue(new OneShotEvent(CollectionsKt.toList(arrayList)));
                    return unit;
                case 3:
                    Handler handler = (Handler) this.owner;
                    Runnable pendingRunnable = (Runnable) this.argument;
                    Throwable th = (Throwable) fetchUsers;
                    // Removing the runnable drops any posts of it still waiting in the handler's
                    // queue; one that already ran is unaffected.
                    handler.removeCallbacks(pendingRunnable);
                    return unit;
                case 4:
                    ContactRepository contactRepository = (ContactRepository) this.owner;
                    Contact contact = (Contact) this.argument;
                    SQLiteConnection connection2 = (SQLiteConnection) fetchUsers;
                    Checks.checkNotNullParameter(connection2, "_connection");
                    // Inserts one contact through the repository's cache adapter on the given
                    // connection.
                    contactRepository.cache.insert(connection2, contact);
                    return unit;
                case 5:
                    ContactRepository contactRepository2 = (ContactRepository) this.owner;
                    ArrayList contacts = (ArrayList) this.argument;
                    SQLiteConnection connection3 = (SQLiteConnection) fetchUsers;
                    Checks.checkNotNullParameter(connection3, "_connection");
                    InsertAdapter insertAdapter = contactRepository2.cache;
                    // With OR REPLACE, a contact whose key already exists overwrites the stored
                    // row instead of failing the batch.
                    SQLiteStatement statement = connection3.prepare("INSERT OR REPLACE INTO `Contact` (`id`,`contactPhoneId`,`name`,`number`,`email`,`contactListTypeId`,`selected`,`userId`) VALUES (?,?,?,?,?,?,?,?)");
                    try {
                        // One prepared statement serves every contact: bind, step, then reset so
                        // the next bind starts fresh. Null items are skipped, and an empty list
                        // writes no rows.
                        for (Object item : contacts) {
                            if (item != null) {
                                insertAdapter.bind(statement, item);
                                statement.step();
                                statement.reset();
                            }
                        }
                    } catch (Throwable th2) {
                        try {
                            throw th2;
                        } finally {
                            // The statement and the throwable both reach c.d before the throwable
                            // propagates; the success path below passes null instead.
                            com.bumptech.glide.c.d(statement, th2);
                        }
                    }
                    com.bumptech.glide.c.d(statement, null);
                    return unit;
                default:
                    String str2 = (String) this.owner;
                    String str3 = (String) this.argument;
                    SQLiteConnection connection4 = (SQLiteConnection) fetchUsers;
                    Checks.checkNotNullParameter(connection4, "_connection");
                    // Deletes only a row whose id and userId both match; with no match, step
                    // changes nothing.
                    SQLiteStatement deleteStatement = connection4.prepare("DELETE FROM Contact where id == ? AND userId == ?");
                    try {
                        deleteStatement.bindText(1, str2);
                        deleteStatement.bindText(2, str3);
                        deleteStatement.step();
                        return unit;
                    } finally {
                        // The finally closes the statement whether binding or stepping succeeds or
                        // throws.
                        deleteStatement.close();
                    }
            }
        } catch (Throwable thrown) {
            // Written as throw so the compiler sees the branch end; sneakyThrow itself never
            // returns.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
