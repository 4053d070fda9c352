package app.settings

import android.view.View

/**
 * The settings header takes its own taps, so they don't fall through to the rows beneath it.
 */
class HeaderClickListener : View.OnClickListener {
    override fun onClick(view: View?) {
    }
}
