package app.events;

import app.auth.AccountManager;
import app.event.data.DeleteEventsBefore;
import app.event.data.EventQuery;
import app.event.data.EventTypeConverter;
import app.message.MessageType;
import app.observers.CredentialSubmitCoroutine;
import model.User;
import androidx.room.util.DBUtil;
import java.util.Calendar;
import java.util.List;
import checks.Checks;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import work.trigger.Logger2;

/**
 * Keeps events per signed-in user and only deals with the last three days; older rows are pruned
 * on every read.
 */
public final class EventCacheRepository {
    public final EventTypeConverter eventDao;
    public final AccountManager session;
    public final CoroutineScope scope;

    public EventCacheRepository(EventTypeConverter eventDatabaseDao, AccountManager session) {
        Checks.checkNotNullParameter(eventDatabaseDao, "eventDatabaseDao");
        this.eventDao = eventDatabaseDao;
        this.session = session;
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        this.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
    }

    
    /**
     * Scheduling runs on the scope built in the constructor; an exception while scheduling is
     * reported and swallowed, so callers never see it.
     */
    public final void logEvent(MessageType eventType, String description) {
        Checks.checkNotNullParameter(eventType, "eventType");
        Checks.checkNotNullParameter(description, "description");
        try {
            CoroutineScope scope = this.scope;
            Dispatchers dispatchers = Dispatchers.INSTANCE;
            BuildersKt.launch(scope, Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new CredentialSubmitCoroutine(this, eventType, description, null));
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }

    
    /**
     * Prunes first, then reads. The prune reports its own errors, but the query is not wrapped, so
     * its exceptions reach the caller. Called at 10:00 on the 10th, the cutoff is 10:00 on the
     * 7th.
     */
    public final List getRecentEvents() {
        deleteOldEvents();
        String userId = getUserId();
        Calendar calendar = Calendar.getInstance();
        // Calendar.DAY_OF_YEAR, three days back
        calendar.add(6, -3);
        long timeInMillis = calendar.getTimeInMillis();
        EventTypeConverter eventTypeConverter = this.eventDao;
        eventTypeConverter.getClass();
        return (List) DBUtil.performBlocking(eventTypeConverter.database, true, false, new EventQuery(userId, timeInMillis, eventTypeConverter, 0));
    }

    
    public final void deleteOldEvents() {
        try {
            String userId = getUserId();
            Calendar calendar = Calendar.getInstance();
            // Calendar.DAY_OF_YEAR, three days back
            calendar.add(6, -3);
            // The cutoff is recomputed here, so it can be a few milliseconds earlier than the one
            // getRecentEvents uses.
            long timeInMillis = calendar.getTimeInMillis();
            EventTypeConverter eventTypeConverter = this.eventDao;
            eventTypeConverter.getClass();
            DBUtil.performBlocking(eventTypeConverter.database, false, true, new DeleteEventsBefore(userId, timeInMillis));
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }

    
    /**
     * No table keeps user events that still wait to be sent (Event rows are local only), so none
     * are pending and there is nothing to send.
     */
    public final int countPendingUserEvents() {
        return 0;
    }

    public final void sendPendingUserEvents(android.content.Context context, AccountManager accountManager) {
    }

    /**
     * Never returns null: signed out, or a user without an id, gives "".
     */
    public final String getUserId() {
        String id;
        User currentUser = this.session.getCurrentUser();
        return (currentUser == null || (id = currentUser.getId()) == null) ? "" : id;
    }
}
