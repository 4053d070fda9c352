/*
 * Holds the group repository and the room being edited; Java callers set the room directly as a
 * field.
 */
package app.groupdisplayname

import androidx.lifecycle.ViewModel
import gochat.thai.app.data.entity.realm.Room
import group.GroupRepository

class GroupDisplayNameViewModel(val repo: GroupRepository) : ViewModel() {
    @JvmField
    var currentRoom: Room? = null

}
