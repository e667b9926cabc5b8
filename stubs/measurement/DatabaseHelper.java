// Stand-in for the measurement library's store, over an in-memory SQLite database.
package measurement;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseHelper {
    public final MeasurementCore core;
    private SQLiteDatabase database;

    public DatabaseHelper(MeasurementCore core) {
        this.core = core;
    }

    public void checkOnWorkerThread() {
        core.scheduler().checkOnWorkerThread();
    }

    public void checkInitialized() {
        if (!core.ready) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public AppLogger logger() {
        return core.logger();
    }

    public synchronized SQLiteDatabase getDatabase() {
        if (database == null) {
            database = SQLiteDatabase.create(null);
            // Only the trigger_uris table exists here; the measurement library's store keeps many
            // more tables.
            database.execSQL("CREATE TABLE trigger_uris (app_id TEXT NOT NULL, trigger_uri TEXT NOT NULL, timestamp_millis INTEGER NOT NULL, source INTEGER NOT NULL)");
        }
        return database;
    }
}
