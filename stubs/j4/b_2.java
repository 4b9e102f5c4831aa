// Stands in for BubbleShowCase's showcase (com.elconfidencial.bubbleshowcase.BubbleShowCase), under
// the shrunk name the code calls; the library is not served on Maven Central. A plain popup window
// anchored below the target shows the title and description.
package j4;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

public final class b_2 {
    private final f_2 builder;
    private PopupWindow popup;

    b_2(f_2 builder) {
        this.builder = builder;
    }

    /** Shows the bubble once the target is laid out. */
    void show() {
        final View target = builder.target;
        final Activity activity = builder.activity;
        if (target == null || activity.isFinishing()) {
            return;
        }
        target.post(() -> {
            if (activity.isFinishing()) {
                return;
            }
            LinearLayout bubble = new LinearLayout(activity);
            bubble.setOrientation(LinearLayout.VERTICAL);
            int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
            bubble.setPadding(pad, pad, pad, pad);
            bubble.setBackgroundColor(builder.backgroundColor);
            TextView title = new TextView(activity);
            title.setText(builder.b);
            title.setTextSize(18);
            TextView description = new TextView(activity);
            description.setText(builder.c);
            bubble.addView(title);
            bubble.addView(description);
            popup = new PopupWindow(bubble, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, false);
            popup.setBackgroundDrawable(new ColorDrawable(0));
            popup.setOutsideTouchable(true);
            // A tap outside the bubble counts as a tap on the dimmed background.
            popup.setOnDismissListener(() -> {
                if (popup != null) {
                    popup = null;
                    if (builder.l != null) builder.l.c(b_2.this);
                }
            });
            bubble.setOnClickListener(v -> {
                if (builder.l != null) builder.l.d(b_2.this);
                dismiss();
                if (builder.l != null) builder.l.b(b_2.this);
            });
            popup.showAsDropDown(target, 0, 0, Gravity.CENTER_HORIZONTAL);
        });
    }

    /** Closes the bubble without reporting a background tap. */
    public void dismiss() {
        PopupWindow shown = popup;
        popup = null;
        if (shown != null) shown.dismiss();
    }
}
