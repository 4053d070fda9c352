package app.call.ui

import gochat.thai.app.presentation.call.fragment.VoiceCallFragment

internal class VoiceCallRefresher(private val receiver: VoiceCallFragment) : (Boolean) -> Unit {

    /**
     * The Boolean is ignored; the bound handler does no work.
     */
    override fun invoke(value: Boolean) = Unit
}
