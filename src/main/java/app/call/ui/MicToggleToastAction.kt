package app.call.ui

import android.widget.Toast
import androidx.fragment.app.Fragment

/** The other side's mic on the video and voice call screens. */
class MicToggleToastAction(private val fragment: Fragment) : (Boolean) -> Unit {
    override fun invoke(isMute: Boolean) {
        val msg = if (isMute) "Mic Un Mute" else "Mic Mute"
        // requireContext throws if the fragment is not attached when this runs.
        Toast.makeText(fragment.requireContext(), msg, Toast.LENGTH_LONG).show()
    }
}
