/*
 * Creates an empty MutableLiveData and passes it, with a possibly null roomId, to a
 * RelationCountTransaction that the user DAO's realm syncer runs on the default Realm. Callers
 * observe the returned LiveData for whatever the transaction posts.
 */
package official

import androidx.lifecycle.MutableLiveData
import app.chat.realm.RelationCountTransaction
import io.realm.Realm

class OfficialRoomQueryLambda(
    private val repository: OfficialRepository,
    private val roomId: Long?
) : () -> MutableLiveData<Any?> {

    override fun invoke(): MutableLiveData<Any?> {
        val realmSyncer = repository.userDao.realmSyncer
        val data = MutableLiveData<Any?>()
        realmSyncer.execute(Realm.getDefaultInstance(), RelationCountTransaction(
            realmSyncer,
            roomId,
            data
        ), null)
        return data
    }
}
