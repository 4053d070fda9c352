package app.call.ui

import android.widget.Toast
import gochat.thai.app.presentation.call.fragment.VideoCallFragment

class MicToggleToastAction(private val fragment: VideoCallFragment) : (Boolean) -> Unit {
    override fun invoke(isMute: Boolean) {
        val msg = if (isMute) "Mic Un Mute" else "Mic Mute"
        // requireContext throws if the fragment is not attached when this runs.
        Toast.makeText(fragment.requireContext(), msg, Toast.LENGTH_LONG).show()
    }
}
