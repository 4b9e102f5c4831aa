package field.areameasurement.gpsareameasurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import com.google.gson.reflect.TypeToken;
import field.areameasurement.gpsareameasurement.models.HistoryModel;
import field.areameasurement.gpsareameasurement.utils.LocaleUtils;
import field.areameasurement.gpsareameasurement.utils.PreferenceUtils;
import java.util.ArrayList;
import java.util.Arrays;
import json.JsonSerializer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HelpersTest {

    @Test
    public void preferencesKeepValuesAndTheCalculatorHistory() {
        Context context = RuntimeEnvironment.getApplication();
        // nothing stored: "" for strings, the given default for ints, false for flags, no history
        assertEquals("", PreferenceUtils.getString(context, "AREA_MEASURE"));
        assertEquals(9, PreferenceUtils.getInt(context, 9, "areaUnit"));
        assertFalse(PreferenceUtils.getBoolean(context, "VIBRATE_ON_KEY_PRESS"));
        assertNull(PreferenceUtils.getArrayList(context));

        PreferenceUtils.putString(context, "7", "{}");
        PreferenceUtils.saveInt(context, 13, "dis_per_unit");
        assertEquals("{}", PreferenceUtils.getString(context, "7"));
        assertEquals(13, PreferenceUtils.getIntValue(context, 9, "dis_per_unit"));

        ArrayList<HistoryModel> history = new ArrayList<>(Arrays.asList(
                new HistoryModel("2+3", "5", "10:00 AM", "01-02-2026", false)));
        PreferenceUtils.saveHistory(context, history);
        assertEquals(history, PreferenceUtils.loadHistory(context));
    }

    @Test
    public void theChosenLanguageIsStoredAndApplied() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("en", LocaleUtils.getLanguage(context));
        Context french = LocaleUtils.setLocale(context, "fr");
        assertEquals("fr", LocaleUtils.getLanguageCode(context));
        assertEquals("fr", french.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void jsonComesBackWithTheListType() {
        JsonSerializer serializer = new JsonSerializer();
        String json = serializer.toJson(new ArrayList<>(Arrays.asList(1.5, 2.5)));
        ArrayList<Double> back = serializer.fromJson(json, new TypeToken<ArrayList<Double>>() {}.getType());
        assertEquals(Arrays.asList(1.5, 2.5), back);
        assertTrue(json.startsWith("["));
    }
}
