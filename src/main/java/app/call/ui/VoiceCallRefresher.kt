package app.call.ui

import gochat.thai.app.presentation.call.fragment.VoiceCallFragment
import kotlin.jvm.internal.FunctionReferenceImpl

internal class VoiceCallRefresher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Boolean) -> Unit {

    /**
     * The Boolean is ignored; a receiver that is not a VoiceCallFragment throws
     * ClassCastException.
     */
    override fun invoke(value: Boolean) {
        // The bound handler does no work beyond requiring the fragment.
        receiver as VoiceCallFragment
    }
}
