package app.call.ui

import gochat.thai.app.presentation.call.fragment.VideoCallFragment
import kotlin.jvm.internal.FunctionReferenceImpl

internal class VideoCallSelectionUpdater(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Boolean) -> Unit {

    /**
     * Mirrors the flag onto the icon's selected state; ignored while the binding is null.
     */
    override fun invoke(value: Boolean) {
        (receiver as VideoCallFragment).binding?.selectionIcon?.isSelected = value
    }
}
