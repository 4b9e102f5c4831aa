/*
 * Robolectric tests that drive the app's media and mail screens end to end: the gallery feeding
 * the save screen, the image picker, the gallery camera, the support, feedback and report forms,
 * and the ad log viewer. Before each test a fake content provider is registered under the "media"
 * authority, and RewardedPrefs.labelValue is cleared, because the gallery leaves the picked path
 * in that static field and it would otherwise carry over between tests. Helpers let the background
 * loaders finish and force a layout so that list rows exist before they are clicked. Activity
 * results are handed back to the launching screen by hand with receiveResult, in the order a real
 * device would deliver them.
 */
package field.areameasurement.gpsareameasurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.example.remotead.LogsActivity;
import field.areameasurement.gpsareameasurement.activities.CustomerSupportActivity;
import field.areameasurement.gpsareameasurement.activities.FeedbackActivity;
import field.areameasurement.gpsareameasurement.activities.GalleryActivity;
import field.areameasurement.gpsareameasurement.activities.ReportActivity;
import field.areameasurement.gpsareameasurement.multiimagepicker.activities.ImagePickerActivity;
import field.areameasurement.gpsareameasurement.multiimagepicker.activities.features.ImagePickerConfig;
import field.areameasurement.gpsareameasurement.multiimagepicker.activities.models.ModelImage;
import field.areameasurement.gpsareameasurement.newGallery.CGalleryActivity;
import field.areameasurement.gpsareameasurement.utils.RewardedPrefs;
import gallery.ui.ThumbViewHolder;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import logging.Logger;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MediaJobsTest {

    /** The device's MediaStore, filled by the test: two albums, one gif that the gallery skips. */
    public static class Media extends ContentProvider {
        /**
         * Each row lines up with COLUMNS by index: id, bucket id, album name, path, file name,
         * size and mime type. Two rows share bucket "20".
         */
        static final Object[][] ROWS = {
                {1L, "10", "Camera", "/sdcard/DCIM/a.jpg", "a.jpg", 100L, "image/jpeg"},
                {2L, "20", "Fields", "/sdcard/Fields/b.jpg", "b.jpg", 200L, "image/jpeg"},
                {3L, "20", "Fields", "/sdcard/Fields/c.gif", "c.gif", 300L, "image/gif"}};

        @Override public boolean onCreate() { return true; }

        /**
         * The order here must match the order of the values in ROWS, because query copies values
         * by this index.
         */
        static final String[] COLUMNS = {"_id", "bucket_id", "bucket_display_name", "_data", "_display_name", "_size", "mime_type"};

        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The caller's projection shapes the cursor when one is given. RowBuilder.add by
            // column name ignores columns the cursor lacks, so a narrow projection still gets only
            // its own columns.
            MatrixCursor cursor = new MatrixCursor(projection != null ? projection : COLUMNS);
            for (Object[] row : ROWS) {
                // Only the prefix of the selection is read, so at most one filter applies per
                // query. For example, "bucket_id=?" with args {"20"} yields b.jpg and c.gif, a
                // selection starting with "mime_type" yields a.jpg and b.jpg, and a null selection
                // yields all three rows.
                boolean bucket = selection != null && selection.startsWith("bucket_id");
                boolean image = selection != null && selection.startsWith("mime_type");
                // A bucket selection needs a non-empty args array, since args[0] is the bucket
                // compared with each row. The mime filter only drops "image/gif" and ignores the
                // arguments.
                if ((!bucket || row[1].equals(args[0])) && (!image || !row[6].equals("image/gif"))) {
                    MatrixCursor.RowBuilder values = cursor.newRow();
                    for (int i = 0; i < COLUMNS.length; i++) values.add(COLUMNS[i], row[i]);
                }
            }
            return cursor;
        }

        /**
         * Writes and type lookups are no-ops, because the tests only read from the store.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Before
    public void fillMediaStore() {
        // "media" is the MediaStore authority, so the app's MediaStore queries resolve to Media
        // instead of the device store.
        Robolectric.setupContentProvider(Media.class, "media");
        RewardedPrefs.labelValue = null;
    }

    /** The gallery loads on its own threads and posts to the main looper. */
    private static void settle() {
        // Forty rounds of 100 ms on the paused main looper plus 100 ms of real sleep come to about
        // four seconds of each. The sleep gives the loader threads real time to post, and the idle
        // runs what they posted.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try { Thread.sleep(100); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // Rows are only bound after a measure and layout pass. Without the fixed 1080 by 1920
        // layout, findViewHolderForAdapterPosition returns null. Positions that don't fit on
        // screen can still return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void aPhotoPickedInTheGalleryIsReturnedToTheSaveScreen() {
        // The permission must be granted before the gallery starts, or it asks for it instead of
        // loading.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        field.areameasurement.gpsareameasurement.activities.SaveActivityNew saver = MapJobsTest.saveScreen();
        saver.getAddImageButton().performClick();
        // The intent the save screen sent is reused both to start the gallery and later to deliver
        // its result.
        Intent toGallery = shadowOf(saver).getNextStartedActivityForResult().intent;
        CGalleryActivity gallery = Robolectric.buildActivity(CGalleryActivity.class, toGallery).setup().get();
        settle();
        assertEquals("All", gallery.titleView.getText().toString());
        // Position 2 of the folder list is the "Fields" album, as the title check after its click
        // shows.
        assertEquals(3, gallery.folderList.getAdapter().getItemCount());
        // Three provider rows give two grid items under "All", since the gif is not listed.
        assertEquals(2, gallery.recyclerView.getAdapter().getItemCount());

        gallery.titleView.performClick();
        assertEquals(View.VISIBLE, gallery.folderList.getVisibility());
        row(gallery.folderList, 2).itemView.performClick();
        settle();
        assertEquals("Fields", gallery.titleView.getText().toString());
        assertEquals(View.GONE, gallery.folderList.getVisibility());
        assertEquals(1, gallery.recyclerView.getAdapter().getItemCount());
        row(gallery.recyclerView, 0).itemView.performClick();
        // view_0703 is the button the test uses as Done. It only becomes visible once a photo is
        // selected.
        View done = gallery.findViewById(R.id.view_0703);
        assertEquals(View.VISIBLE, done.getVisibility());
        done.performClick();
        // the save screen's result handler (ActivityResultHandler kind 1) reads the path from here
        assertEquals("/sdcard/Fields/b.jpg", RewardedPrefs.labelValue);
        assertEquals(Activity.RESULT_OK, shadowOf(gallery).getResultCode());
        assertTrue(gallery.isFinishing());
        // Robolectric doesn't route results between activities, so the save screen is given the
        // gallery's result directly.
        shadowOf(saver).receiveResult(toGallery, Activity.RESULT_OK, null);
        assertEquals("/sdcard/Fields/b.jpg", saver.getSelectedImages().get(0).uri.toString());
        // a camera photo, then back in the gallery, Done before picking adds nothing
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        saver.findViewById(R.id.camera).performClick();
        Intent capture = shadowOf(saver).getNextStartedActivityForResult().intent;
        // The camera result carries a small bitmap in the "data" extra, which adds a second image
        // to the save screen.
        shadowOf(saver).receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)));
        saver.getAddImageButton().performClick();
        Intent again = shadowOf(saver).getNextStartedActivityForResult().intent;
        CGalleryActivity second = Robolectric.buildActivity(CGalleryActivity.class, again).setup().get();
        // Done without a pick still returns its result code. Passing that code through checks that
        // the save screen keeps its two images, the gallery photo and the camera photo.
        second.findViewById(R.id.view_0703).performClick();
        shadowOf(saver).receiveResult(again, shadowOf(second).getResultCode(), null);
        assertEquals(2, saver.getSelectedImages().size());
        // saved with the measurement
        ((android.widget.EditText) saver.findViewById(R.id.drawableName)).setText("Field one");
        saver.findViewById(R.id.saveButton).performClick();
        // The first selected image, the gallery pick, is stored as image1 of the saved
        // measurement.
        assertEquals("/sdcard/Fields/b.jpg", MapJobsTest.stored(saver).getImage1());
    }

    @Test
    public void theImagePickerShowsTheDevicesImagesAndReturnsThePickedOnes() throws Exception {
        // the image already picked is a real file, so its thumbnail loads
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ModelImage image = new ModelImage();
        image.filePath = file.getAbsolutePath();
        // The parcel is written by hand and rewound to position 0, so the ImagePickerConfig
        // constructor reads a null parcelable and then -1. Without setDataPosition(0) its reads
        // would start past the written data.
        Parcel base = Parcel.obtain();
        base.writeParcelable(null, 0);
        base.writeInt(-1);
        base.setDataPosition(0);
        ImagePickerConfig config = new ImagePickerConfig(base);
        config.selectedImages = new ArrayList<>(Collections.singletonList(image));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImagePickerActivity.class).putExtra(ImagePickerActivity.EXTRA_CONFIG, config);
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, intent).setup().get();
        RecyclerView grid = picker.findViewById(R.id.pickerGrid);
        assertEquals(3, grid.getAdapter().getItemCount());
        // The last position must also get a view holder after the forced layout.
        assertNotNull(row(grid, 2));
        // The holder of the preselected image is fetched before settle, so its thumbnail can load
        // on the background threads during settle.
        ImageView thumbnail = ((ThumbViewHolder) row(picker.findViewById(R.id.pickerSelected), 0)).thumbnail;
        settle();
        assertNotNull(thumbnail.getDrawable());
        picker.findViewById(R.id.pickerDone).performClick();
        // Done returns the preselected image unchanged in the EXTRA_IMAGES list.
        ArrayList<ModelImage> result = shadowOf(picker).getResultIntent().getParcelableArrayListExtra(ImagePickerActivity.EXTRA_IMAGES);
        assertEquals(file.getAbsolutePath(), result.get(0).filePath);
    }

    @Test
    public void theGalleryCameraAsksPermissionThenReturnsTheSavedPhoto() {
        Intent camera = new Intent(RuntimeEnvironment.getApplication(), CGalleryActivity.class).putExtra("camera", true);
        CGalleryActivity gallery = Robolectric.buildActivity(CGalleryActivity.class, camera).setup().get();
        // Under Robolectric a permission request shows up both as a recorded request and as a
        // started activity with the REQUEST_PERMISSIONS action.
        assertEquals(1, shadowOf(gallery).getLastRequestedPermission().requestCode);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(gallery).getNextStartedActivityForResult().intent.getAction());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        gallery.findViewById(R.id.camera).performClick();
        Intent capture = shadowOf(gallery).getNextStartedActivityForResult().intent;
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Bitmap photo = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        shadowOf(gallery).receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        // The captured bitmap is saved as pic.jpg in the app's files directory, and that absolute
        // path is passed on through labelValue.
        assertEquals(new File(gallery.getFilesDir(), "pic.jpg").getAbsolutePath(), RewardedPrefs.labelValue);
        assertEquals(Activity.RESULT_OK, shadowOf(gallery).getResultCode());
        assertTrue(gallery.isFinishing());
    }

    @Test
    public void supportMessageTakesGalleryImagesUpToTheFreeSlotsAndMailsTheText() {
        CustomerSupportActivity support = Robolectric.buildActivity(CustomerSupportActivity.class).setup().get();
        support.findViewById(R.id.send_button).performClick();
        // Sending with no text and no attachments starts nothing.
        assertNull(shadowOf(support).getNextStartedActivity());

        support.findViewById(R.id.upload_button).performClick();
        Intent toGallery = shadowOf(support).getNextStartedActivityForResult().intent;
        // With nothing attached, the support screen offers five slots. The count is overwritten on
        // the same intent object so the later receiveResult still matches the request.
        assertEquals(5, toGallery.getIntExtra("remainingSlots", 0));
        // four images already attached leave one free slot
        toGallery.putExtra("remainingSlots", 1);
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, toGallery).setup().get();
        RecyclerView grid = gallery.findViewById(R.id.recyclerView);
        assertEquals(2, grid.getAdapter().getItemCount());
        row(grid, 0).itemView.performClick();
        row(grid, 1).itemView.performClick();
        // With one free slot, the second click exceeds the limit and a toast is shown instead of a
        // second selection.
        assertNotNull(ShadowToast.getLatestToast());
        // emptyText is the view the test clicks to confirm the selection and finish the gallery.
        gallery.findViewById(R.id.emptyText).performClick();
        Intent picked = shadowOf(gallery).getResultIntent();
        assertEquals(1, picked.getStringArrayListExtra("selectedMedia").size());
        // Each selected entry is a comma-joined string whose tail is name, size and mime type,
        // here ",a.jpg,100,image/jpeg" from the first provider row.
        assertTrue(picked.getStringArrayListExtra("selectedMedia").get(0).endsWith(",a.jpg,100,image/jpeg"));

        shadowOf(support).receiveResult(toGallery, Activity.RESULT_OK, picked);
        assertEquals(1, support.getSelectedImages().size());
        // the attached image shows with a badge that takes it off again
        RecyclerView attached = support.findViewById(R.id.attachments_recycler_view);
        View attachment = row(attached, 0).itemView;
        assertNotNull(attachment.findViewById(R.id.item_icon));
        // Clicking the badge removes the attachment from the selection, leaving the list empty.
        attachment.findViewById(R.id.icon_badge).performClick();
        assertEquals(0, support.getSelectedImages().size());
        ((EditText) support.findViewById(R.id.feedback_edit_text)).setText("  The map does not open  ");
        support.findViewById(R.id.send_button).performClick();
        // The started activity is a chooser, and the actual mail intent is wrapped in its
        // EXTRA_INTENT.
        Intent mail = shadowOf(support).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", mail.getType());
        assertEquals("The map does not open", mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void feedbackNeedsAnEmailThenMailsTheRatingAndText() {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        EditText email = feedback.findViewById(R.id.emailInput);
        feedback.findViewById(R.id.ratingImage2).performClick();
        ((EditText) feedback.findViewById(R.id.problemInput)).setText("Slow GPS");
        feedback.findViewById(R.id.submitButton).performClick();
        // An empty email field blocks submission even with a rating and a problem text set, and
        // puts the empty-field error on the email input.
        assertEquals(feedback.getString(R.string.error_field_empty), email.getError().toString());
        assertNull(shadowOf(feedback).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        email.setText("me@example.org");
        feedback.findViewById(R.id.submitButton).performClick();
        Intent mail = shadowOf(feedback).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The subject is the text of the rating level picked with ratingImage2.
        assertEquals(feedback.getLevelText(), mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("me@example.org"));
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("Slow GPS"));
    }

    @Test
    public void reportNeedsDeviceAndEmailThenMailsAndCloses() {
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class).setup().get();
        // Runs the work the report screen posts while starting, before its fields are checked.
        shadowOf(Looper.getMainLooper()).idle();
        EditText device = report.findViewById(R.id.deviceNameInput);
        EditText email = report.findViewById(R.id.emailInput);
        report.findViewById(R.id.submitButton).performClick();
        // Fields are checked one at a time, device first. The email error only appears once the
        // device name is filled in.
        assertEquals(report.getString(R.string.error_field_empty), device.getError().toString());
        device.setText("Pixel");
        report.findViewById(R.id.submitButton).performClick();
        assertEquals(report.getString(R.string.error_field_empty), email.getError().toString());
        assertNull(shadowOf(report).getNextStartedActivity());

        email.setText("me@example.org");
        ((EditText) report.findViewById(R.id.problemInput)).setText("Crash on save");
        report.findViewById(R.id.submitButton).performClick();
        Intent mail = shadowOf(report).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The report subject is the fixed bug-report string, and the body holds both the device
        // name and the problem text.
        assertEquals(report.getString(R.string.sl_report_bug), mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("Pixel"));
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("Crash on save"));
        // Unlike the other forms, the report screen closes itself after starting the mail.
        assertTrue(report.isFinishing());
    }

    @Test
    public void logsListTheAdLogFilesByKindAndShowOne() {
        // One entry tagged "Master" is written before the screen opens, so the Master kind has
        // exactly one file to list.
        new Logger(RuntimeEnvironment.getApplication(), 3).log("consent failed", "Master");
        LogsActivity logs = Robolectric.buildActivity(LogsActivity.class).setup().get();
        RecyclerView kinds = logs.findViewById(R.id.apps_recycler_view);
        // Six log kinds are listed whether or not they have files, with Master first.
        assertEquals(6, kinds.getAdapter().getItemCount());
        TextView master = row(kinds, 0).itemView.findViewById(R.id.buttonFile);
        assertEquals("Master", master.getText().toString());
        master.performClick();
        RecyclerView files = logs.findViewById(R.id.logs_recycler_view);
        assertEquals(1, files.getAdapter().getItemCount());
        row(files, 0).itemView.findViewById(R.id.buttonFile).performClick();
        // The file's text is shown in btnClearAll, each entry followed by a blank line.
        assertTrue(((TextView) logs.findViewById(R.id.btnClearAll)).getText().toString().contains("consent failed\n\n"));
    }
}
