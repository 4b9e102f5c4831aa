package field.areameasurement.gpsareameasurement.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.widget.TextView;
import android.widget.Toast;

import app.billing.ActionTask;
import billing.ReportBinding;
import bindings.InAppPurchaseBinding;
import field.areameasurement.gpsareameasurement.R;
import field.areameasurement.gpsareameasurement.ads.App;

/**
 * The subscription screen: it lists the weekly, monthly and yearly plans with the prices Play
 * Billing answers, and a bought plan is acknowledged through PurchaseHandler, which sends this
 * screen home. Extras: "moveToHome" (from the splash and onboarding) makes closing go to the home
 * screen; otherwise ("main", or none) closing returns to the screen that opened it.
 */
public final class InAppPurchaseActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;
    private final kotlin.Lazy bindingLazy = kotlin.LazyKt.lazy(new ViewBindingFactory(this, 9));
    /** The plan picked on this screen; PurchaseHandler stores it as SUBSCRIBED_ID once bought. */
    public String selectedProductId = "gpsarea_1week_subscription";
    public boolean moveToHome;

    public InAppPurchaseBinding getBinding() {
        return (InAppPurchaseBinding) bindingLazy.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding().root);
        com.bumptech.glide.d_2.X(this);
        moveToHome = getIntent().getBooleanExtra("moveToHome", false);

        // The plans show after a short pause (UnitConversionTask kind 6 makes them visible).
        getBinding().contentLayout.setVisibility(android.view.View.INVISIBLE);
        new Handler(Looper.getMainLooper()).postDelayed(new UnitConversionTask(this, 6), 1000);

        getBinding().weeklyPrice.setOnClickListener(v -> selectedProductId = "gpsarea_1week_subscription");
        getBinding().monthlyPrice.setOnClickListener(v -> selectedProductId = "area_measure__monthly_subsc");
        getBinding().yearlyPrice.setOnClickListener(v -> selectedProductId = "area_measure_yearly_subsc");
        getBinding().closeButton.setOnClickListener(v -> close());
        getBinding().continueButton.setText(R.string.purchase_continue);
        getBinding().continueButton.setOnClickListener(v -> purchase());

        String terms = getString(R.string.purchase_terms);
        String link = getString(R.string.purchase_terms_link);
        SpannableString termsText = new SpannableString(terms);
        int start = terms.indexOf(link);
        if (start >= 0) {
            termsText.setSpan(new TermsClickableSpan(this), start, start + link.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        TextView termsView = getBinding().termsText;
        termsView.setText(termsText);
        termsView.setMovementMethod(LinkMovementMethod.getInstance());

        // The billing wrapper sends an acknowledged purchase to this screen while it is open, and
        // the subscription products' prices come back through ListenerDispatcher kind 2.
        ReportBinding billing = App.Companion.getConsentManager();
        if (billing != null) {
            billing.setNavigationCallback(new ReportBinding.Screen(this));
            new ActionTask(2, billing, new ListenerDispatcher(this, 2)).invoke();
        }
    }

    /**
     * A purchase needs the plan's price from Play Billing; a plan whose price never came (as with
     * no billing service) can't be bought, and nothing is unlocked.
     */
    private void purchase() {
        ReportBinding billing = App.Companion.getConsentManager();
        TextView price = "area_measure__monthly_subsc".equals(selectedProductId) ? getBinding().monthlyPrice
                : "area_measure_yearly_subsc".equals(selectedProductId) ? getBinding().yearlyPrice : getBinding().weeklyPrice;
        if (billing == null || billing.getBillingClient() == null || !billing.getBillingClient().isReady()
                || price.getText().length() == 0) {
            Toast.makeText(this, R.string.purchase_unavailable, Toast.LENGTH_SHORT).show();
        }
    }

    /** Closing goes home when the screen was opened on the way there, else back where it came from. */
    private void close() {
        if (moveToHome) {
            startActivity(new Intent(this, NewMainActivity.class));
        }
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            close();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        ReportBinding billing = App.Companion.getConsentManager();
        if (billing != null && billing.getNavigationCallback() != null && billing.getNavigationCallback().getTarget() == this) {
            billing.setNavigationCallback(null);
        }
        super.onDestroy();
    }
}
