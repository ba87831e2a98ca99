// Stand-in for room-rxjava2's RxRoom.createObservable(database, inTransaction=false, tableNames,
// block), which is not served: an Observable that runs the query on subscription and again each
// time Room reports one of the tables changed.
package roomrx;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import java.util.Set;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;

public final class RoomObservables {
    public static Observable<Object> create(RoomDatabase database, String[] tableNames, Function1 query) {
        return Observable.create(emitter -> {
            InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
                @Override
                public void onInvalidated(Set<String> tables) {
                    if (!emitter.isDisposed()) {
                        emitter.onNext(DBUtil.performBlocking(database, true, false, query));
                    }
                }
            };
            database.getInvalidationTracker().addObserver(observer);
            emitter.setCancellable(() -> database.getInvalidationTracker().removeObserver(observer));
            emitter.onNext(DBUtil.performBlocking(database, true, false, query));
        });
    }
}
