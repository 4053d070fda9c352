package app.chat.realm

import androidx.lifecycle.MutableLiveData
import app.officialaccount.callbacks.OfficialListResult
import gochat.thai.app.data.entity.realm.User
import io.realm.Case
import io.realm.Realm

/**
 * Finds the official accounts whose display name or rename holds [name] (any case) and posts them,
 * copied out of Realm, with their count as an [OfficialListResult] into [liveData].
 */
class NameSearchLoader(
    private val repository: RealmSyncer,
    private val name: String,
    private val liveData: MutableLiveData<Any?>
) : Realm.Transaction {
    override fun execute(realm: Realm) {
        val found = realm.where(User::class.java)
            .equalTo("isOa", true)
            .beginGroup()
            .contains("displayName", name, Case.INSENSITIVE)
            .or()
            .contains("rename", name, Case.INSENSITIVE)
            .endGroup()
            .findAll()
        val users = realm.copyFromRealm(found)
        liveData.postValue(OfficialListResult(users.size.toLong(), users.toMutableList(), true))
    }
}
