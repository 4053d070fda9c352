/*
 * Handles a pick in the audio output menu by dismissing the dialog, then routing call audio to the
 * device that matches the item's type.
 */
package app.call.ui

import app.chat.dialog.DialogMenuItem
import app.presentation.call.AudioOutputDevice
import gochat.thai.app.presentation.call.fragment.VoiceCallFragment
import gochat.thai.app.presentation.dialog.MenuDialog

internal class CallMenuSelectionHandler(private val fragment: VoiceCallFragment) : (MenuDialog, DialogMenuItem) -> Unit {

    /**
     * Closes the menu dialog and switches audio output to the selected device.
     */
    override fun invoke(dialog: MenuDialog, dialogMenuItem: DialogMenuItem) {
        dialog.dismiss()
        // The dialog is dismissed first, so an item with no matching device still closes the menu
        // and leaves audio output unchanged.
        val newAudioOutput = AudioOutputDevice.allDevices.find { it == dialogMenuItem.type } ?: return
        fragment.viewModel.callClient.rtcClient?.mediaManager?.setAudioOutput(newAudioOutput)
    }
}
