/*
 * Consumes the keyboard's Done action and Enter key-down events on a text field without acting on
 * them, so the text view skips its own default handling for them; other actions return false and
 * proceed normally.
 */
package albumdetail;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public final class EnterKeyEditorActionListener implements TextView.OnEditorActionListener {
    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // Consumes the IME "done" action and a pressed Enter key
        if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            return true;
        }
        // Enter key-up events also fall through here.
        return false;
    }
}
