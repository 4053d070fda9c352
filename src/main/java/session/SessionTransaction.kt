package session

import androidx.lifecycle.MutableLiveData
import gochat.thai.app.data.entity.realm.Room
import io.realm.Realm

/** Reads the stored room of [sessionId] and posts a detached copy of it (null when none is stored). */
class SessionTransaction(
    private val sessionId: String,
    private val data: MutableLiveData<Any>
) : Realm.Transaction {
    override fun execute(realm: Realm) {
        val room = realm.where(Room::class.java).equalTo("sessionId", sessionId).findFirst()
        data.postValue(room?.let { realm.copyFromRealm(it) })
    }
}
