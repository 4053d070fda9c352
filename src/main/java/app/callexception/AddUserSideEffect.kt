/*
 * Declares the one-off effects the view model emits to the screen. Both current effects are
 * navigation: opening the add-user picker with the call type and chosen ids, or going back.
 */
package app.callexception

import fl.CallParameters
import gochat.thai.app.presentation.base.ViewSideEffect

sealed class AddUserSideEffect : ViewSideEffect {
    sealed class NavigationEffect : AddUserSideEffect() {
        /**
         * The selected ids form a Set, so duplicates are dropped before the intent is built.
         */
        data class AddUserNavigation(val type: CallParameters, val selectedUserIds: Set<String>) :
            NavigationEffect() {
            override fun toString(): String {
                return "AddUser(type=$type, selectedUserIds=$selectedUserIds)"
            }
        }

        object BackNavigation : NavigationEffect() {
            override fun hashCode(): Int = -1195409157

            override fun toString(): String {
                return "Back"
            }
        }
    }
}
