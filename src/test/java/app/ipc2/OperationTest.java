/*
 * Checks the three uses of Operation shown here. Dropped-event counts are written to
 * log_event_dropped, where rows with the same Settings2 value are summed and different ones get
 * their own row. A check is scheduled on the Scheduler at the Metrics clock time plus the delay.
 * Session commands and item batches are dispatched to the matching RemoteService calls. The remote
 * is a stub that records each call as a string, so both which calls were made and their order can
 * be compared in one list.
 */
package app.ipc2;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import app.common.BatchParcel;
import app.logging.Settings2;
import app.metrics.Metrics;
import app.scheduling.Scheduler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OperationTest {
    @Test
    public void droppedEventCountsAreInsertedThenAdded() {
        // SQLiteDatabase.create(null) opens an in-memory database, so each run starts with no
        // rows.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        // The test creates the table itself with the three columns the operations write.
        db.execSQL("CREATE TABLE log_event_dropped (log_source TEXT, reason INTEGER, events_dropped_count INTEGER)");
        new Operation(5, "source", new Settings2(2)).apply(db);
        // Same source and the same Settings2 value as the first row: 3 is added to its 5, giving
        // 8, and no second row is made.
        new Operation(3, "source", new Settings2(2)).apply(db);
        // A different Settings2 value, so a separate row with count 1.
        new Operation(1, "source", new Settings2(4)).apply(db);
        try (Cursor c = db.rawQuery("SELECT reason, events_dropped_count FROM log_event_dropped ORDER BY reason", null)) {
            c.moveToFirst();
            assertEquals(8, c.getLong(1));
            c.moveToNext();
            assertEquals(1, c.getLong(1));
            // Only two rows exist, which confirms that the second operation summed into the first
            // row.
            assertEquals(2, c.getCount());
        }
        db.close();
    }

    @Test
    public void checksAreScheduledAfterTheirDelay() {
        Scheduler scheduler = new Scheduler();
        // The clock lambda returns 1000 and the delay is 500, so the job is due at 1000 + 500 =
        // 1500.
        new Operation(500, new Metrics(() -> 1000, scheduler), null).scheduleCheck();
        assertEquals(1500, scheduler.jobs.get(0).dueAtMs);
    }

    @Test
    public void sessionCommandsGoToTheirRemoteCalls() throws Exception {
        List<String> calls = new ArrayList<>();
        RemoteService remote = new RemoteService() {
            public void sendItem(Object caller, int seq, Bundle item, long pos) { calls.add("item " + pos); }
            public void sendItems(Object caller, int seq, BatchParcel items, int index, long pos) { calls.add("items " + items.list.size()); }
            public void prepare(Object caller, int seq) { calls.add("prepare"); }
            public void play(Object caller, int seq) { calls.add("play"); }
            public void pause(Object caller, int seq) { calls.add("pause"); }
            public void stop(Object caller, int seq) { calls.add("stop"); }
            public void seekToNext(Object caller, int seq) { calls.add("next"); }
            public void seekToPrevious(Object caller, int seq) { calls.add("previous"); }
        };
        Session session = new Session("caller", 1, null);
        // By the expected list, kinds 0, 1, 2, 4, 6 and 7 map in turn to play, pause, prepare,
        // stop, next and previous. Kinds 3 and 5 are not used here.
        for (int kind : new int[] {0, 1, 2, 4, 6, 7}) {
            new SessionAction(session, kind).dispatch(remote, kind);
        }
        // A single Bundleable that returns an empty Bundle. Dispatching code 8 must reach
        // sendItems with a batch of one, recorded as "items 1", and not sendItem.
        new ItemSender(session, Arrays.asList((app.common.Bundleable) local -> new Bundle()), 0, 0).dispatch(remote, 8);
        assertEquals(Arrays.asList("play", "pause", "prepare", "stop", "next", "previous", "items 1"), calls);
    }
}
