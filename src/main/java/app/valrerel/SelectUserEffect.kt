/*
 * Chooses the navigation effect for an exception type: with no members it asks to add users,
 * otherwise to edit the given list.
 */
package app.valrerel

import fl.CallParameters
import gochat.thai.app.data.entity.realm.Member

class SelectUserEffect(
    private val type: CallParameters,
    private val members: List<Member>
) : () -> ValreRelSideEffect {
    override fun invoke(): ValreRelSideEffect =
        if (members.isEmpty()) {
            ValreRelSideEffect.NavigationEffect.AddUser(type)
        } else {
            ValreRelSideEffect.NavigationEffect.EditUser(type, members)
        }
}
