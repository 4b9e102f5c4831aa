// Stand-in for the button state of AppCompat's AlertController (androidx.appcompat.app), whose
// button click the shrinker merged into gallery.ClickHandler (kind 4). Its fields are not public
// in the library, so this holds just the ones that click reads; nothing in the app creates one.
// app.ui.ViewHelper (kind 6, AlertDialog.Builder's create, merged there) fills the rest through
// ThemedDialog, the stand-in for AppCompat's AlertDialog that owns one.
package dialog;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

public class DialogController {
    public Button firstButton;
    public Message firstMessage;
    public Button secondButton;
    public Message secondMessage;
    public Button thirdButton;
    public Message thirdMessage;
    public Handler handler;
    public DialogInterface dialog;
    public CharSequence firstText;
    public CharSequence secondText;
    public CharSequence thirdText;
    public View customTitleView;
    public CharSequence title;
    public TextView titleView;
    public Drawable icon;
    public int iconId;
    public ImageView iconView;
    public CharSequence message;
    public TextView messageView;
    public int listLayout = androidx.appcompat.R.layout.abc_select_dialog_material;
    public int singleChoiceLayout = androidx.appcompat.R.layout.select_dialog_singlechoice_material;
    public int listItemLayout = androidx.appcompat.R.layout.select_dialog_item_material;
    public ListAdapter adapter;
    public int checkedItem = -1;
    public ListView listView;
    public View view;
    public int viewLayoutResId;
    public boolean viewSpacingSpecified;

    /** Keeps a button's text and, when a listener is given, the message its click sends. */
    public void setButton(int which, CharSequence text, DialogInterface.OnClickListener listener) {
        Message msg = listener != null && handler != null ? handler.obtainMessage(which, listener) : null;
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE: firstText = text; firstMessage = msg; break;
            case DialogInterface.BUTTON_NEGATIVE: secondText = text; secondMessage = msg; break;
            case DialogInterface.BUTTON_NEUTRAL: thirdText = text; thirdMessage = msg; break;
            default: throw new IllegalArgumentException("Button does not exist");
        }
    }
}
