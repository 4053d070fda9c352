package profile

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import gochat.thai.app.presentation.me.edit.SetGochatIdActivity

/**
 * The keyboard's Done on the Gochat ID field takes the same path as the toolbar's submit button;
 * other actions keep the keyboard's default handling.
 */
class GochatIdEditorActionListener(private val activity: SetGochatIdActivity) : TextView.OnEditorActionListener {
    override fun onEditorAction(textView: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId != EditorInfo.IME_ACTION_DONE) return false
        activity.binding.toolbar.endMenuOnClickListener?.onClick(textView)
        return true
    }
}
