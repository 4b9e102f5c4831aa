/*
 * Handles the copy buttons of the copied-information screen. The action index picks one of the
 * binding's seven text views, and that view's current text goes to the activity's copyToClipboard.
 * The text is read at click time, not when the listener is built, so the view's latest text is
 * what gets copied.
 */
package field.areameasurement.gpsareameasurement.activities;

import android.view.View;

import bindings.CopiedInformationBinding;

public final class CopyTextClickListener implements View.OnClickListener {
    /**
     * Values 0 to 5 select the first to sixth text views; every other value, including 6 and any
     * negative, selects the seventh.
     */
    public final int action;
    public final CopiedInformationActivity activity;
    public final CopiedInformationBinding binding;

    public CopyTextClickListener(CopiedInformationActivity copiedInformationActivity, CopiedInformationBinding copiedInformationBinding, int i) {
        this.action = i;
        this.activity = copiedInformationActivity;
        this.binding = copiedInformationBinding;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        CopiedInformationBinding copiedInformationBinding = this.binding;
        CopiedInformationActivity copiedInformationActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = CopiedInformationActivity.defaultValue;
                // getText returns the view's live CharSequence, and toString takes a String
                // snapshot of it before it is handed over.
                copiedInformationActivity.copyToClipboard(copiedInformationBinding.firstInfoText.getText().toString());
                return;
            case 1:
                int i3 = CopiedInformationActivity.defaultValue;
                // Action 1 reads the second view; each following case moves one view down the list
                // in the same way.
                copiedInformationActivity.copyToClipboard(copiedInformationBinding.secondInfoText.getText().toString());
                return;
            case 2:
                int i4 = CopiedInformationActivity.defaultValue;
                copiedInformationActivity.copyToClipboard(copiedInformationBinding.thirdInfoText.getText().toString());
                return;
            case 3:
                int i5 = CopiedInformationActivity.defaultValue;
                copiedInformationActivity.copyToClipboard(copiedInformationBinding.fourthInfoText.getText().toString());
                return;
            case 4:
                int i6 = CopiedInformationActivity.defaultValue;
                copiedInformationActivity.copyToClipboard(copiedInformationBinding.fifthInfoText.getText().toString());
                return;
            case 5:
                int i7 = CopiedInformationActivity.defaultValue;
                copiedInformationActivity.copyToClipboard(copiedInformationBinding.sixthInfoText.getText().toString());
                return;
            default:
                // Any index not matched above ends here. For example, both 6 and 42 copy
                // seventhInfoText.
                int i8 = CopiedInformationActivity.defaultValue;
                copiedInformationActivity.copyToClipboard(copiedInformationBinding.seventhInfoText.getText().toString());
                return;
        }
    }
}
