package app.chat.realm

import androidx.lifecycle.MutableLiveData
import app.data.RealmQueryHelper
import gochat.thai.app.data.entity.realm.User
import io.realm.Realm

/** Posts a detached copy of the user of [userId], or null when there is none. */
class UserLoader(private val userId: String, private val liveData: MutableLiveData<Any>) : Realm.Transaction {
    override fun execute(realm: Realm) {
        val user = RealmQueryHelper.buildQuery(realm, User::class.java, "id", userId) as User?
        liveData.postValue(user?.let { realm.copyFromRealm(it) })
    }
}
