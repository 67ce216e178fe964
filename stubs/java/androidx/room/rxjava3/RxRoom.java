/* Stand-in for Room's rxjava3 module (androidx.room:room-rxjava3, not served by Maven Central): the
   RxRoom factories the generated DAOs call. A query runs through Room on the database's query
   executor, emits its result, and runs again whenever Room's InvalidationTracker reports a write to
   one of the named tables. */
package androidx.room.rxjava3;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RxRoom {
    private RxRoom() {
    }

    /**
     * Emits the block's result on subscribe and again after every change to the tables; a null
     * result emits nothing.
     */
    public static <T> Observable<T> createObservable(RoomDatabase db, boolean inTransaction,
                                                     String[] tableNames,
                                                     Function1<SQLiteConnection, T> block) {
        Scheduler scheduler = Schedulers.from(db.getQueryExecutor());
        return invalidations(db, tableNames)
                .subscribeOn(scheduler)
                .unsubscribeOn(scheduler)
                .observeOn(scheduler)
                .concatMapMaybe(signal -> Maybe.fromCallable(
                        () -> DBUtil.performBlocking(db, true, inTransaction, block)));
    }

    /**
     * As createObservable, keeping only the latest result when the subscriber lags behind.
     */
    public static <T> Flowable<T> createFlowable(RoomDatabase db, boolean inTransaction,
                                                 String[] tableNames,
                                                 Function1<SQLiteConnection, T> block) {
        return createObservable(db, inTransaction, tableNames, block)
                .toFlowable(BackpressureStrategy.LATEST);
    }

    /**
     * Runs the block once per subscription on the query executor.
     */
    public static Completable createCompletable(RoomDatabase db, boolean isReadOnly,
                                                boolean inTransaction,
                                                Function1<SQLiteConnection, Unit> block) {
        return Completable.fromAction(
                        () -> DBUtil.performBlocking(db, isReadOnly, inTransaction, block))
                .subscribeOn(Schedulers.from(db.getQueryExecutor()));
    }

    /**
     * One signal at once, then one per invalidation of the tables, for as long as the
     * subscription lasts.
     */
    private static Observable<Unit> invalidations(RoomDatabase db, String[] tableNames) {
        return Observable.create(emitter -> {
            InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
                @Override
                public void onInvalidated(Set<String> tables) {
                    emitter.onNext(Unit.INSTANCE);
                }
            };
            db.getInvalidationTracker().addObserver(observer);
            emitter.setCancellable(() -> db.getInvalidationTracker().removeObserver(observer));
            emitter.onNext(Unit.INSTANCE);
        });
    }
}
