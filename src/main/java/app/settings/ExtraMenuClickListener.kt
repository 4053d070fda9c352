package app.settings

import android.app.Activity
import android.content.Intent
import gochat.thai.app.presentation.tester.TesterActivity
import android.view.View

/**
 * The settings screen's extra row (it has no title of its own): opens the tester settings, the one
 * screen that no other row or screen starts.
 */
class ExtraMenuClickListener(private val activity: Activity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.startActivity(Intent(activity, TesterActivity::class.java))
    }
}
