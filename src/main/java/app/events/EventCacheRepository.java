package app.events;

import app.auth.AccountManager;
import app.event.data.DeleteEventsBefore;
import app.event.data.EventQuery;
import app.event.data.EventTypeConverter;
import app.message.MessageType;
import model.User;
import androidx.room.util.DBUtil;
import java.util.Calendar;
import java.util.List;
import work.trigger.ErrorReporter;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps events per signed-in user and only deals with the last three days; older rows are pruned
 * on every read.
 */
public final class EventCacheRepository {
    public final EventTypeConverter eventDao;
    public final AccountManager session;
    public final kotlinx.coroutines.CoroutineScope scope;

    public EventCacheRepository(EventTypeConverter eventDatabaseDao, AccountManager session) {
        Intrinsics.checkNotNullParameter(eventDatabaseDao, "eventDatabaseDao");
        this.eventDao = eventDatabaseDao;
        this.session = session;
        kotlinx.coroutines.CoroutineDispatcher dispatchers = Dispatchers.getDefault();
        this.scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO());
    }

    
    /**
     * Scheduling runs on the scope built in the constructor; an exception while scheduling is
     * reported and swallowed, so callers never see it.
     */
    public final void logEvent(MessageType eventType, String description) {
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        Intrinsics.checkNotNullParameter(description, "description");
        try {
            kotlinx.coroutines.CoroutineScope scope = this.scope;
            kotlinx.coroutines.CoroutineDispatcher dispatchers = Dispatchers.getDefault();
            BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new ba.h_2(this, eventType, description, null));
        } catch (Exception e) {
            ErrorReporter.logException(e);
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
            ErrorReporter.logException(e);
        }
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
