// Stand-in for the button state of AppCompat's AlertController (androidx.appcompat.app), whose
// button click the shrinker merged into gallery.ClickHandler (kind 4). Its fields are not public
// in the library, so this holds just the ones that click reads; nothing in the app creates one.
package dialog;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.widget.Button;

public class DialogController {
    public Button firstButton;
    public Message firstMessage;
    public Button secondButton;
    public Message secondMessage;
    public Button thirdButton;
    public Message thirdMessage;
    public Handler handler;
    public DialogInterface dialog;
}
