/*
 * Holds a long and two untyped objects whose meaning depends on which role is used: apply records
 * dropped log events in SQLite, scheduleCheck schedules a job against the metrics clock, runWith
 * delegates to an aggregator, and dispatch sends one bundled item. Each method casts the fields
 * for its own role, so an instance must be built with objects matching the method that will be
 * called on it.
 */
package app.ipc2;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.RemoteException;

import java.util.HashMap;

import app.aggregation.Aggregator;
import app.common.Bundleable;
import app.events.Listener;
import app.logging.Settings2;
import app.metrics.Metrics;
import app.scheduling.Callback;
import app.scheduling.Scheduler;
import app.store.Executable;
import app.tasks.Context2;
import app.tasks.Task;

public final class Operation implements Transaction, Task, Executable, Callback {
    public final Object first;
    public final Object second;
    public final long timestamp;

    public Operation(final long timestamp, final Object first, final Object second) {
        this.first = first;
        this.second = second;
        this.timestamp = timestamp;
    }

    /**
     * Same fields in a different argument order: first holds the aggregator, second the event map.
     */
    public Operation(final Aggregator aggregator, final long ts, final HashMap events) {
        this.first = aggregator;
        this.timestamp = ts;
        this.second = events;
    }

    // Adds the dropped count for this log source and reason, creating the row if it does not exist yet.
    @Override
    public Object apply(final Object o) {
        final SQLiteDatabase sqLiteDatabase = (SQLiteDatabase)o;
        final Settings2 settings2 = (Settings2)this.second;
        final int t = settings2.code;
        String[] array = null;
        final String numString = Integer.toString(t);
        final String s = (String) this.first;
        array = new String[] { s, numString };
        // Only whether a row exists matters; the reason code is bound as a string.
        final Cursor rawQuery = sqLiteDatabase.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", array);
        boolean b;
        try {
            b = (rawQuery.getCount() > 0);
        }
        finally {
            // The cursor is closed in finally even when getCount throws.
            rawQuery.close();
        }
        final long l = this.timestamp;
        if (!b) {
            final ContentValues contentValues = new ContentValues();
            contentValues.put("log_source", s);
            contentValues.put("reason", t);
            // Here timestamp holds the dropped count: a first call with 5 inserts 5, and a later
            // call with 3 updates the row to 8.
            contentValues.put("events_dropped_count", l);
            sqLiteDatabase.insert("log_event_dropped", (String)null, contentValues);
            return null;
        }
        sqLiteDatabase.execSQL(
                "UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + " + l + " WHERE log_source = ? AND reason = ?",
                new String[] { s, Integer.toString(t) });
        return null;
    }

    @Override
    public Object scheduleCheck() {
        final Metrics metrics = (Metrics) this.first;
        // The job's deadline is now plus timestamp, for example clock 1000 and timestamp 500 give
        // 1500.
        final long timeout = metrics.clock.getTime() + this.timestamp;
        final Scheduler scheduler = (Scheduler) metrics.scheduler;
        final Listener l = (Listener)this.second;
        scheduler.schedule(new Job(timeout, l));
        return null;
    }

    @Override
    public Object runWith(final Context2 context2) {
        final Aggregator aggregator = (Aggregator) this.first;
        final HashMap hashMap = (HashMap) this.second;
        final long timestamp = this.timestamp;
        return aggregator.aggregate(context2, timestamp, hashMap);
    }

    @Override
    public void dispatch(final RemoteService remoteService, final int n) throws RemoteException {
        final Session session = (Session) this.first;
        // getClass throws NullPointerException if the session is null, before any remote call.
        session.getClass();
        remoteService.sendItem(session.caller, n, ((Bundleable)this.second).toBundle(true), this.timestamp);
    }
}
