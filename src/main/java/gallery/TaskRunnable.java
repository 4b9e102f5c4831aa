/*
 * A Runnable whose kind selects one of many unrelated jobs, with target, payload and extra holding
 * that job's arguments and cast to the needed types only when run() executes. Kind 0 queries the
 * device's image store, optionally within one folder, and reports the paths to a weakly held
 * ItemsListener. Kind 1 hands an intent to an IntentHandler and completes a task, and kind 2
 * finishes a job runner and notifies listeners. Kinds 3 to 12 forward their fields to a consumer
 * or static helpers, and any other kind starts emoji font loading.
 */
package gallery;

import ads.AdPayload;

import app.callbacks.IntentHandler;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.emoji2.text.FontRequestEmojiCompatConfig;

import com.applovin.sdk.AppLovinPostbackListener;
import com.google.android.gms.common.util.BiConsumer;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.vungle.ads.internal.downloader.n_2;
import com.vungle.ads.internal.util.s_2;

import emoji.Logger;

import field.areameasurement.gpsareameasurement.newGallery.CGalleryActivity;

import fontloader.FontMetadataLoader;
import fontloader.LoaderCallback;
import fontloader.MetadataLoader;

import androidx.emoji2.text.DefaultEmojiCompatConfig;

import com.google.common.util.concurrent.ListenableFuture;

import jobs.ExecutionListener;
import jobs.JobProcessor;
import jobs.JobRunner;

import loader.LoadCallback;

import tasks.TaskPayload;

import util.DensityUtil;

import workid.WorkId;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;

public final class TaskRunnable implements Runnable {
    /**
     * Each of these three fields holds a different type depending on kind; the cast in each case
     * shows which.
     */
    public final Object target;
    public final Object payload;
    public final Object extra;
    // selects which action run() performs
    public final int kind;

    public TaskRunnable(
        Object target,
        Object payload,
        Object extra,
        int kind
    ) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * The String argument is stored in extra, not payload, which is where kinds 0, 3, 4 and 11
     * read a String.
     */
    public TaskRunnable(
        Object target,
        String text,
        Object payload,
        int kind
    ) {
        this.kind = kind;
        this.target = target;
        this.extra = text;
        this.payload = payload;
    }

