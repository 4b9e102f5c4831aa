package schema;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Room's open-helper delegate for MyDbClass: creates and drops the one table, "color_group"
 * (id, colorCode, colorName, as the colour query reads them), and records the schema's identity
 * hash that MyDbClass_Impl hands to RoomOpenHelper.
 */
public final class SchemaCallback extends RoomOpenHelper.Delegate {
    public final RoomDatabase database;

    public SchemaCallback(RoomDatabase database) {
        super(1);
        this.database = database;
    }

    @Override
    public void createAllTables(@NonNull SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `color_group` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `colorCode` TEXT, `colorName` TEXT)");
        db.execSQL(RoomMasterTable.CREATE_QUERY);
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd19810d6e3c0ae48e124ed9a1b625171')");
    }

    @Override
    public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `color_group`");
    }

    @Override
    public void onCreate(@NonNull SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(@NonNull SupportSQLiteDatabase db) {
        // what RoomDatabase.internalInitInvalidationTracker does for a generated delegate
        database.getInvalidationTracker().internalInit$room_runtime_release(db);
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
