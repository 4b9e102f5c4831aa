/*
 * Robolectric tests of the saved-measurement lists, the calculator history screen and the older
 * save screen. Each test first seeds storage through PreferenceUtils: a JSON list of measures
 * under "AREA_MEASURE", a history list, or a point list under "arrayMarker". It then launches the
 * activity, idles the paused main looper so posted work runs, and forces a layout so RecyclerView
 * rows exist to read and click. Static lists and flags on the activities outlive a single test, so
 * they are reset before each one. The screen walk test also uses the measure and row helpers.
 */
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
import app.history.HistoryAdapter;
import app.history.HistoryViewHolder;
import app.history.MapViewHolder;
import app.history.MeasureHistoryAdapter;
import android.content.ComponentName;
import android.view.MenuItem;
import android.widget.PopupMenu;
import android.widget.SearchView;
import org.robolectric.shadows.ShadowToast;
import com.google.android.material.tabs.TabLayout;
import java.util.List;
import measure.MeasureItem;
import org.robolectric.shadows.ShadowPopupMenu;
import com.google.android.gms.maps.model.LatLng;
import field.areameasurement.gpsareameasurement.activities.BetaMapActivity;
import field.areameasurement.gpsareameasurement.activities.CalculatorActivity;
import field.areameasurement.gpsareameasurement.activities.CalculatorHistoryActivity;
import field.areameasurement.gpsareameasurement.activities.SaveActivity;
import field.areameasurement.gpsareameasurement.activities.SavedMeasurementsNewActivity;
import field.areameasurement.gpsareameasurement.activities.SavedMeasuresActivity;
import field.areameasurement.gpsareameasurement.models.HistoryModel;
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

    /**
     * The Robolectric application; preferences written through it are the ones the launched
     * activities read.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Static fields keep their values between tests in the same sandbox, so the saved list and the
     * history flag are replaced here before every test, together with MapJobsTest's
     * forgetFileRoots step.
     */
    @Before
    public void clearSharedLists() throws Exception {
        new MapJobsTest().forgetFileRoots();
        SavedMeasurementsNewActivity.savedMeasurements = new ArrayList<>();
        CalculatorHistoryActivity.historyOpen = false;
    }

    /** A measurement as the map screen's save stores it. */
    static MeasureWrapModel measure(long id, String name, String filter, String info) {
        // The description is "about " plus the name, which the list row shows; the time and group
        // colour are fixed so rows can be compared as text.
        MeasureWrapModel m = new MeasureWrapModel();
        m.setId(id);
        m.setName(name);
        m.setDiscription("about " + name);
        m.setFilterFlag(filter);
        m.setMeasuredInfo(info);
        m.setTime("01-02-2026 10:00");
        m.setGroupColor("#FF0000");
        // Two points about 0.001 degrees apart give each measure a non-empty point list; the
        // legacy save test expects exactly these two back.
        m.setWrapperArrayList(new ArrayList<>(Arrays.asList(
                new MarkerPointWrapperModel(new LatLng(10, 20), null, false),
                new MarkerPointWrapperModel(new LatLng(10.001, 20.001), null, false))));
        return m;
    }

    private void store(MeasureWrapModel... items) {
        // Items are serialized in the order given, under the key the saved screens load from, so a
        // test can tell stored order from sorted order.
        PreferenceUtils.putString(context, "AREA_MEASURE", new JsonSerializer().toJson(new ArrayList<>(Arrays.asList(items))));
    }

    private static void idle(int seconds) {
        // The main looper is paused, so moving its clock forward runs every task posted or delayed
        // within that span; idle(2) runs anything due in the next 2000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    static MapViewHolder row(RecyclerView list, int position) {
        // A RecyclerView binds rows only during layout, so it is measured and laid out at exactly
        // 1080 by 1920 px before a holder is requested. A position that is not laid out in that
        // area returns null, and the cast assumes the adapter makes MapViewHolder rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return (MapViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void savedMeasurementsListSearchExportAndOpenOnTheMap() {
        // Orchard is stored first, so finding Barley field in row 0 shows that the screen sorts by
        // name rather than keeping stored order.
        store(measure(2, "Orchard", "distance", "Distance:120 m"), measure(1, "Barley field", "area", "Area:3 ha"));
        SavedMeasurementsNewActivity activity = Robolectric.buildActivity(SavedMeasurementsNewActivity.class).setup().get();
        idle(2);
        RecyclerView list = activity.findViewById(R.id.rvSavedMeasure);
        MapViewHolder first = row(list, 0);
        // sorted by name; the labels are stripped from the value
        assertEquals("Barley field", first.getTitleView().getText().toString());
        assertEquals("01-02-2026 10:00", first.getSubtitleView().getText().toString());
        assertEquals("3 ha", first.getAreaView().getText().toString());
        // The holder's distance view shows the description, not the measured value.
        assertEquals("about Barley field", first.getDistanceView().getText().toString());
        // The placeholder container stays hidden while there are rows; the empty-state test shows
        // it made visible.
        assertEquals(View.GONE, activity.getBinding().clSavedMeasure.getVisibility());

        // The query is lower case and partial, and only Orchard remains, so the filter matches
        // part of the name regardless of case.
        activity.onQueryTextChange("orch");
        assertEquals(1, SavedMeasurementsNewActivity.measurementAdapter.getItemCount());
        // The row is fetched again because filtering rebinds the list, and the old holder may now
        // show another item.
        first = row(list, 0);
        assertEquals("Orchard", first.getTitleView().getText().toString());
        idle(1);

        // The icon shares the measurement as a file, so the stream URI must use the app's
        // FileProvider authority: the package name plus ".provider".
        first.getIconView().performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri file = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(file.toString().startsWith("content://" + context.getPackageName() + ".provider/"));

        first.getRootLayout().performClick();
        // The test idles a second before reading the map intent, which must carry Orchard's id 2
        // and the "fromEdit" marker; this screen must also finish.
        idle(1);
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(BetaMapActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(2L, open.getLongExtra("id", 0));
        assertEquals("fromEdit", open.getStringExtra("from"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void savedMeasurementsEmptyStateShowsThePlaceholder() {
        // Nothing is stored, so the screen loads no measurements and must show the placeholder in
        // place of the list.
        SavedMeasurementsNewActivity activity = Robolectric.buildActivity(SavedMeasurementsNewActivity.class).setup().get();
        idle(2);
        assertEquals(View.VISIBLE, activity.getBinding().clSavedMeasure.getVisibility());
        assertEquals(View.GONE, ((View) activity.findViewById(R.id.rvSavedMeasure)).getVisibility());
    }

    private static RecyclerView page(SavedMeasuresActivity activity) {
        // A page may hold its list under searchlist or under rvMarker; searchlist is tried first.
        View root = activity.getCurrentFragment().requireView();
        RecyclerView list = root.findViewById(R.id.searchlist);
        return list != null ? list : root.findViewById(R.id.rvMarker);
    }

    private static List<String> names(SavedMeasuresActivity activity) {
        List<String> out = new ArrayList<>();
        // Names come from the adapter's measureList, so the check sees the filtered and sorted
        // data without needing a layout.
        for (MeasureItem m : ((MeasureHistoryAdapter) page(activity).getAdapter()).measureList) out.add(m.getName());
        return out;
    }

    private SavedMeasuresActivity openSavedMeasures() {
        // One measure per filter type, stored in the order Orchard (distance), Barley (area), Well
        // (poi), with ids 2, 1 and 3.
        store(measure(2, "Orchard", "distance", "Distance:120 m"), measure(1, "Barley", "area", "Area:3 ha"),
                measure(3, "Well", "poi", "Poi:10/20"));
        SavedMeasuresActivity activity = Robolectric.buildActivity(SavedMeasuresActivity.class).setup().get();
        idle(2);
        return activity;
    }

    @Test
    public void savedMeasuresTabsSearchSortAndOpenOnTheMap() {
        SavedMeasuresActivity activity = openSavedMeasures();
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        // There are four tabs: the first lists everything in stored order, and each of the next
        // three, checked below, holds one type.
        assertEquals(4, tabs.getTabCount());
        assertEquals(context.getString(R.string.lbl_area), tabs.getTabAt(1).getText().toString());
        assertEquals(Arrays.asList("Orchard", "Barley", "Well"), names(activity));

        // The search icon opens the search view and "orch" leaves only Orchard; the back icon and
        // an empty query then bring back all three before the sort.
        activity.findViewById(R.id.imgHisSearch).performClick();
        ((SearchView) activity.findViewById(R.id.searchViewHis)).setQuery("orch", false);
        idle(1);
        assertEquals(Arrays.asList("Orchard"), names(activity));
        activity.findViewById(R.id.imgBackSearch).performClick();
        ((SearchView) activity.findViewById(R.id.searchViewHis)).setQuery("", false);
        idle(1);

        activity.findViewById(R.id.imgHisSort).performClick();
        // One tap on sort orders the names alphabetically: Barley, Orchard, Well.
        assertEquals(Arrays.asList("Barley", "Orchard", "Well"), names(activity));

        // perTab[tab - 1] is the expected list for tabs 1 to 3: tab 1 (area) gives Barley, tab 2
        // (distance) gives Orchard, tab 3 (poi) gives Well.
        String[][] perTab = {{"Barley"}, {"Orchard"}, {"Well"}};
        for (int tab = 1; tab <= 3; tab++) {
            activity.getViewPager().setCurrentItem(tab, false);
            idle(2);
            assertEquals(Arrays.asList(perTab[tab - 1]), names(activity));
        }
        // The loop ends on tab 3, so row 0 is Well and the map intent must carry its id 3.
        MapViewHolder well = row(page(activity), 0);
        well.getRootLayout().performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(BetaMapActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(3L, open.getLongExtra("id", 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void savedMeasuresPickReturnsTheIdToACaller() {
        // When a calling activity is set, tapping a row returns the id as a result instead of
        // opening the map. Row 0 of the first tab is Orchard, so the id is 2, and no activity may
        // start.
        SavedMeasuresActivity activity = openSavedMeasures();
        shadowOf(activity).setCallingActivity(new ComponentName(context, BetaMapActivity.class));
        row(page(activity), 0).getRootLayout().performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(2L, shadowOf(activity).getResultIntent().getLongExtra("id", 0));
        assertTrue(activity.isFinishing());
        assertTrue(shadowOf(activity).getNextStartedActivity() == null);
    }

    private static HistoryViewHolder historyRow(RecyclerView list, int position) {
        idle(1);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return (HistoryViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    private static Intent menu(CalculatorHistoryActivity activity, HistoryViewHolder row, int item) {
        // The row's menu button opens a popup, and the item is chosen by calling the popup's click
        // listener directly. The next started intent is returned, or null when the choice starts
        // nothing.
        row.getMenuButton().performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        MenuItem choice = popup.getMenu().findItem(item);
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(choice);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void calculatorHistoryListsCopiesSharesReloadsAndDeletesSelected() {
        PreferenceUtils.saveHistory(context, Arrays.asList(new HistoryModel("2+3", "5", "10:00", "01-02-2026", false),
                new HistoryModel("6*7", "42", "11:00", "02-02-2026", false)));
        CalculatorHistoryActivity activity = Robolectric.buildActivity(CalculatorHistoryActivity.class).setup().get();
        RecyclerView list = activity.getBinding().recyclerView;
        HistoryViewHolder first = historyRow(list, 0);
        assertEquals("2+3", first.getTitleText().getText().toString());
        assertEquals("5", first.getSubtitleText().getText().toString());

        // Edit starts nothing; it copies the entry, and the clip must contain the expression and
        // end with the result.
        assertEquals(null, menu(activity, first, R.id.editMenu));
        String copied = ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(copied.contains("2+3") && copied.endsWith("5"));
        Intent share = menu(activity, first, R.id.shareMenu);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("2+3"));

        // After the header checkbox is tapped, tapping a row picks it and enables delete, as
        // checked below.
        activity.getBinding().checkbox.performClick();
        // nothing picked yet: delete only says so
        activity.getBinding().btnDelete.performClick();
        assertEquals(null, activity.getHistoryAdapter().getDialog());
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast(activity.getString(2131952363)));
        first = historyRow(list, 0);
        first.itemView.performClick();
        assertTrue(activity.getBinding().btnDelete.isEnabled());
        // With the first row picked, delete opens a confirm dialog; its remove button drops "2+3"
        // from both the adapter and storage, leaving "6*7".
        activity.getBinding().btnDelete.performClick();
        HistoryAdapter adapter = activity.getHistoryAdapter();
        adapter.getDialog().findViewById(R.id.removeButton).performClick();
        assertEquals(1, adapter.getItemCount());
        assertEquals("6*7", PreferenceUtils.getArrayList(context).get(0).getExpression());
        assertEquals(1, PreferenceUtils.getArrayList(context).size());

        // Reload on the remaining row sends its expression back to the calculator and finishes the
        // history screen.
        Intent reload = menu(activity, historyRow(list, 0), R.id.reload);
        assertEquals(CalculatorActivity.class.getName(), reload.getComponent().getClassName());
        assertEquals("6*7", reload.getStringExtra("expression"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void calculatorHistoryEmptyStateShowsThePlaceholder() {
        CalculatorHistoryActivity activity = Robolectric.buildActivity(CalculatorHistoryActivity.class).setup().get();
        // With no history, the empty image shows, the list is gone, and the checkbox is INVISIBLE,
        // which hides it but keeps its space.
        assertEquals(View.VISIBLE, activity.getBinding().imageEmpty.getVisibility());
        assertEquals(View.GONE, activity.getBinding().recyclerView.getVisibility());
        assertEquals(View.INVISIBLE, activity.getBinding().checkbox.getVisibility());
    }

    @Test
    public void legacySaveScreenStoresTheMapPointsUnderANameAndListsThem() {
        // The older save screen reads its points from "arrayMarker", so the two-point list from
        // measure() is stored there.
        PreferenceUtils.putString(context, "arrayMarker", new JsonSerializer().toJson(measure(0, "points", "area", "").getWrapperArrayList()));
        SaveActivity activity = Robolectric.buildActivity(SaveActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvListSaved);
        assertEquals(View.GONE, list.getVisibility());
        // Saving with no name only shows a toast; nothing is written under "AREA_MEASURE", which
        // reads back as an empty string.
        activity.findViewById(R.id.tvSaveCoordinates).performClick();
        assertEquals(" Please input name", ShadowToast.getTextOfLatestToast());
        assertEquals("", PreferenceUtils.getString(context, "AREA_MEASURE"));

        ((TextView) activity.findViewById(R.id.tvName)).setText("Meadow");
        activity.findViewById(R.id.tvSaveCoordinates).performClick();
        // After naming, the measure is stored as JSON under the key "1", its id, and read back
        // with both of its points.
        MeasureWrapModel saved = new JsonSerializer().fromJson(PreferenceUtils.getString(context, "1"), MeasureWrapModel.class);
        assertEquals("Meadow", saved.getName());
        assertEquals(2, saved.getWrapperArrayList().size());
        assertEquals(View.VISIBLE, list.getVisibility());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Meadow", ((TextView) row.findViewById(android.R.id.text1)).getText().toString());
        row.performClick();
        assertEquals(1L, activity.selectedId);

        ArrayList<View> back = new ArrayList<>();
        // The toolbar's back button is found by its "Back" content description, and tapping it
        // finishes the screen.
        activity.findViewById(R.id.toolbar).findViewsWithText(back, "Back", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        back.get(0).performClick();
        assertTrue(activity.isFinishing());
    }
}
