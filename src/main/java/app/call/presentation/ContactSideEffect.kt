/*
 * One-shot effects sent from the view model to the screen. Back navigation is the only one, and
 * its toString returns "Back".
 */
package app.call.presentation

import gochat.thai.app.presentation.base.ViewSideEffect

sealed class ContactSideEffect : ViewSideEffect {
    sealed class NavigationEffect : ContactSideEffect() {
        data object BackEffect : NavigationEffect() {
            override fun toString() = "Back"
        }
    }
}
