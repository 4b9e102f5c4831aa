/*
 * Bundles many unrelated deferred actions into one Runnable. The integer b picks a branch, and the
 * two untyped slots d and c carry that branch's objects, which are cast back to their real types
 * inside run. Callers build it with a fixed kind and hand it to a thread or executor; for example
 * D_2.onFailure posts kind 0 with the ad and the error through runOnUiThread. The branches cover
 * ad callbacks, worker future completion, map screen updates, screenshot saving, billing price
 * display, power unit conversion, task queue chaining and provider wiring. A kind that does not
 * match the objects passed fails only when run executes, as a ClassCastException.
 */
package com.vungle.ads

import android.app.job.JobParameters
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.os.Environment
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.webkit.WebView
import android.widget.Toast
import androidx.fragment.app.Fragment
import work.ConstraintTrackingWorker
import ads.InterstitialManager
import com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails as OfferDetails
import com.android.billingclient.api.ProductDetails as ProductInfo
import callbacks.LoadCallback
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.maps.model.LatLng
import com.vungle.ads.internal.network.l_2
import components.DeferredProvider
import components.LazyValueSet
import bindings.PowerConverterBinding
import executors.TaskQueue
import field.areameasurement.gpsareameasurement.R
import field.areameasurement.gpsareameasurement.activities.BetaMapActivity
import field.areameasurement.gpsareameasurement.activities.InAppPurchaseActivity
import field.areameasurement.gpsareameasurement.activities.PowerConverterActivity
import field.areameasurement.gpsareameasurement.multiimagepicker.activities.ImagePickerActivity
import field.areameasurement.gpsareameasurement.utils.LocaleUtils
import field.areameasurement.gpsareameasurement.utils.PreferenceUtils
import futures.ResultFuture
import common.ReloadTask as ValueHolder
import inject.Provider as ValueProvider
import picker.ImagePickerView
import platformdata.PlatformResult
import presenter.BasePresenter
import work.WorkerConstants
import java.io.File

/**
 * d is usually the receiver and c the payload, but the order is not fixed: kind 15 takes the
 * product in d and the activity in c, and kind 17 takes the queue in d and the task in c.
 */
