/*
 * Holds several unrelated roles in one class: the constructor that runs decides what the untyped
 * slots first and second hold, and each method casts them to the types its role needs. The roles
 * are a two-level serializer cache, an action-mode callback wrapper that also updates window
 * state, a pager page source, a Room DAO for color_group, a per-key lock release, a font-result
 * dispatcher, a bitmap writer and a task-completion listener. A method only works on an instance
 * built by its role's constructor; any other instance fails with ClassCastException at the first
 * cast. No method checks mode before casting.
 */
package app.colors

import actionmode.ModeCallback
import actionmode.ModeHandle

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import androidx.work.SharedUtils

import bitmapres.PooledBitmap
import bitmaps.BitmapStore
import cached.HeldResource
import callbacks.FontLoadCallback
import callbacks.IndexedAction
import com.bumptech.glide.util.Preconditions as Conditions

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

import androidx.room.util.getColumnIndexOrThrow
import delegate.AnimationEndListener
import delegate.ScopedAction
import delegate.WindowDelegate
import encoding.ResourceWriter
import encoding.WriteOptions
import fonts.FontResult
import graphicsinsets.EdgeInsets
import indicator.PagerSource
import javax.inject.Provider as InstanceSource
import jobs.CodeTask
import locks.KeyLock
import menus.MenuModel
import paging.PageChangeHelper
import pooling.LockPool
import reflection.TypeRef
import registry.Registry
import relay.PageChangeRelay
import runners.QueuedTask
import runtime.ContextService
import runtime.ServiceDependency
import serialcache.CacheEntry
import serialcache.ParameterizedCache
import serializers.TypeSerializer
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import taskqueue.PendingTasks
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorCompat

import java.io.File
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor

/**
 * Shared implementation of several roles; each constructor sets [mode] and the
 * two slots it works on.
 */
