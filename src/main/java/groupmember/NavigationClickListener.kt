package groupmember

import android.app.Activity
import android.view.View

/**
 * The toolbar back arrow of the screens that share this listener (kind 0: the group member list,
 * 2: the avatar crop screen): it goes back as the system back key does.
 */
class NavigationClickListener(val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        (target as Activity).onBackPressed()
    }
}
