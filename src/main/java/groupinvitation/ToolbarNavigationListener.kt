package groupinvitation

import android.app.Activity
import android.view.View

/** The toolbar back arrow (kind 0: the group invitation screen): it goes back as the back key does. */
class ToolbarNavigationListener(val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        (target as Activity).onBackPressed()
    }
}
