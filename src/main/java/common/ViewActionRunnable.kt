package common

import android.app.Activity
import android.view.View
import app.ui.ViewHelper

/**
 * Posted onto a search field that has just become visible: focuses the field, then opens the soft
 * keyboard (showKeyboard takes only the activity, so focus must come first). [kind] is the
 * poster's code (1, the ID-or-mobile search's mode switch).
 */
class ViewActionRunnable(private val view: View, val kind: Int, private val activity: Activity) : Runnable {
    override fun run() {
        view.requestFocus()
        ViewHelper.showKeyboard(activity)
    }
}
