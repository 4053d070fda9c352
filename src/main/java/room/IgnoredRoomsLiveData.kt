package room

import androidx.lifecycle.MutableLiveData
import gochat.thai.app.data.entity.realm.Room
import io.realm.Sort
import model.SessionType

class IgnoredRoomsLiveData(private val repository: RoomRepository, private val ignoredConversationIds: List<String>) :
    () -> MutableLiveData<Any?> {
    /**
     * Fills the LiveData with setValue, which LiveData allows only on the main thread, so invoke
     * must run there.
     */
    override fun invoke() = MutableLiveData<Any?>().also { data ->
        val messageSender = repository.localSource.messageSender!!
        // Keeps chat rooms whose user.id is not in ignoredConversationIds; Realm's in() rejects an
        // empty array.
        messageSender.getDefaultRealm()
            .where(Room::class.java)
            .beginGroup()
            .not()
            .`in`("user.id", ignoredConversationIds.toTypedArray())
            .endGroup()
            .equalTo("_sessionType", SessionType.CHAT.value)
            .equalTo("isShow", true)
            .equalTo("isDeleted", false)
            .equalTo("isHidden", false)
            .sort("showTime", Sort.DESCENDING)
            .isNotNull("official")
            .findAll()
            .let {
                // The copy detaches the rows, so the list stays usable after the Realm changes or
                // closes.
                data.value = messageSender.getDefaultRealm().copyFromRealm(it)
            }
    }
}
