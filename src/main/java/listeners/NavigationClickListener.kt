package listeners

import android.app.Activity
import android.view.View

/**
 * The toolbar back arrow (kind 3: the active secure-space screen, whose back opens home when it
 * is the task's only screen): it goes back as the system back key does.
 */
class NavigationClickListener(val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        (target as Activity).onBackPressed()
    }
}
