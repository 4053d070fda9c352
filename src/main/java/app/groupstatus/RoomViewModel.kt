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
    @JvmField
    var room: Room? = null

    /** The group repository the screen sends its requests through. */
    @JvmField
    val groupRepository: GroupRepository = repo
}
