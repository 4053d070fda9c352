package profile

import android.view.MotionEvent
import android.view.View
import gochat.thai.app.presentation.me.edit.AvatarSettingActivity

/**
 * Touches on the avatar crop view: the save button is enabled only once the finger is lifted (not
 * while the image is moved or pinched). The touch is not consumed, so the view still handles it.
 */
class AvatarTouchListener(private val activity: AvatarSettingActivity) : View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        activity.binding.toolbar.setEndMenuButtonTextEnabled(event.action == MotionEvent.ACTION_UP)
        activity.invalidateOptionsMenu()
        return false
    }
}
