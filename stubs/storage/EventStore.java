package storage;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** Stand-in for a datatransport internal (shrunk name) that app.callbacks.ActionDispatcher, a multi-role callback of the app, uses in its merged-library branches (kinds 26 to 29, the event store kept in SQLite). datatransport is not served here: the store's database, clock and cleanup age. */
public class EventStore {
    public interface Clock {
        long getTime();
    }

    public static final class Config {
        public long cleanupAgeMs = 7L * 24 * 60 * 60 * 1000;
    }

    /** Reads a cursor into a value. */
    public interface CursorFunction {
        Object apply(Cursor cursor);
    }

    public final Clock clock;
    public final Config config;
    private final SQLiteOpenHelper helper;

    public EventStore(SQLiteOpenHelper helper, Clock clock, Config config) {
        this.helper = helper;
        this.clock = clock;
        this.config = config;
    }

    public SQLiteDatabase database() {
        return helper.getWritableDatabase();
    }

    /** Applies the function to the cursor and closes it. */
    public static Object useCursor(Cursor cursor, CursorFunction function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
