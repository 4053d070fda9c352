package app.call.ui

import app.presentation.call.AudioOutputDevice
import com.snocko.goochat.R
import gochat.thai.app.presentation.call.fragment.VideoCallFragment
import kotlin.jvm.internal.FunctionReferenceImpl

internal class VideoCallSpeakerIconUpdater(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (AudioOutputDevice) -> Unit {

    override fun invoke(audioOutputDevice: AudioOutputDevice) {
        val fragment = receiver as VideoCallFragment
        when (audioOutputDevice) {
            AudioOutputDevice.EARPIECE -> {
                // Swaps the drawable but leaves the selected state untouched.
                fragment.binding?.speakerIcon?.setImageResource(R.drawable.twotone_cell_tower_24)
            }

            else -> {
                // Only SPEAKER selects the icon; the earpiece drawable set above is not replaced
                // here.
                fragment.binding?.speakerIcon?.isSelected = audioOutputDevice == AudioOutputDevice.SPEAKER
            }
        }
    }
}
