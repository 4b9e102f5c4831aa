/*
 * Routes many unrelated Android and Google Play services callbacks through one object: the
 * constructor stores a target and an integer kind, and most interface methods switch on kind to
 * decide how to cast target and which action to run. A kind value only has meaning inside the
 * method that reads it, so the same number can pick different branches in different methods, and
 * any kind a method does not list falls to that method's else branch. Branches cast target to a
 * specific type, so pairing a target with the wrong kind fails with a ClassCastException only when
 * the callback fires. The instance holds no state beyond these two fields.
 */
package app.callbacks

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.core.content.FileProvider
import com.applovin.impl.tl
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.crashlytics.CrashlyticsRegistrar
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker
import com.vungle.ads.e1_2
import com.vungle.ads.f0_2
import com.vungle.ads.internal.V_2
import ads.AdPresenter
import ads.InterstitialCallback
import holders.AnimatorHolder
import app.history.MeasureHistoryAdapter
import base.ActivityContextWrapper
import components.InstanceFactory
import cursors.CursorDispatcher
import deferred.ComponentProvider
import deferred.ProviderHandler
import field.areameasurement.gpsareameasurement.activities.BetaMapActivity
import field.areameasurement.gpsareameasurement.activities.SavedMeasuresActivity
import field.areameasurement.gpsareameasurement.introfragment.AreaListFragment
import field.areameasurement.gpsareameasurement.introfragment.AreaListFragment2
import field.areameasurement.gpsareameasurement.introfragment.DistanceListFragment
import field.areameasurement.gpsareameasurement.introfragment.SearchableListFragment
import functions.ValueFunction
import measure.MeasureItem
import measure.MeasureListener
import metrics.ClientMetrics
import ranks.PriorityCodes
import records.ClientMetricsBuilder
import androidx.activity.result.ActivityResultCallback
import scheduling.EventTransaction
import scheduling.UploadRescheduler
import sessions.SessionEvent
import sessions.SessionEvents
import settings.SettingsSnapshot
import storage.EventStore
import storage.ExpiredEventCounter
import sync.GuardedAction
import transforms.PayloadTransformer
import transport.TransportContext
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ScheduledFuture

/**
 * Single callback object whose behaviour is selected by [kind]; [target] holds the object it acts on.
 */
