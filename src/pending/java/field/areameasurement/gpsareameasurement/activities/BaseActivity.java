package field.areameasurement.gpsareameasurement.activities;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;

import base.ActivityContextWrapper;
import field.areameasurement.gpsareameasurement.utils.LocaleUtils;

import java.util.Locale;

public abstract class BaseActivity extends ActivityContextWrapper {
    public BaseActivity baseActivity;
    public boolean localeChecked = false;
    // Set once the user picks something on the screen; leaving without it logs a no-action event.
    public boolean actionTaken = false;

    @Override
    public void attachBaseContext(Context base) {
        // The saved language is applied while the base context is attached, so this activity's
        // resources use it. It falls back to "en" when nothing is stored.
        super.attachBaseContext(LocaleUtils.setLocale(base,
                PreferenceManager.getDefaultSharedPreferences(base)
                        .getString("Locale.Helper.Selected.Language", "en")));
        Configuration configuration = getApplicationContext().getResources().getConfiguration();
        getApplicationContext().getResources().updateConfiguration(configuration, getApplicationContext().getResources().getDisplayMetrics());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // baseActivity is set only here, so it is null before onCreate runs.
        this.baseActivity = this;
        getApplication();
        applyLocale(getBaseContext());
    }

    /**
     * Locale.setDefault changes the default locale for the whole process, which affects formatting
     * and parsing everywhere, not just this screen.
     */
    private void applyLocale(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        String language = LocaleUtils.getLanguage(this);
        LocaleUtils.setLocale(this, language);
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Resources resources = getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration2 = new Configuration(resources.getConfiguration());
        configuration2.setLocale(locale);
        resources.updateConfiguration(configuration2, displayMetrics);
    }
}
