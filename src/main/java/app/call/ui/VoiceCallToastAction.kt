package app.call.ui

import android.view.View

/**
 * The voice call screen's flash icon. Setting this listener makes the view clickable, so clicks on
 * it stop here and never reach the views behind it, as VideoCallClickListener does on the video
 * screen.
 */
class VoiceCallToastAction : View.OnClickListener {
    override fun onClick(view: View?) {
    }
}