class ActionDispatcher(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : Continuation<Any?, Any?>, OnCompleteListener<Any?>, SuccessContinuation<Any?, SettingsSnapshot>,
    PayloadTransformer, ValueFunction, InstanceFactory, ProviderHandler,
    V_2, OnSuccessListener<Any?>, NativeAd.OnNativeAdLoadedListener, MeasureListener, ActivityResultCallback<ActivityResult>,
    GuardedAction {

    /**
     * Builds an instance with the presenter as target and kind fixed at 19; no method has a branch
     * keyed on 19, so switching methods take their else branch, while onNativeAdLoaded uses target
     * without reading kind.
     */
    constructor(presenter: AdPresenter, callback: InterstitialCallback) : this(presenter, 19)

    /**
     * Task continuation: kind 0 turns a messaging registration reply Bundle into a token string or
     * an IOException, kinds 11 to 13 pass target and task to static helpers and return their
     * results, and every other kind does the same through CrashlyticsWorker with target cast to a
     * SuccessContinuation.
     */
    @Throws(Exception::class)
    override fun then(task: Task<Any?>): Any? {
        when (kind) {
            0 -> {
                // getResult rethrows an IOException the task failed with; a null Bundle is treated
                // as the service being unavailable.
                val result = task.getResult(IOException::class.java) as Bundle?
                    ?: throw IOException("SERVICE_NOT_AVAILABLE")
                // Lookup order is registration_id, then unregistered, and whichever is present is
                // returned as-is; for example, a Bundle holding only unregistered="x" returns "x".
                var string = result.getString("registration_id")
                if (string == null) {
                    string = result.getString("unregistered")
                    if (string == null) {
                        val error = result.getString("error")
                        // error is read only when both keys are missing: RST maps to
                        // INSTANCE_ID_RESET, and any other non-null value becomes the message, so
                        // error="TIMEOUT" throws IOException("TIMEOUT").
                        if ("RST" == error) {
                            throw IOException("INSTANCE_ID_RESET")
                        }
                        if (error != null) {
                            throw IOException(error)
                        }
                        // A Bundle with none of the three keys is logged with a stack trace and
                        // then reported as SERVICE_NOT_AVAILABLE, the same as a null result.
                        Log.w("FirebaseMessaging", "Unexpected response: $result", Throwable())
                        throw IOException("SERVICE_NOT_AVAILABLE")
                    }
                }
                return string
            }
            11 -> return SessionReportingCoordinator.b(target as SessionReportingCoordinator, task)
            12 -> return Utils.a(target as CountDownLatch, task)
            13 -> return CrashlyticsWorker.d(target as Runnable, task)
            else -> return CrashlyticsWorker.e(target as SuccessContinuation<*, *>, task)
        }
    }

    /**
     * Ignores the incoming value and returns an already-completed task holding target as a
     * SettingsSnapshot, so every chained step receives that same snapshot.
     */
    @Throws(Exception::class)
    override fun then(p0: Any?): Task<SettingsSnapshot> {
        return Tasks.forResult(target as SettingsSnapshot)
    }

    /**
     * Deferred-provider callback: kind 9 hands the provider to the native component proxy, and any
     * other kind hands it to the remote-config proxy with target as its listener.
     */
    override fun handle(provider: ComponentProvider?) {
        when (kind) {
            9 -> CrashlyticsNativeComponentDeferredProxy.b(target as CrashlyticsNativeComponentDeferredProxy, provider)
            else -> RemoteConfigDeferredProxy.a(target as CrashlyticsRemoteConfigListener, provider)
        }
    }

    /**
     * Kind 6 encodes a SessionEvent with the shared encoder, logs the encoded text at debug level
     * and returns its UTF-8 bytes; other kinds pass target and the argument to a static helper and
     * return its result.
     */
    override fun apply(p0: Any?): Any? {
        when (kind) {
            6 -> {
                val event = p0 as SessionEvent
                val encoded = SessionEvents.SESSION_EVENT_ENCODER.encode(event)
                Log.d("EventGDTLogger", "Session Event: $encoded")
                return encoded.toByteArray(Charsets.UTF_8)
            }
            else -> return com.applovin.impl.sdk.ad.b_2.V(target as com.applovin.impl.sdk.ad.e_2, p0 as tl?)
        }
    }

    /**
     * Selection handler shared by four list fragments; kinds 20, 21, 22 and the else branch run
     * identical steps and differ only in the fragment type target is cast to.
     */
    override fun onMeasureSelected(id: Long, item: MeasureItem?) {
        when (kind) {
            20 -> {
                val fragment = target as AreaListFragment
                // selectedId is stored before navigating so the log line at the end reports the
                // chosen id.
                fragment.selectedId = id
                // The host activity's openMapOnSelect flag decides the outcome: true opens
                // BetaMapActivity with the id as extra "id", false returns the id to the caller as
                // a RESULT_OK result; the cast requires the fragment to be hosted by
                // SavedMeasuresActivity.
                if ((fragment.activity as SavedMeasuresActivity).openMapOnSelect) {
                    fragment.startActivity(Intent(fragment.context, BetaMapActivity::class.java).putExtra("id", id))
                } else {
                    fragment.activity!!.setResult(Activity.RESULT_OK, Intent().putExtra("id", id))
                }
                // finish runs after startActivity or setResult in both cases; a result set above
                // reaches the caller only once this activity finishes.
                fragment.activity!!.finish()
                Log.e("tvSaveCoordinates", "id: " + fragment.selectedId)
            }
            21 -> {
                val fragment = target as AreaListFragment2
                fragment.selectedId = id
                if ((fragment.activity as SavedMeasuresActivity).openMapOnSelect) {
                    fragment.startActivity(Intent(fragment.context, BetaMapActivity::class.java).putExtra("id", id))
                } else {
                    fragment.activity!!.setResult(Activity.RESULT_OK, Intent().putExtra("id", id))
                }
                fragment.activity!!.finish()
                Log.e("tvSaveCoordinates", "id: " + fragment.selectedId)
            }
            22 -> {
                val fragment = target as DistanceListFragment
                fragment.selectedId = id
                if ((fragment.activity as SavedMeasuresActivity).openMapOnSelect) {
                    fragment.startActivity(Intent(fragment.context, BetaMapActivity::class.java).putExtra("id", id))
                } else {
                    fragment.activity!!.setResult(Activity.RESULT_OK, Intent().putExtra("id", id))
                }
                fragment.activity!!.finish()
                Log.e("tvSaveCoordinates", "id: " + fragment.selectedId)
            }
            else -> {
                val fragment = target as SearchableListFragment
                fragment.selectedId = id
                if ((fragment.activity as SavedMeasuresActivity).openMapOnSelect) {
                    fragment.startActivity(Intent(fragment.context, BetaMapActivity::class.java).putExtra("id", id))
                } else {
                    fragment.activity!!.setResult(Activity.RESULT_OK, Intent().putExtra("id", id))
                }
                fragment.activity!!.finish()
                Log.e("tvSaveCoordinates", "id: " + fragment.selectedId)
            }
        }
    }

    /**
     * Component factory that passes target and the container to a static registrar helper and
     * returns that call's result.
     */
    override fun create(container: ServiceRegistry?): Any? {
        return CrashlyticsRegistrar.a(target as CrashlyticsRegistrar, container)
    }

    /**
     * Any result other than RESULT_OK, including a cancel, finishes the host and every activity
     * below it in the task that shares its affinity.
     */
    override fun onActivityResult(o: ActivityResult) {
        val result = o as ActivityResult

        if (result.resultCode != Activity.RESULT_OK) {
            val holder = target as AnimatorHolder
            (holder.host as ActivityContextWrapper).finish()
            (holder.host as ActivityContextWrapper).finishAffinity()
        }
    }

    /**
     * Each branch does its database work inside one transaction, marks it successful only after
     * every statement has run, and ends it in finally, so an exception rolls back all changes made
     * in that branch.
     */
    override fun execute(): Any? {
        when (kind) {
            26 -> {
                val store = (target as EventTransaction).eventStore as EventStore
                val database = store.database()
                database.beginTransaction()
                try {
                    // Kind 26 clears every dropped-event counter and records the current clock
                    // time as the last metrics upload in one transaction, so the counters are
                    // never cleared without the timestamp also moving.
                    database.compileStatement("DELETE FROM log_event_dropped").execute()
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime())
                        .execute()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return null
            }
            27 -> {
                val store = target as EventStore
                // Kind 27 starts from a builder with no window or summary, an empty entry list and
                // an empty namespace, hands it and the map to the cursor handler over every
                // log_event_dropped row, and returns the ClientMetrics that handler produces.
                val builder = ClientMetricsBuilder()
                builder.window = null
                builder.entries = ArrayList<Any?>()
                builder.summary = null
                builder.namespace = ""
                val map = HashMap<Any?, Any?>()
                val database = store.database()
                database.beginTransaction()
                val metrics = try {
                    val loaded = EventStore.useCursor(
                        database.rawQuery(
                            "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            arrayOf<String>()
                        ),
                        CursorDispatcher(store, map, builder, 13)
                    ) as ClientMetrics
                    database.setTransactionSuccessful()
                    loaded
                } finally {
                    database.endTransaction()
                }
                return metrics
            }
            28 -> {
                val store = target as EventStore
                // Kind 28 sets the cutoff to now minus cleanupAgeMs; with the clock at 1,000,000
                // ms and an age of 600,000 ms, events stamped before 400,000 ms are expired.
                val cutoff = store.clock.getTime() - store.config.cleanupAgeMs
                val database = store.database()
                database.beginTransaction()
                val deleted = try {
                    val args = arrayOf(cutoff.toString())
                    // Per-transport counts of expired events are read before the delete with the
                    // same cutoff argument inside the same transaction, so they cover the rows the
                    // delete removes; the branch returns the number of rows deleted.
                    EventStore.useCursor(
                        database.rawQuery(
                            "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                            args
                        ),
                        ExpiredEventCounter(store)
                    )
                    val count = database.delete("events", "timestamp_ms < ?", args)
                    database.setTransactionSuccessful()
                    count
                } finally {
                    database.endTransaction()
                }
                return deleted
            }
            else -> {
                // Default branch collects each distinct transport context that still has stored
                // events, rebuilding it from backend name, priority code and Base64-encoded
                // extras.
                val rescheduler = target as UploadRescheduler
                val database = (rescheduler.eventStore as EventStore).database()
                database.beginTransaction()
                val list = try {
                    val cursor = database.rawQuery(
                        "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        arrayOf<String>()
                    )
                    val contexts = try {
                        val found = ArrayList<TransportContext>()
                        while (cursor.moveToNext()) {
                            val contextBuilder = TransportContext.builder()
                            contextBuilder.setBackendName(cursor.getString(1))
                            contextBuilder.priority = PriorityCodes.fromValue(cursor.getInt(2))
                            val extras = cursor.getString(3)
                            // A null extras column stays null rather than becoming an empty array;
                            // flag 0 is Base64.DEFAULT.
                            contextBuilder.extras = if (extras == null) null else Base64.decode(extras, 0)
                            found.add(contextBuilder.build())
                        }
                        found
                    } finally {
                        // The cursor is closed in its own finally, so it is released even when
                        // building a context throws and before the transaction ends.
                        cursor.close()
                    }
                    database.setTransactionSuccessful()
                    contexts
                } finally {
                    database.endTransaction()
                }
                // Scheduling runs after the transaction has ended, so no transaction is open
                // during scheduler calls; each collected context is scheduled with the arguments 1
                // and false.
                for (transportContext in list) {
                    rescheduler.scheduler.schedule(transportContext, 1, false)
                }
                return null
            }
        }
    }

    /**
     * Completion listener that ignores the task's outcome: kind 1 completes the stored intent,
     * kind 2 resolves the helper's completion source with null via trySetResult, which leaves an
     * already-completed source unchanged, and other kinds cancel the scheduled future without
     * interrupting it.
     */
    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            1 -> IntentTaskHelper.completeIntent(target as Intent)
            2 -> (target as InterstitialHelper).completionSource.trySetResult(null)
            else -> (target as ScheduledFuture<*>).cancel(false)
        }
    }

    /**
     * Impression callback that passes target and the view to a static helper, with kind 15
     * selecting one helper and every other kind the other.
     */
    override fun onImpression(view: View?) {
        when (kind) {
            15 -> f0_2.d(target as f0_2, view)
            else -> e1_2.a(target as e1_2, view)
        }
    }

    /**
     * Appends the loaded ad to the presenter's list when that list is non-null, and resets adCount
     * to 0 in either case.
     */
    override fun onNativeAdLoaded(ad: NativeAd) {
        val presenter = target as AdPresenter
        presenter.items?.add(ad)
        presenter.adCount = 0
    }

    /**
     * Passes the App Set ID result together with target to a static platform helper.
     */
    override fun onSuccess(o: Any?) {
        com.vungle.ads.internal.platform.b_2.b(target as com.vungle.ads.internal.platform.b_2, o as AppSetIdInfo)
    }

    /**
     * Decodes the image at imagePath, writes it as SHARED_IMAGE.png in the app's external files
     * directory and opens a share chooser carrying a FileProvider content URI for it; a null path,
     * or a file BitmapFactory cannot decode, only logs an error.
     */
    fun shareImage(imagePath: String?) {
        if (imagePath != null) {
            val bitmap = BitmapFactory.decodeFile(imagePath)
            if (bitmap == null) {
                Log.e("Share Bitmap", "Failed to share bitmap.")
                return
            }
            val context = (target as MeasureHistoryAdapter).context
            try {
                // The fixed file name means each share overwrites the previous image; the
                // authority packageName + ".provider" must match a FileProvider declared in the
                // manifest whose paths cover this directory, or getUriForFile throws.
                val cachePath = File(context.getExternalFilesDir(null), "SHARED_IMAGE.png")
                val stream = FileOutputStream(cachePath)
                try {
                    // PNG is lossless, so compress ignores the quality value 90.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 90, stream)
                    stream.flush()
                } finally {
                    stream.close()
                }

                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "image/*"
                shareIntent.putExtra(
                    Intent.EXTRA_STREAM,
                    FileProvider.getUriForFile(
                        context,
                        context.packageName + ".provider",
                        cachePath
                    )
                )
                context.startActivity(Intent.createChooser(shareIntent, "Share Image"))
            } catch (e: IOException) {
                e.printStackTrace()
                Log.e("Share Bitmap", "Failed to share bitmap.")
            }
        } else {
            Log.e("Share Image", "Failed to capture screenshot.")
        }
    }
}
