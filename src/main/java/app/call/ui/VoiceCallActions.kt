package app.call.ui

import android.view.View
import app.chat.dialog.DialogMenuItem
import app.presentation.call.AudioOutputDevice
import gochat.thai.app.presentation.call.fragment.VoiceCallFragment
import gochat.thai.app.presentation.dialog.MenuDialog

/**
 * The voice call buttons. Like the video call listeners they take a type (0 is the voice call
 * screen, the only one) and the fragment.
 */
class VoiceCallSwitchAction(val type: Int, private val fragment: VoiceCallFragment) : View.OnClickListener {
    /** Hang-up button: marks the call as failed-by-user, hangs up and ends it, as on the video screen. */
    override fun onClick(view: View?) {
        val viewModel = fragment.getViewModel()
        viewModel.hasCallFailed = true
        viewModel.callClient.hangUp()
        viewModel.endCall()
    }
}

class VoiceCallCloseAction(val type: Int, private val fragment: VoiceCallFragment) : View.OnClickListener {
    /** Mic button: toggles the microphone; the new state comes back through micMutedEvents. */
    override fun onClick(view: View?) {
        fragment.getViewModel().toggleMic()
    }
}

class VoiceCallGalleryAction(val type: Int, private val fragment: VoiceCallFragment) : View.OnClickListener {
    /** Speaker button: offers the audio outputs; CallMenuSelectionHandler switches to the chosen one. */
    override fun onClick(view: View?) {
        val builder = MenuDialog.MenuDialogBuilder(fragment.childFragmentManager).apply {
            items = AudioOutputDevice.allDevices.map { DialogMenuItem(it, it.name.lowercase().replaceFirstChar { c -> c.uppercase() }) }
            onItemClick = CallMenuSelectionHandler(fragment)
        }
        MenuDialog(builder).showDialog()
    }
}