    /**
     * Fixes kind 12: the URL goes to extra, the queue to target and the callback to payload,
     * matching the order case 12 passes them on.
     */
    public TaskRunnable(String url, s_2 requestQueue, kotlin.jvm.functions.Function1 onSuccess) {
        this.kind = 12;
        this.extra = url;
        this.target = requestQueue;
        this.payload = onSuccess;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                int i = CGalleryActivity.defaultFlag;
                ArrayList<ImageItem> imageItems = new ArrayList<>();
                Context context = (Context) target;
                // If the listener has been garbage collected the reference is cleared and the
                // result is dropped without any callback.
                WeakReference weakReference = (WeakReference) payload;

                // Without a context nothing is queried, but a live listener still receives the
                // empty list.
                if (context == null) {
                    if (weakReference.get() != null) {
                        ((ItemsListener) weakReference.get()).onItemsLoaded(imageItems);
                    }
                } else {
                    Uri externalContentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

                    String[] projection = {"_data", "datetaken"};

                    String folderId = (String) extra;
                    // Folder id "-1" means all images, with no selection and no arguments; any
                    // other id, e.g. "42", becomes selection "bucket_id = ?" with arguments
                    // {"42"}.
                    String folderId2 = folderId.equals("-1") ? null : "bucket_id = ?";
                    String[] selectionArgs = !folderId.equals("-1") ? new String[]{String.valueOf(folderId)} : null;
                    // Newest photos come first, ordered by date taken.
                    String sortOrder = "datetaken DESC";

                    Cursor cursor = context.getContentResolver().query(externalContentUri, projection, folderId2, selectionArgs, sortOrder);

                    // A null cursor skips the loop, so the listener gets an empty list.
                    if (cursor != null) {
                        int columnIndex = cursor.getColumnIndex("_data");
                        while (cursor.moveToNext()) {
                            try {
                                ImageItem image = new ImageItem();
                                imageItems.size();
                                String imagePath = cursor.getString(columnIndex);
                                image.path = imagePath;
                                // Null paths are skipped, as is any path containing ".gif"
                                // anywhere: "/a/x.gif" and "/a/x.gif.jpg" are dropped, while
                                // "/a/x.GIF" is kept because the check is case-sensitive.
                                if (imagePath != null && !imagePath.contains(".gif")) {
                                    imageItems.add(image);
                                }
                            } catch (Exception e) {
                                // A row that throws is logged and skipped; the loop moves on to
                                // the next row.
                                e.printStackTrace();
                            }
                        }
                        cursor.close();
                    }

                    if (weakReference.get() != null) {
                        ((ItemsListener) weakReference.get()).onItemsLoaded(imageItems);
                    }
                }
                break;
            }
            case 1: {
                ((IntentHandler) this.target).getClass();

                final Intent intent = (Intent) payload;
                final TaskCompletionSource source = (TaskCompletionSource) extra;
                try {
                    ((IntentHandler) this.target).handleIntent(intent);
                } finally {
                    // The task is completed with null even when handleIntent throws; the exception
                    // still propagates afterwards.
                    source.setResult(null);
                }

                break;
            }
            case 2: {
                ((JobProcessor) this.target).getClass();

                final Future future = (ListenableFuture) payload;
                final JobRunner work = (JobRunner) extra;

                // Starts true and stays true when the future is interrupted or fails, so only a
                // successful false result turns rescheduling off.
                boolean reschedule = true;
                try {
                    reschedule = (Boolean) future.get();
                } catch (InterruptedException | ExecutionException ignored) {
                }

                // Under the processor's lock the runner is unregistered only if its id still maps
                // to this same runner, so a newer runner under the same id stays; every listener
                // is then given the id and the reschedule flag while the lock is held.
                synchronized (((JobProcessor) target).lock) {
                    WorkId workId = DensityUtil.idOf(work.spec);
                    String str = workId.id;

                    if (((JobProcessor) this.target).getRunner(str) == work) {
                        ((JobProcessor) this.target).removeRunner(str);
                    }

                    androidx.work.Logger.get().debug(JobProcessor.TAG, JobProcessor.class.getSimpleName() + " " + str + " executed; reschedule = " + reschedule);

                    for (ExecutionListener listener : (ArrayList<ExecutionListener>) ((JobProcessor) this.target).listeners) {
                        listener.onExecuted(workId, reschedule);
                    }
                }

                break;
            }
            // Cases 3 to 12 only cast the stored fields and pass them on; the argument order
            // differs per case, e.g. here and in case 4 extra comes before payload.
            case 3: {
                ((BiConsumer) this.target).accept((String) this.extra, (TaskPayload) this.payload);
                break;
            }
            case 4: {
                com.applovin.impl.adview.a_2.n((com.applovin.impl.adview.a_2) this.target, (String) this.extra, (String) this.payload);
                break;
            }
            case 5: {
                com.applovin.impl.sdk.network.b_2.f((com.applovin.impl.sdk.network.b_2) target, (com.applovin.impl.sdk.network.d_2) payload, (AppLovinPostbackListener) extra);
                break;
            }
            case 6: {
                com.vungle.ads.internal.downloader.l_2.a((com.vungle.ads.internal.downloader.l_2) target, (n_2) payload, (com.vungle.ads.internal.downloader.i) extra);
                break;
            }
            case 7: {
                com.vungle.ads.internal.load.j.a((com.vungle.ads.internal.load.k_2) target, (Throwable) payload, (AdPayload) extra);
                break;
            }
            case 8: {
                com.vungle.ads.internal.load.j.b((com.vungle.ads.internal.load.k_2) target, (AdPayload) payload, (com.vungle.ads.internal.network.j) extra);
                break;
            }
            case 9: {
                com.vungle.ads.internal.load.m_2.b((File) target, (File) payload, (File) extra);
                break;
            }
            case 10: {
                com.vungle.ads.internal.load.m_2.a((com.vungle.ads.internal.downloader.d_2) target, (n_2) payload, (File) extra);
                break;
            }
            case 11: {
                com.vungle.ads.internal.network.l_2.b((com.vungle.ads.internal.network.l_2) target, (String) extra, (String) payload);
                break;
            }
            case 12: {
                s_2.a((String) extra, (s_2) target, (kotlin.jvm.functions.Function1) payload);
                break;
            }
            default: {
                Logger logger = (Logger) this.target;
                LoadCallback emojiCompatInitCallback = (LoadCallback) this.payload;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.extra;
                logger.getClass();
                try {
                    // A null configuration means no font provider, turned into an exception so the
                    // catch below reports it.
                    FontRequestEmojiCompatConfig downloadableFontsWorker = androidx.emoji2.text.DefaultEmojiCompatConfig.create(logger.context);
                    if (downloadableFontsWorker == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }

                    FontMetadataLoader fontProviderHelper = (FontMetadataLoader) (MetadataLoader)MetadataLoader.of(downloadableFontsWorker);

                    // The executor is installed under the loader's own lock before loading starts.
                    synchronized (fontProviderHelper.lock) {
                        fontProviderHelper.executor = threadPoolExecutor;
                    }

                    // LoaderCallback receives both the init callback and the executor.
                    MetadataLoader.of(downloadableFontsWorker).load(new LoaderCallback(emojiCompatInitCallback, threadPoolExecutor));
                } catch (Throwable t) {
                    // Any failure during setup, including the missing-provider case, goes to
                    // onFailed, and the executor is shut down so it accepts no further tasks.
                    emojiCompatInitCallback.onFailed(t);
                    threadPoolExecutor.shutdown();
                }
                break;
            }
        }
    }
}
