/*
 * Implements a Room database with one table, color_group. The base class calls createOpenHelper
 * and createInvalidationTracker during setup. clearAllTables and getRepository are called later
 * and share that same helper, and getRepository always returns one shared ColorRepository.
 */
package field.areameasurement.gpsareameasurement.Db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.colors.ColorRepository
import schema.SchemaCallback
import java.util.Collections

class MyDbClass_Impl : MyDbClass() {
  /**
   * Volatile so that a repository set under the lock in getRepository is seen by threads that read
   * it without the lock.
   */
  @Volatile
  private var _colorDao: ColorRepository? = null

  override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap = HashMap<String, String>(0)
    val _viewTables = HashMap<String, Set<String>>(0)
    // There are no shadow tables or views, so only changes to color_group reach observers.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "color_group")
  }

  override fun createOpenHelper(configuration: DatabaseConfiguration): SupportSQLiteOpenHelper {
    val _openHelperDelegate = RoomOpenHelper(configuration, SchemaCallback(this), "d19810d6e3c0ae48e124ed9a1b625171", "3c92db38102142aa6d21bc7d6c330789")
    val _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openHelperDelegate)
        .build()
    // The factory from the configuration builds the helper with the delegate as its callback, so
    // opening, creating and upgrading the database go through RoomOpenHelper.
    val _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * Empties the one table, "color_group", in a transaction, as Room's generated code does.
   */
  override fun clearAllTables() {
    // Rejects calls made on the main thread, because the delete, checkpoint and VACUUM all block.
    super.assertNotMainThread()
    val _db = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      _db.execSQL("DELETE FROM `color_group`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // Runs after endTransaction, even when the delete failed. VACUUM cannot run inside a
      // transaction, so it is skipped while an outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  override fun getAutoMigrations(
      autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    return ArrayList<Migration>()
  }

  override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(ColorRepository::class.java, Collections.emptyList())
    return _typeConvertersMap
  }

  override fun getRepository(): ColorRepository {
    // Double-checked locking. Once the repository exists, this path skips the lock. The second
    // check inside the lock stops two threads from each building a repository.
    if (_colorDao != null) {
      return _colorDao!!
    } else {
      synchronized(this) {
        if (_colorDao == null) {
          _colorDao = ColorRepository(this)
        }
        return _colorDao!!
      }
    }
  }
}
