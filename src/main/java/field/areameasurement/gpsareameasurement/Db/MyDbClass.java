/*
 * Room database base class with a static INSTANCE slot. repository() forwards to the abstract
 * getRepository, which the concrete subclass supplies.
 */
package field.areameasurement.gpsareameasurement.Db;

import androidx.room.RoomDatabase;

import app.colors.ColorRepository;

public abstract class MyDbClass extends RoomDatabase {
    public static MyDbClass INSTANCE;

    public abstract ColorRepository getRepository();

    public ColorRepository repository() {
        return getRepository();
    }
}
