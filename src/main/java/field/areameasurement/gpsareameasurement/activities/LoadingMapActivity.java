/*
 * Activity that shows the loading-map layout when created, then passes itself to one helper call
 * and a 300L value with a ViewBindingFactory coded 12 to another.
 */
package field.areameasurement.gpsareameasurement.activities;

import android.os.Bundle;
import field.areameasurement.gpsareameasurement.R;

public final class LoadingMapActivity extends BaseActivity {
    public static final int FLAG_NONE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loading_map);
        com.bumptech.glide.d_2.X(this);
        com.bumptech.glide.d_2.V(300L, new ViewBindingFactory(this, 12));
    }
}
