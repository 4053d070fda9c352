/*
 * Holds the group repository and the room to delete, which starts as null.
 */
package app.group.delete

import androidx.lifecycle.ViewModel
import gochat.thai.app.data.entity.realm.Room
import group.GroupRepository

class GroupDeleteViewModel(
    val repo: GroupRepository
) : ViewModel() {

    var room: Room? = null

}
