/*
 * Gives the purchase screen direct handles on the three plan prices, close and continue, so it can
 * fill in prices and react to taps without looking views up. Each field is final and set once from
 * views the caller has already built.
 */
package bindings;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of the purchase layout (InAppPurchaseActivity): the plans and their prices.
 */
public final class InAppPurchaseBinding {

    public final ConstraintLayout root;
    public final ConstraintLayout contentLayout;
    public final TextView monthlyPrice;
    public final TextView weeklyPrice;
    public final TextView yearlyPrice;
    public final ImageView closeButton;
    public final TextView continueButton;
    public final TextView termsText;

    /**
     * The arguments come in the caller's order, not the field order: weekly and yearly come last,
     * after eight generic texts, of which the first becomes continueButton and the eighth
     * termsText.
     */
    public InAppPurchaseBinding(ConstraintLayout root, ImageView closeView, ImageView firstImage, ImageView secondImage, ImageView thirdImage, ConstraintLayout content, ConstraintLayout firstPlan, ConstraintLayout secondPlan, TextView monthly, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText, TextView seventhText, TextView eighthText, TextView weekly, TextView yearly) {
        this.root = root;
        this.contentLayout = content;
        this.monthlyPrice = monthly;
        this.weeklyPrice = weekly;
        this.yearlyPrice = yearly;
        this.closeButton = closeView;
        this.continueButton = firstText;
        this.termsText = eighthText;
    }
}
