/*
 * Builds a LiveData holding detached copies of shown, undeleted, unhidden one-to-one chat rooms
 * that have an official value, newest showTime first, leaving out rooms whose user id is in
 * ignoredConversationIds.
 */
package room

import androidx.lifecycle.MutableLiveData
import gochat.thai.app.data.entity.realm.Room
import io.realm.Sort
import model.SessionType

class IgnoredRoomsLiveData(private val repository: RoomRepository, private val ignoredConversationIds: List<String>) :
    () -> MutableLiveData<Any?> {
    /**
     * Runs on the get operation's own query thread, so the rooms are posted to the LiveData.
     */
    override fun invoke() = MutableLiveData<Any?>().also { data ->
        val messageSender = repository.localSource.messageSender!!
        // An empty id list passes the query through unchanged, with no exclusion group; with ids a
        // and b, any room whose user.id is a or b is dropped.
        messageSender.getDefaultRealm()
            .where(Room::class.java)
            .let { query ->
                if (ignoredConversationIds.isEmpty()) query
                else query.beginGroup()
                    .not()
                    .`in`("user.id", ignoredConversationIds.toTypedArray())
                    .endGroup()
            }
            .equalTo("_sessionType", SessionType.CHAT.value)
            .equalTo("isShow", true)
            .equalTo("isDeleted", false)
            .equalTo("isHidden", false)
            .sort("showTime", Sort.DESCENDING)
            .isNotNull("official")
            .findAll()
            .let {
                data.postValue(messageSender.getDefaultRealm().copyFromRealm(it))
            }
    }
}
