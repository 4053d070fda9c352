package app.sharecontact

import android.app.Activity
import android.view.View

/** The mobile contacts list's toolbar back button: the same as the system back. */
class MobileNavigationClickListener(val kind: Int, private val activity: Activity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.onBackPressed()
    }
}
