/*
 * Tests the colour picker's three pieces without an activity: the palette adapter, the strip of
 * selected colours and the hue/saturation wheel. laidOut measures and lays out a RecyclerView by
 * hand so that the adapters' rows exist as child views that can be clicked. The wheel is sized to
 * 500×400 and fed synthetic MotionEvents through touch. Each test checks both the resulting
 * adapter or view state and what the callbacks recorded, in the order the events were sent.
 */
package field.areameasurement.gpsareameasurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import adapter.ColorsAdapter;
import adapter.SelectedColorsAdapter;
import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.custom.colorpicker.temp.ColorPickerViewHorizontal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import model.PickerMode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ColorPickerTest {

    /**
     * EXACTLY specs and a direct layout call make the RecyclerView bind and attach rows without a
     * window. At 2000 px wide every row in these tests fits, so child i is adapter position i.
     */
    private static RecyclerView laidOut(RecyclerView.Adapter<?> adapter, RecyclerView.LayoutManager layoutManager) {
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView recycler = new RecyclerView(context);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(adapter);
        recycler.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 2000, 400);
        return recycler;
    }

    @Test
    public void paletteMarksAddsAndReportsTheTappedColour() {
        List<Object> clicked = new ArrayList<>();
        // The Kotlin callback must return Unit, hence Unit.INSTANCE. clicked collects the
        // positions it is given.
        ColorsAdapter adapter = new ColorsAdapter(position -> { clicked.add(position); return Unit.INSTANCE; });
        adapter.setColors(new ArrayList<>(Arrays.asList(Color.RED, Color.GREEN, Color.BLUE)));
        // #00FF00 is GREEN, the second entry, so the selection becomes 1. A hex that is not in the
        // palette clears it to -1 just below.
        adapter.selectColorHex("#00FF00");
        assertEquals(1, adapter.getSelectedPosition());
        adapter.setSelectedHex("#123456");
        assertEquals(-1, adapter.getSelectedPosition());
        // a colour outside the palette takes the first place and the last one gives way
        adapter.addColor("#123456");
        assertEquals(Arrays.asList(Color.parseColor("#123456"), Color.RED, Color.GREEN), adapter.getColors());
        // The added colour also becomes the selection, at index 0.
        assertEquals(0, adapter.getSelectedPosition());

        // five columns, as ColorsFragment lays the palette out
        RecyclerView recycler = laidOut(adapter, new GridLayoutManager(RuntimeEnvironment.getApplication(), 5));
        // Three cells fit in the first row of five columns, so all three are laid out as children.
        assertEquals(3, recycler.getChildCount());
        // A click on the third cell both calls back with position 2 and moves the selection there.
        recycler.getChildAt(2).performClick();
        assertEquals(Arrays.asList((Object) 2), clicked);
        assertEquals(2, adapter.getSelectedPosition());
    }

    @Test
    public void selectedColoursSelectDeleteAddAndReorder() {
        List<String> events = new ArrayList<>();
        // The three callbacks log a colour tap with its delete flag, a tap on the add row, and the
        // reordered list with the selected index.
        SelectedColorsAdapter adapter = new SelectedColorsAdapter(PickerMode.GRADIENT,
                (position, delete) -> { events.add("item " + position + " " + delete); return Unit.INSTANCE; },
                () -> { events.add("add"); return Unit.INSTANCE; },
                (colors, selected) -> { events.add("moved " + colors + " " + selected); return Unit.INSTANCE; });
        ArrayList<Integer> colors = new ArrayList<>(Arrays.asList(1, 2, 3));
        // The test keeps its own reference to this list, so the reorder checked later must have
        // happened in this very list.
        adapter.updateColors(colors, 0);
        // gradient mode: the colours and a last "+" row
        assertEquals(4, adapter.getItemCount());

        RecyclerView recycler = laidOut(adapter,
                new LinearLayoutManager(RuntimeEnvironment.getApplication(), RecyclerView.HORIZONTAL, false));
        assertEquals(4, recycler.getChildCount());
        // Child 1 is the second colour and child 3 is the trailing add row, which gives the two
        // events asserted next.
        recycler.getChildAt(1).performClick();
        recycler.getChildAt(3).performClick();
        assertEquals(Arrays.asList("item 1 false", "add"), events);
        // the selected colour shows its delete button
        recycler.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 2000, 400);
        View delete = recycler.getChildAt(1).findViewById(R.id.deleteColor);
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        assertEquals("item 1 true", events.get(2));

        // the host's list itself is reordered, the selection follows its colour
        adapter.moveColor(1, 0);
        adapter.onMoveFinished();
        assertEquals(Arrays.asList(2, 1, 3), colors);
        assertEquals("moved [2, 1, 3] 0", events.get(3));

        // PLAIN mode has no add row, so one colour gives one item.
        SelectedColorsAdapter plain = new SelectedColorsAdapter(PickerMode.PLAIN,
                (a, b) -> Unit.INSTANCE, () -> Unit.INSTANCE, (a, b) -> Unit.INSTANCE);
        plain.setColors(new ArrayList<>(Arrays.asList(5)), 0);
        assertEquals(1, plain.getItemCount());
    }

    private static void touch(View view, int action, float x, float y) {
        // Down time and event time are both now. obtain takes the event from a pool, which is why
        // it is recycled after dispatch.
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void wheelMapsTouchesToHueAndSaturationAndTellsObservers() {
        ColorPickerViewHorizontal wheel = new ColorPickerViewHorizontal(RuntimeEnvironment.getApplication());
        List<Integer> seen = new ArrayList<>();
        wheel.addColorListener((color, fromUser, propagate) -> seen.add(color));
        wheel.setEnabledAlpha(false);
        wheel.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        wheel.layout(0, 0, 500, 400);

        // setInitialColor notifies the listener once, which is the first entry in seen.
        wheel.setInitialColor(Color.BLUE);
        assertEquals(Color.BLUE, wheel.getColor());
        assertEquals(Arrays.asList(Color.BLUE), seen);

        // the wheel is at the left, beside the brightness bar (440-490): centre (196, 200), radius 188
        touch(wheel, MotionEvent.ACTION_DOWN, 196, 200);
        assertEquals(Color.WHITE, wheel.getColor());
        touch(wheel, MotionEvent.ACTION_MOVE, 396, 200);
        assertEquals(Color.RED, wheel.getColor());
        // a quarter turn counter-clockwise is hue 90
        touch(wheel, MotionEvent.ACTION_MOVE, 196, 5);
        float[] hsv = new float[3];
        Color.colorToHSV(wheel.getColor(), hsv);
        // The point is 195 px above centre, past the 188 radius, yet the saturation is still 1, so
        // touches beyond the rim count as on the rim.
        assertEquals(90f, hsv[0], 1f);
        assertEquals(1f, hsv[1], 0.01f);
        touch(wheel, MotionEvent.ACTION_UP, 196, 5);
        // Four notifications: the initial colour, the down and two moves. The up adds none.
        assertEquals(4, seen.size());

        // the brightness bar beside the wheel: its bottom is black
        touch(wheel, MotionEvent.ACTION_DOWN, 467, 399);
        assertEquals(Color.BLACK, wheel.getColor() | 0xFF000000);
        assertTrue(seen.size() == 5);
    }
}
