/*
 * Holds a group repository and a mutable room, which stays null until some caller assigns it.
 */
package app.groupinvite

import androidx.lifecycle.ViewModel
import gochat.thai.app.data.entity.realm.Room
import group.GroupRepository

class InviteSettingsViewModel(
    val repo: GroupRepository
) : ViewModel() {

    @JvmField
    var room: Room? = null
}
