package app.sharecontact

import android.app.Activity
import android.view.View

/** The share-contact screens' toolbar back button: the same as the system back. */
class NavigationClickListener(val kind: Int, private val activity: Activity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.onBackPressed()
    }
}