class ColorRepository : ResourceWriter<Any?>, PagerSource, ModeCallback, OnCompleteListener<Any?>,
    InstanceSource<Any?>, ParameterizedCache {

    /**
     * Every constructor sets mode, but only toString reads it, and only value 6 changes the
     * output.
     */
    private val mode: Int
    /**
     * Declared var because attachListener stores the listener it registers here, so detachListener
     * can later remove that same instance.
     */
    private var first: Any?
    private val second: Any?

    constructor(mode: Int, first: Any?, second: Any?) {
        this.mode = mode
        this.first = first
        this.second = second
    }

    /**
     * Value 12 builds a Registry and a ScopedAction over it. Any other value builds the
     * key-to-KeyLock map and LockPool that releaseLock reads.
     */
    constructor(mode: Int) {
        this.mode = mode
        when (mode) {
            12 -> {
                val registry = Registry(13)
                first = registry
                second = ScopedAction(registry, 7)
            }
            else -> {
                first = HashMap<String, KeyLock>()
                second = LockPool(1)
            }
        }
    }

    /**
     * DAO role: insert and getColors read the database from first.
     */
    constructor(db: RoomDatabase) {
        mode = 0
        first = db
        second = IndexedAction(db, 7)
    }

    /**
     * Pager role: first stays null until attachListener runs, and detachListener checks for that
     * null.
     */
    constructor(pager: ViewPager) {
        mode = 4
        first = null
        second = pager
    }

    /**
     * The layout argument is not stored; only container and label are kept.
     */
    constructor(layout: ConstraintLayout, container: ConstraintLayout, label: TextView) {
        mode = 9
        first = container
        second = label
    }

    /**
     * Serializer-cache role for lookup: first is the factory, second maps each class to its
     * CacheEntry.
     */
    constructor(factory: (TypeRef, ArrayList<Any?>) -> TypeSerializer?) {
        mode = 11
        first = factory
        second = ConcurrentHashMap<Any, Any>()
    }

    /**
     * Wrapper role: the mode callbacks forward to wrapped and then update the window delegate's
     * state.
     */
    constructor(windowDelegate: WindowDelegate, wrapped: ModeCallback) {
        mode = 7
        second = windowDelegate
        first = wrapped
    }

    /**
     * The outer map is keyed by the Java class of type and the inner map by the types list.
     * Failures are cached as well, so a factory that threw once is not called again for the same
     * key. If two threads miss together, both may run the factory, but both return whichever
     * Result was stored first.
     */
    override fun lookup(type: TypeRef, types: ArrayList<Any?>): Result<TypeSerializer?> {
        val entries = second as ConcurrentHashMap<Any, Any>
        val key = SharedUtils.javaClassOf(type)
        var entry = entries[key]
        if (entry == null) {
            entry = CacheEntry()
            // putIfAbsent makes racing threads share the entry that was stored first, not each
            // keep their own.
            val existing = entries.putIfAbsent(key, entry)
            if (existing != null) {
                entry = existing
            }
        }
        val serializers = (entry as CacheEntry).serializers as ConcurrentHashMap<Any, Any>
        var cached = serializers[types]
        if (cached == null) {
            // runCatching turns an exception from the factory into a failed Result, so it is
            // cached rather than thrown.
            val computed = runCatching {
                (first as (TypeRef, ArrayList<Any?>) -> TypeSerializer?).invoke(type, types)
            }
            cached = computed
            val existing = serializers.putIfAbsent(types, computed)
            if (existing != null) {
                cached = existing
            }
        }
        return cached as Result<TypeSerializer?>
    }

    override fun prepareMode(handle: ModeHandle, menu: Menu): Boolean {
        // Insets are requested again before the wrapped callback prepares the menu.
        val subDecor = (second as WindowDelegate).subDecor
        ViewCompat.requestApplyInsets(subDecor)
        return (first as ModeCallback).prepareMode(handle, menu)
    }

    override fun createMode(handle: ModeHandle, menu: MenuModel): Boolean {
        return (first as ModeCallback).createMode(handle, menu)
    }

    /**
     * Order: the wrapped callback ends first, then the pending popup is cancelled, the mode view
     * fades out, the window callback is told, actionMode is cleared, insets are reapplied and the
     * back-callback state is refreshed.
     */
    override fun destroyMode(handle: ModeHandle) {
        (first as ModeCallback).destroyMode(handle)
        val windowDelegate = second as WindowDelegate
        // Drops any queued show of the popup so it cannot appear after the mode has ended.
        if (windowDelegate.modePopup != null) {
            windowDelegate.window.decorView.removeCallbacks(windowDelegate.showModePopup)
        }
        if (windowDelegate.modeView != null) {
            // Cancels a running fade first, so two animators do not both drive the view's alpha.
            val running = windowDelegate.fadeAnimation
            running?.cancel()
            val fade: ViewPropertyAnimatorCompat = ViewCompat.animate(windowDelegate.modeView)
            fade.alpha(0.0f)
            windowDelegate.fadeAnimation = fade
            fade.setListener(AnimationEndListener(this, 2))
        }
        val callback = windowDelegate.callback
        callback?.onSupportActionModeFinished(windowDelegate.actionMode)
        // Cleared only after the callback, so the callback still receives the mode that is ending.
        windowDelegate.actionMode = null
        ViewCompat.requestApplyInsets(windowDelegate.subDecor)
        windowDelegate.updateBackCallbackState()
    }

    override fun currentPage(): Int {
        return (second as ViewPager).currentItem
    }

    override fun itemClicked(handle: ModeHandle, item: MenuItem): Boolean {
        return (first as ModeCallback).itemClicked(handle, item)
    }

    override fun selectPage(page: Int) {
        (second as ViewPager).setCurrentItem(page, true)
    }

    /**
     * Builds a new ContextService on every call from the current values of both providers.
     */
    override fun get(): Any? {
        val context = (first as InstanceSource<*>).get() as Context
        val dependency = (second as InstanceSource<*>).get()
        return ContextService(context, dependency as ServiceDependency)
    }

    /**
     * Returns 0 while the pager has no adapter.
     */
    override fun getCount(): Int {
        val adapter = (second as ViewPager).adapter
        return adapter?.count ?: 0
    }

    /**
     * Does nothing when attachListener never ran, because first is still null.
     */
    override fun detachListener() {
        val listener = first as PageChangeRelay?
        if (listener != null) {
            (second as ViewPager).removeOnPageChangeListener(listener)
        }
    }

        /**
         * Adds the group as a new row of color_group (the id is generated).
         */
        fun insert(group: ColorGroup?) {
            // Runs in one transaction. setTransactionSuccessful is reached only if executeInsert
            // returns, so a failed insert is rolled back by endTransaction. The statement is
            // closed before the transaction ends. A null group binds both columns as NULL.
            val db = first as RoomDatabase
            db.assertNotSuspendingTransaction()
            db.beginTransaction()
            try {
                val statement = db.compileStatement("INSERT OR ABORT INTO `color_group` (`colorCode`,`colorName`) VALUES (?,?)")
                try {
                    val colorCode = group?.colorCode
                    val colorName = group?.colorName
                    if (colorCode == null) statement.bindNull(1) else statement.bindString(1, colorCode)
                    if (colorName == null) statement.bindNull(2) else statement.bindString(2, colorName)
                    statement.executeInsert()
                    db.setTransactionSuccessful()
                } finally {
                    statement.close()
                }
            } finally {
                db.endTransaction()
            }
        }

        /**
         * Maps every row to a new ColorGroup and keeps null text columns as null. An empty table
         * gives an empty list. The finally block closes the cursor and releases the query even
         * when a column lookup throws.
         */
        fun getColors(): ArrayList<ColorGroup> {
            val _statement = RoomSQLiteQuery.acquire("SELECT * FROM color_group", 0)

            val db = first as RoomDatabase
            db.assertNotSuspendingTransaction()

            val _cursor = db.query(_statement, null)

            try {

                // Throws if the result has no such column, before any row is read.
                val _cursorIndexOfId = getColumnIndexOrThrow(_cursor, "id")
                val _cursorIndexOfColorCode = getColumnIndexOrThrow(_cursor, "colorCode")
                val _cursorIndexOfColorName = getColumnIndexOrThrow(_cursor, "colorName")
                // Presized to the cursor's row count, so adding rows does not grow the list.
                val _result = ArrayList<ColorGroup>(_cursor.count)
                while (_cursor.moveToNext()) {
                    val _item: ColorGroup
                    _item = ColorGroup()
                    _item.id = _cursor.getInt(_cursorIndexOfId)
                    _item.colorCode = if (_cursor.isNull(_cursorIndexOfColorCode)) null else _cursor.getString(_cursorIndexOfColorCode)
                    _item.colorName = if (_cursor.isNull(_cursorIndexOfColorName)) null else _cursor.getString(_cursorIndexOfColorName)
                    _result.add(_item)
                }
                return _result
            } finally {
                _cursor.close()
                _statement.release()
            }

    }

    /**
     * The strategy choice comes entirely from the wrapped writer.
     */
    override fun strategyFor(options: WriteOptions): Int {
        return (second as ResourceWriter<Any?>).strategyFor(options)
    }

    /**
     * Registers a new relay around helper on the pager and keeps it in first.
     */
    override fun attachListener(helper: PageChangeHelper) {
        val listener = PageChangeRelay(helper)
        first = listener
        (second as ViewPager).addOnPageChangeListener(listener)
    }

    /**
     * True only when an adapter is set and it reports at least one page.
     */
    override fun hasPages(): Boolean {
        val pager = second as ViewPager
        val adapter = pager.adapter
        return (adapter?.count ?: 0) > 0
    }

    /**
     * Result code 0 queues a QueuedTask that carries the typeface. Any other code queues a
     * CodeTask that carries that code. Both run on the executor in second, not on the calling
     * thread.
     */
    fun deliverFontResult(result: FontResult) {
        val resultCode = result.resultCode
        val executor = second as Executor
        val callback = first as FontLoadCallback
        if (resultCode == 0) {
            executor.execute(QueuedTask(callback, false, result.typeface, 7))
        } else {
            executor.execute(CodeTask(resultCode, 2, callback))
        }
    }

    /**
     * Takes the bitmap out of the held drawable and wraps it as a PooledBitmap tied to the store
     * in first. Writing is then handed to the writer in second.
     */
    override fun write(data: Any?, file: File, options: WriteOptions): Boolean {
        val bitmap = ((data as HeldResource<*>).get() as BitmapDrawable).bitmap
        val pool = first as BitmapStore
        val resource = PooledBitmap(pool, bitmap)
        return (second as ResourceWriter<Any?>).write(resource, file, options)
    }

    /**
     * Decrements the key's holder count while holding this instance's monitor. At zero, the lock
     * is removed from the map and kept for reuse. Example: holders 2 becomes 1 and the entry
     * stays; holders 1 becomes 0 and the entry is removed and offered to the pool. The
     * ReentrantLock-style unlock happens only after the monitor is released.
     */
    fun releaseLock(safeKey: String) {
        val writeLock = synchronized(this) {
            val locks = first as HashMap<String, KeyLock>
            val found = locks[safeKey]
            // An unknown key throws here, before any count is changed.
            Conditions.checkNotNull(found, "Argument must not be null")
            val held = found as KeyLock
            val holders = held.holders
            // A count below 1 means a release with no matching acquire, so the method throws
            // instead of going negative.
            if (holders < 1) {
                throw IllegalStateException(
                    "Cannot release a lock that is not held, safeKey: " + safeKey +
                        ", interestedThreads: " + held.holders
                )
            }
            held.holders = holders - 1
            if (held.holders == 0) {
                val removed = locks.remove(safeKey)
                // Identity check: the map must have held exactly the lock that was just counted
                // down.
                if (removed != held) {
                    throw IllegalStateException(
                        "Removed the wrong lock, expected to remove: " + held +
                            ", but actually removed: " + removed + ", safeKey: " + safeKey
                    )
                }
                val pool = (second as LockPool).queue as ArrayDeque<Any?>
                // The pool queue is guarded by its own monitor, separate from this instance's.
                synchronized(pool) {
                    // keep at most 10 released locks for reuse
                    if (pool.size < 10) {
                        pool.offer(removed)
                    }
                }
            }
            held
        }
        // Runs outside synchronized(this), so waking a waiting thread does not happen while this
        // monitor is held.
        writeLock.lock.unlock()
    }

    /**
     * Removes the finished source from the pending set under the set's own lock.
     */
    override fun onComplete(task: Task<Any?>) {
        val tasks = first as PendingTasks
        val source = second as TaskCompletionSource<*>
        synchronized(tasks.lock) {
            tasks.pending.remove(source)
        }
    }

    /**
     * Mode 6 prints both slots as lower and upper EdgeInsets bounds; every other mode uses the
     * default text.
     */
    override fun toString(): String {
        return when (mode) {
            6 -> "Bounds{lower=" + (first as EdgeInsets) + " upper=" + (second as EdgeInsets) + "}"
            else -> super.toString()
        }
    }
}
