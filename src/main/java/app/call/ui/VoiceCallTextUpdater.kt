package app.call.ui

import gochat.thai.app.presentation.call.fragment.VoiceCallFragment
import kotlin.jvm.internal.FunctionReferenceImpl

internal class VoiceCallTextUpdater(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (String) -> Unit {

    /**
     * Sets the hint text; a cleared binding drops the update instead of throwing.
     */
    override fun invoke(value: String) {
        (receiver as VoiceCallFragment).binding?.hintText?.text = value
    }
}
