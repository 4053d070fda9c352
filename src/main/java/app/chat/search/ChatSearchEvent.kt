/*
 * Two parameterless search commands, clear and focus, typed as BaseWeightEffect.
 */
package app.chat.search

import gochat.thai.app.presentation.customview.weight.BaseWeightEffect

sealed class ChatSearchEvent : BaseWeightEffect {
    data object OnClearSearch : ChatSearchEvent()
    data object OnFocusSearch : ChatSearchEvent()
}
