package app.call.ui

import gochat.thai.app.presentation.call.fragment.VoiceCallFragment
import kotlin.jvm.internal.FunctionReferenceImpl
import timber.log.Timber

internal class VoiceCallStatusShower(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (String) -> Unit {

    /**
     * Logs and shows the new call status text.
     */
    override fun invoke(value: String) {
        // Throws ClassCastException if bound to another receiver type.
        val fragment = receiver as VoiceCallFragment
        // Logged before the binding check, so updates that are then dropped still appear.
        Timber.d("WebRTCCall View onShowCallStatus")
        fragment.binding?.callStatusText?.text = value
    }
}
