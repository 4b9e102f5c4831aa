// Stands in for BubbleShowCase's builder (com.elconfidencial.bubbleshowcase.BubbleShowCaseBuilder),
// under the shrunk name the code calls; the library is not served on Maven Central. Only the
// members MoreToolsActivity uses: title (b), description (c), background colour, target, listener
// (l) and show (c()); b(), e() and f() are the builder's fixed options, which this plain bubble
// does not have.
package j4;

import android.app.Activity;
import android.view.View;

public final class f_2 {
    final Activity activity;
    /** The title. */
    public String b;
    /** The description. */
    public String c;
    /** The listener of the bubble's taps. */
    public g_2 l;
    int backgroundColor = 0xFFFFFFFF;
    View target;

    public f_2(Activity activity) {
        this.activity = activity;
    }

    /** The bubble's background colour. */
    public f_2 a(int color) {
        this.backgroundColor = color;
        return this;
    }

    public f_2 b() {
        return this;
    }

    public f_2 e() {
        return this;
    }

    public f_2 f() {
        return this;
    }

    /** The view the bubble points at. */
    public f_2 d(View target) {
        this.target = target;
        return this;
    }

    /** Builds and shows the bubble. */
    public b_2 c() {
        b_2 showCase = new b_2(this);
        showCase.show();
        return showCase;
    }
}
