/*
 * Sets up a weight-conversion screen. onCreate inflates the layout, binds the views and builds the
 * localized unit names in initializing, then wires click handlers in addClickEvents. If the device
 * is online and ads are enabled, it also requests a native ad. The ad loader gets muted-video
 * options, a native-ad handler and an ad listener, and each step that can throw is caught and
 * logged so the screen still opens. The public view fields and state are handed, through this
 * activity, to the listener objects built here.
 */
package field.areameasurement.gpsareameasurement.activities;

import android.app.Dialog;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.VideoOptions;

import callback.NativeAdLoadedHandler;

import common.ActivityClickListener;
import field.areameasurement.gpsareameasurement.activities.BaseActivity;
import common.ItemClickListener;
import common.NativeAdListener;
import common.ViewClickListener;

import field.areameasurement.gpsareameasurement.R;

import utils.DemoPrefs;
import network.NetworkUtil;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import android.util.Log;

import field.areameasurement.gpsareameasurement.activities.ActionClickListener;


public class Weight_converter_activity extends BaseActivity {
    public ImageView toolbarArrow;

    public EditText inputField;
    public TextView fromSpinner, toSpinner;
    public TextView resultText;

    /**
     * Alias of this, used wherever an activity or context is passed, including the resource
     * lookups in initializing.
     */
    public Weight_converter_activity self;
    public static final int DEFAULT_INDEX = 0;

    public String fromUnit, toUnit;
    public double inputValue;
    /**
     * Set to true on any edit of inputField and never reset in this class, so it records only
     * whether the user has typed at least once.
     */
    public boolean textChanged = false;

    public ConstraintLayout resultLayout;
    public TextView resultDetailText;
    /**
     * Five localized labels in the fixed order gram, kilogram, pound, milligram, ounce, so index 0
     * is gram.
     */
    public String[] unitNames;


    public Dialog loadingDialog;
    public FrameLayout nativeAdFrame;
    public TextView loadingAdText;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_weight_converter);

        // Must be assigned before initializing, which calls self.getResources() to build
        // unitNames; a null self there would throw.
        this.self = this;

        // Order matters: addClickEvents dereferences toolbarArrow and resultText, which are only
        // bound inside initializing.
        initializing();
        addClickEvents();

        // The native ad is loaded only when online and ads are not disabled
        if (!NetworkUtil.isNetworkAvailable(self) || DemoPrefs.adsDisabled) {
            // No ad will arrive on this path, so the loading label is hidden instead of staying on
            // screen.
            loadingAdText.setVisibility(View.GONE);
        } else {
            // Video assets in the native ad start muted.
            VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
            videoOptionsBuilder.setStartMuted(true);
            VideoOptions videoOptions = videoOptionsBuilder.build();
            NativeAdOptions.Builder nativeOptionsBuilder = new NativeAdOptions.Builder();
            nativeOptionsBuilder.setVideoOptions(videoOptions);
            NativeAdOptions nativeAdOptions = nativeOptionsBuilder.build();

            androidx.appcompat.app.AppCompatActivity activity = self;
            String adUnitId = activity.getResources().getString(R.string.WEIGHT_CONVERTER_ACTIVITY_NATIVE);
            AdLoader.Builder adLoaderService = new AdLoader.Builder(activity, adUnitId);
            adLoaderService.withNativeAdOptions(nativeAdOptions);
            // The handler receives the activity and the code 6; what it does with a loaded ad is
            // decided in that class.
            NativeAdLoadedHandler nativeAdHandler = new NativeAdLoadedHandler(6, this);
            // Each registration has its own try, so if one step throws, a warning is logged and
            // the later steps still run.
            try {
                adLoaderService.forNativeAd(nativeAdHandler);
            } catch (RuntimeException e) {
                Log.w("TAG", "Failed to add google native ad listener", e);
            }
            NativeAdListener adListener = new NativeAdListener(this);
            try {
                adLoaderService.withAdListener(adListener);
            } catch (RuntimeException e) {
                Log.w("TAG", "Failed to set AdListener.", e);
            }
            AdLoader adLoader;
            try {
                adLoader = adLoaderService.build();
            } catch (RuntimeException e) {
                // The fallback loader is built without the handler or listener, so an ad loaded
                // through it reaches neither callback.
                Log.e("TAG", "Failed to build AdLoader.", e);
                AdLoader.Builder fallbackService = new AdLoader.Builder(activity, adUnitId);
                adLoader = fallbackService.build();
            }
            AdRequest.Builder requestBuilder = new AdRequest.Builder();
            // loadAd returns immediately; the result arrives later through the callbacks
            // registered above.
            adLoader.loadAd(requestBuilder.build());
        }

    }

    @Override
    public final void onBackPressed() {
        // Back always closes this screen with finish().
        finish();
    }

    private void initializing() {
        toolbarArrow = findViewById(R.id.imgToolbarArrowCalArea);

        inputField = findViewById(R.id.edtEnterValue);

        fromSpinner = findViewById(R.id.spinner_from_distance);
        toSpinner = findViewById(R.id.spinner_to_distance);

        resultText = findViewById(R.id.txt_result);

        resultLayout = findViewById(R.id.lyt_result_design);
        resultDetailText = findViewById(R.id.txt_result_d);

        loadingDialog = new Dialog(this);
        loadingDialog.setContentView(R.layout.dialog_ad_loading);
        nativeAdFrame = findViewById(R.id.frameHomeNative);
        loadingAdText = findViewById(R.id.tvLoadingAd);
        // A transparent window background means only the dialog layout's own drawing is visible.
        loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        unitNames = new String[] {
                self.getResources().getString(R.string.gram),
                self.getResources().getString(R.string.kilogram),
                self.getResources().getString(R.string.pound),
                self.getResources().getString(R.string.milligram),
                self.getResources().getString(R.string.ounce)};

        // Only onTextChanged does anything: it raises the textChanged flag. The before and after
        // hooks are empty.
        inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                textChanged = true;
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void addClickEvents() {
        // Each target gets a listener built with this activity and a numeric code; the from and to
        // rows use different listener classes with the same code 5.
        toolbarArrow.setOnClickListener(new ActivityClickListener(this, 7));
        findViewById(R.id.lyt_from).setOnClickListener(new ViewClickListener(5, this));
        findViewById(R.id.lyt_to).setOnClickListener(new ItemClickListener(this, 5));
        resultText.setOnClickListener(new ActionClickListener(this, 7));
    }

}
