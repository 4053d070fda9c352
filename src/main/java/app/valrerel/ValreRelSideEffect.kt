/*
 * One-shot navigation requests from ValreRelViewModel that ValreRelScreen turns into a back press
 * or an activity start for adding or editing exception users.
 */
package app.valrerel

import fl.CallParameters
import gochat.thai.app.data.entity.realm.Member
import gochat.thai.app.presentation.base.ViewSideEffect

sealed class ValreRelSideEffect : ViewSideEffect {
    sealed class NavigationEffect : ValreRelSideEffect() {
        /**
         * selectedUserId defaults to an empty set, so an AddUser built by SelectUserEffect carries
         * no preselected ids.
         */
        data class AddUser(
            val type: CallParameters,
            val selectedUserId: Set<String> = mutableSetOf()
        ) : NavigationEffect()

        data class EditUser(
            val type: CallParameters,
            val users: List<Member>
        ) : NavigationEffect()

        object NavigateBack : NavigationEffect()

    }
}