class C_2(val b: Int, val d: Any?, val c: Any?) : Runnable {
    override fun run() {
        // Kinds 0 to 8 forward to static helpers of the ad classes. Any value outside 0 to 21
        // falls to the else branch, which assumes a LazyValueSet.
        when (b) {
            // Hands the failure to the ad listener's onAdFailedToPlay through D_2.b.
            0 -> D_2.b(d as E_2, c as g1_2)
            1 -> Z_2.c(d as f0_2, c as g1_2)
            2 -> com.vungle.ads.internal.x_2.e(d as com.vungle.ads.internal.y_2, c as g1_2)
            3 -> com.vungle.ads.internal.m0_2.a(d as com.vungle.ads.internal.m0_2, c as g1_2)
            4 -> com.vungle.ads.internal.load.e_2.b(d as com.vungle.ads.internal.load.i, c as com.vungle.ads.internal.downloader.n_2)
            5 -> l_2.a(d as l_2, c as String)
            6 -> com.vungle.ads.internal.platform.b_2.a(d as com.vungle.ads.internal.platform.b_2, c as PlatformResult)
            7 -> com.vungle.ads.internal.ui.o_2.b(d as com.vungle.ads.internal.ui.o_2, c as WebView)
            8 -> com.vungle.ads.internal.util.i.b(d as Context, c as com.vungle.ads.internal.util.i)
            9 -> {
                val constraintTrackingWorker = d as ConstraintTrackingWorker
                val innerFuture = c as ResultFuture
                // The flag d and the future f are handled under the worker's lock c, so checking
                // the flag and setting the future happen as one step.
                synchronized(constraintTrackingWorker.c) {
                    // When d is set, the outer future resolves to retry instead of following the
                    // inner one.
                    if (constraintTrackingWorker.d) {
                        val future = constraintTrackingWorker.f
                        val tag = WorkerConstants.TAG
                        future.set(androidx.work.ListenableWorker.Result.retry())
                    } else {
                        // Otherwise the outer future adopts whatever result the inner future
                        // produces.
                        constraintTrackingWorker.f.setFuture(innerFuture)
                    }
                }
            }
            // Starts an interstitial load that reports to the given callback.
            10 -> (d as InterstitialManager).loadAd(c as LoadCallback)
            11 -> {
                val defaultValue = BetaMapActivity.DEFAULT_VALUE
                val betaMapActivity = d as BetaMapActivity
                // The long extra "id" defaults to -1 when it is absent, and it is passed as a
                // string, so a missing id becomes the lookup key "-1".
                betaMapActivity.displayItem(PreferenceUtils.getItemById(betaMapActivity.getApplicationContext(), (c as Intent).getLongExtra("id", -1).toString()))
                val map = betaMapActivity.googleMap
                // After the item is shown, the map and marker click listeners are cleared and both
                // flags are turned off. The null check skips the listener part when the map is not
                // ready yet.
                if (map != null) {
                    map.setOnMapClickListener(null)
                    val googleMap2 = betaMapActivity.googleMap
                    googleMap2!!.setOnMarkerClickListener(null)
                }
                betaMapActivity.isMapClickEnabled = false
                betaMapActivity.isMarkerClickEnabled = false
                val supportMapFragment: Fragment? = betaMapActivity.mapFragment
                // requireView throws if the fragment has no view yet.
                if (supportMapFragment != null) {
                    supportMapFragment?.requireView()?.isClickable = false
                }
            }
            12 -> {
                val betaMapActivity2 = d as BetaMapActivity
                val bitmap = c as Bitmap
                val defaultValue = BetaMapActivity.DEFAULT_VALUE
                try {
                    // Enables the capture frame's drawing cache so that its current contents can
                    // be read as a bitmap.
                    betaMapActivity2.findViewById<View?>(R.id.fl_capture).setDrawingCacheEnabled(true)
                    val drawingCache = betaMapActivity2.findViewById<View?>(R.id.fl_capture).getDrawingCache()
                    // The output takes the cache's size in RGB_565, with no alpha. The passed
                    // bitmap is drawn first as the background, and the frame's cache is drawn on
                    // top of it.
                    val createBitmap = Bitmap.createBitmap(drawingCache.getWidth(), drawingCache.getHeight(), Bitmap.Config.RGB_565)
                    val canvas = Canvas(createBitmap)
                    canvas.drawBitmap(bitmap, Matrix(), null as Paint?)
                    canvas.drawBitmap(drawingCache, 0.0f, 0.0f, null as Paint?)
                    val sdk = android.os.Build.VERSION.SDK_INT
                    val absolutePath: String
                    // Below API 29 the shared Pictures directory is the base. From 29 on, the
                    // app's own external files directory is used.
                    if (sdk < 29) {
                        absolutePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).absolutePath
                    } else {
                        var externalFilesDir: File? = betaMapActivity2.getExternalFilesDir("")
                        absolutePath = externalFilesDir!!.getAbsolutePath()
                    }
                    // One timestamp names the saved file and builds the stored path: a time of
                    // 12345 gives the name 12345_Custom_Path.
                    val currentTimeMillis = System.currentTimeMillis()
                    LocaleUtils.saveBitmap(createBitmap, absolutePath, currentTimeMillis.toString() + "_Custom_Path")
                    val fileName = currentTimeMillis.toString() + "_Custom_Path"
                    // The path is assembled here rather than returned by saveBitmap. It joins the
                    // base directory, a Saved Images subfolder, the file name and .jpg.
                    if (sdk < 29) {
                        betaMapActivity2.capturedImagePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + "/Saved Images/" + fileName + ".jpg"
                    } else {
                        var externalFilesDir: File? = betaMapActivity2.getExternalFilesDir("")
                        betaMapActivity2.capturedImagePath = externalFilesDir!!.getAbsolutePath() + "/Saved Images/" + fileName + ".jpg"
                        Log.e("captured", "called a0: " + betaMapActivity2.capturedImagePath)
                    }
                } catch (e: Exception) {
                    // Any failure, such as a missing capture view or a missing directory, is only
                    // printed. In that case capturedImagePath keeps its earlier value.
                    e.printStackTrace()
                }
            }
            13 -> {
                val defaultValue = BetaMapActivity.DEFAULT_VALUE
                val betaMapActivity3 = d as BetaMapActivity
                // Rebinds the text view fields to the content layout's views, then writes each
                // coordinate as the plain double text, so 12.5 shows as "12.5".
                betaMapActivity3.latitudeTextView = betaMapActivity3.getBinding().contentLayout.latitudeValue
                betaMapActivity3.longitudeTextView = betaMapActivity3.getBinding().contentLayout.longitudeValue
                betaMapActivity3.latitudeTextView!!.setText("" + (c as LatLng).latitude)
                betaMapActivity3.longitudeTextView!!.setText("" + (c as LatLng).longitude)
            }
            14 -> {
                val defaultValue = BetaMapActivity.DEFAULT_VALUE
                val betaMapActivity4 = d as BetaMapActivity
                val loadAnimation = AnimationUtils.loadAnimation(betaMapActivity4, R.anim.animation_bottom_up_start)
                loadAnimation.setRepeatCount(-1)
                loadAnimation.setRepeatMode(-1)
                // Sets isAnimated, then applies the pending update if one is waiting.
                betaMapActivity4.isAnimated = true
                if (betaMapActivity4.hasPendingUpdate) {
                    betaMapActivity4.applyPendingUpdate()
                }
            }
            15 -> {
                val defaultValue = InAppPurchaseActivity.DEFAULT_VALUE
                val productInfo = d as ProductInfo
                val productId = productInfo.productId
                // The product id picks which price field is filled. Ids other than the three
                // listed leave the screen unchanged.
                val equal = productId == "gpsarea_1week_subscription"
                val offers = productInfo.subscriptionOfferDetails
                val purchaseActivity = c as InAppPurchaseActivity
                if (equal) {
                    // Shows the formatted price of the first pricing phase of the first offer. A
                    // product whose offer list is null fails at the !! operator.
                    purchaseActivity.getBinding().weeklyPrice.setText((offers!![0] as OfferDetails).pricingPhases.pricingPhaseList[0].formattedPrice)
                } else if (productId == "area_measure__monthly_subsc") {
                    purchaseActivity.getBinding().monthlyPrice.setText((offers!![0] as OfferDetails).pricingPhases.pricingPhaseList[0].formattedPrice)
                } else if (productId == "area_measure_yearly_subsc") {
                    purchaseActivity.getBinding().yearlyPrice.setText((offers!![0] as OfferDetails).pricingPhases.pricingPhaseList[0].formattedPrice)
                }
            }
            16 -> {
                val initialIndex = PowerConverterActivity.INITIAL_INDEX
                val powerConverterActivity = d as PowerConverterActivity
                // Switches the screen from the loading and empty states to the result view before
                // computing.
                powerConverterActivity.binding.loadingView.stopShimmer()
                powerConverterActivity.binding.emptyLayout.setVisibility(View.GONE)
                powerConverterActivity.binding.resultContainer.setVisibility(View.VISIBLE)
                val powerConverterBinding: PowerConverterBinding = c as PowerConverterBinding
                // Editor action 6 is the IME done action, sent to the input field.
                powerConverterBinding.inputValue.onEditorAction(6)
                val selectedItemPosition = powerConverterActivity.binding.fromSpinner.getSelectedItemPosition()
                val selectedItemPosition2 = powerConverterActivity.binding.toSpinner.getSelectedItemPosition()
                val inputText = powerConverterBinding.inputValue.getText().toString()
                var valueOf: Float? = null
                val it: ValueHolder? = powerConverterActivity.converterHelper
                val converted: Float?
                if (it != null) {
                    // The convert click (ClickDispatcher kind 6) posts this only for text that
                    // parses as a number.
                    val f = inputText.toFloat()
                    // The source unit is 0 (kept as is), 1 (divided by 0.7457) or 2 (divided by
                    // 745.7). For any other position the holder keeps its previous value.
                    if (selectedItemPosition != 0) {
                        if (selectedItemPosition != 1) {
                            if (selectedItemPosition == 2) {
                                it.value = f / 745.7f
                            }
                        } else {
                            it.value = f / 0.7457f
                        }
                    } else {
                        it.value = f
                    }
                    converted = it.value as Float?
                } else {
                    converted = null
                }
                // The intermediate value is turned into a string and parsed again. With no helper,
                // both steps are skipped and selectedUnit becomes the text "null".
                val input = converted.toString()
                val it2: ValueHolder? = powerConverterActivity.converterHelper
                if (it2 != null) {
                    val value = input.toFloat()
                    it2.value = value
                    // The target unit uses position 1 (times 0.7457) or 2 (times 745.7);
                    // anything else keeps the intermediate value. For example, 1 from position 2
                    // to position 1 is 1 / 745.7 * 0.7457 = 0.001 (one mechanical horsepower in both).
                    if (selectedItemPosition2 != 1) {
                        if (selectedItemPosition2 == 2) {
                            it2.value = value * 745.7f
                        }
                    } else {
                        it2.value = value * 0.7457f
                    }
                    valueOf = it2.value as Float?
                }
                // The result is kept as text; an input of 2 from position 0 to position 0 shows
                // 2.0.
                powerConverterActivity.selectedUnit = valueOf.toString()
                Log.d("ALEX", "input : " + powerConverterActivity.selectedUnit)
                powerConverterBinding.outputValue.setText(powerConverterActivity.selectedUnit)
            }
            17 -> {
                val runnable = c as Runnable
                val taskQueue = d as TaskQueue
                // The finally block makes the queue schedule its next task even when this one
                // throws, so a failing task does not stall the tasks after it. The exception still
                // propagates.
                try {
                    runnable.run()
                } finally {
                    taskQueue.scheduleNext()
                }
            }
            18 -> {
                // Runs the action only while the presenter's view is non-null; otherwise the
                // action is dropped.
                if ((d as BasePresenter).view as ImagePickerView? != null) {
                    (c as Runnable).run()
                }
            }
            19 -> {
                // Reaches the activity through the holder's presenter and that presenter's view.
                // The casts fail if the view is null or is not an ImagePickerActivity.
                val imagePickerActivity = ((d as ValueHolder).value as BasePresenter).view as ImagePickerView as ImagePickerActivity
                // A NullPointerException is shown as missing images. Any other throwable, or null,
                // is shown as an unknown error.
                val throwable: Throwable? = c as Throwable?
                Toast.makeText(imagePickerActivity, if (throwable != null && throwable is NullPointerException) "Images not exist" else "Unknown Error", Toast.LENGTH_SHORT).show()
            }
            20 -> {
                // Ends the job with needsReschedule set to false, so the scheduler does not retry
                // it.
                val serviceState = JobInfoSchedulerService.b
                (d as JobInfoSchedulerService).jobFinished(c as JobParameters, false)
            }
            21 -> {
                val deferredProvider = d as DeferredProvider
                val provider = c as ValueProvider
                // A delegate other than EMPTY_PROVIDER means a provider was already installed, so
                // a second call throws before anything changes.
                if (deferredProvider.delegate != DeferredProvider.EMPTY_PROVIDER) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                // Under the provider's lock, the waiting handler is taken and cleared and the
                // delegate is set. The handler is then called after the lock is released.
                val handler = synchronized(deferredProvider) {
                    val currentHandler = deferredProvider.handler
                    deferredProvider.handler = null
                    deferredProvider.delegate = provider
                    currentHandler
                }
                handler.handle(provider)
            }
            else -> {
                val lazyValueSet = d as LazyValueSet
                val provider = c as ValueProvider
                // Until values exists, providers are queued in pendingProviders. After that, each
                // provider is resolved at once with get() and added. The lock makes the null check
                // and the add a single step.
                synchronized(lazyValueSet) {
                    val values = lazyValueSet.values
                    if (values == null) {
                        lazyValueSet.pendingProviders.add(provider)
                    } else {
                        values.add(provider.get())
                    }
                }
            }
        }
    }
}
