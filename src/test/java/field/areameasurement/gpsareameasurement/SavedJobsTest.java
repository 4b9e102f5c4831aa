package field.areameasurement.gpsareameasurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.history.MapViewHolder;
import com.google.android.gms.maps.model.LatLng;
import field.areameasurement.gpsareameasurement.activities.BetaMapActivity;
import field.areameasurement.gpsareameasurement.activities.SavedMeasurementsNewActivity;
import field.areameasurement.gpsareameasurement.models.MarkerPointWrapperModel;
import field.areameasurement.gpsareameasurement.models.MeasureWrapModel;
import field.areameasurement.gpsareameasurement.utils.PreferenceUtils;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import json.JsonSerializer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SavedJobsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void clearSharedLists() {
        SavedMeasurementsNewActivity.savedMeasurements = new ArrayList<>();
    }

    /** A measurement as the map screen's save stores it. */
    static MeasureWrapModel measure(long id, String name, String filter, String info) {
        MeasureWrapModel m = new MeasureWrapModel();
        m.setId(id);
        m.setName(name);
        m.setDiscription("about " + name);
        m.setFilterFlag(filter);
        m.setMeasuredInfo(info);
        m.setTime("01-02-2026 10:00");
        m.setGroupColor("#FF0000");
        m.setWrapperArrayList(new ArrayList<>(Arrays.asList(
                new MarkerPointWrapperModel(new LatLng(10, 20), null, false),
                new MarkerPointWrapperModel(new LatLng(10.001, 20.001), null, false))));
        return m;
    }

    private void store(MeasureWrapModel... items) {
        PreferenceUtils.putString(context, "AREA_MEASURE", new JsonSerializer().toJson(new ArrayList<>(Arrays.asList(items))));
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static MapViewHolder row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return (MapViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void savedMeasurementsListSearchExportAndOpenOnTheMap() {
        store(measure(2, "Orchard", "distance", "Distance:120 m"), measure(1, "Barley field", "area", "Area:3 ha"));
        SavedMeasurementsNewActivity activity = Robolectric.buildActivity(SavedMeasurementsNewActivity.class).setup().get();
        idle(2);
        RecyclerView list = activity.findViewById(R.id.rvSavedMeasure);
        MapViewHolder first = row(list, 0);
        // sorted by name; the labels are stripped from the value
        assertEquals("Barley field", first.getTitleView().getText().toString());
        assertEquals("01-02-2026 10:00", first.getSubtitleView().getText().toString());
        assertEquals("3 ha", first.getAreaView().getText().toString());
        assertEquals("about Barley field", first.getDistanceView().getText().toString());
        assertEquals(View.GONE, activity.getBinding().clSavedMeasure.getVisibility());

        activity.onQueryTextChange("orch");
        assertEquals(1, SavedMeasurementsNewActivity.measurementAdapter.getItemCount());
        first = row(list, 0);
        assertEquals("Orchard", first.getTitleView().getText().toString());
        idle(1);

        first.getIconView().performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri file = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(file.toString().startsWith("content://" + context.getPackageName() + ".provider/"));

        first.getRootLayout().performClick();
        idle(1);
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(BetaMapActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(2L, open.getLongExtra("id", 0));
        assertEquals("fromEdit", open.getStringExtra("from"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void savedMeasurementsEmptyStateShowsThePlaceholder() {
        SavedMeasurementsNewActivity activity = Robolectric.buildActivity(SavedMeasurementsNewActivity.class).setup().get();
        idle(2);
        assertEquals(View.VISIBLE, activity.getBinding().clSavedMeasure.getVisibility());
        assertEquals(View.GONE, ((View) activity.findViewById(R.id.rvSavedMeasure)).getVisibility());
    }
}
