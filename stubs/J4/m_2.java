package J4;

import android.view.ViewGroup;
import androidx.fragment.app.DialogFragment;

/**
 * Stands in for the colour-picker dialog library's own dialog (its preset page's chosen colour
 * {@code d}, colour-shade adapter {@code i} and shade row {@code j}, and its commit call {@code b}),
 * internals that the shrinker merged into {@code gallery.ClickHandler2} kind 1. Nothing in the
 * app creates it.
 */
public class m_2 extends DialogFragment {
    public int d;
    public ShadeAdapter i = new ShadeAdapter();
    public ViewGroup j;

    /** Commits the colour to the dialog's listener; the stand-in has none. */
    public static void b(m_2 dialog, int color) {
    }

    public static final class ShadeAdapter {
        public int d;

        public void notifyDataSetChanged() {
        }
    }
}
