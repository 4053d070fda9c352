package app.groupstatus

import androidx.lifecycle.ViewModel
import gochat.thai.app.data.entity.realm.Room
import group.GroupRepository

class RoomViewModel constructor(
    private val repo: GroupRepository
) : ViewModel() {

    /**
     * Null until a caller assigns it, so readers must handle null.
     */
    var room: Room? = null
}
