/*
 * Creates an empty MutableLiveData and passes it, with the given User, to a
 * UserSortNameTransaction that runs on the realm from the syncer's own getRealm. Callers observe
 * the returned LiveData.
 */
package official

import androidx.lifecycle.MutableLiveData
import app.chat.realm.UserSortNameTransaction
import gochat.thai.app.data.entity.realm.User

class OfficialUserLiveDataLambda(
    private val repository: OfficialRepository,
    private val user: User
) : () -> MutableLiveData<Any?> {

    override fun invoke(): MutableLiveData<Any?> {
        val realmSyncer = repository.userDao.realmSyncer
        val data = MutableLiveData<Any?>()
        realmSyncer.execute(realmSyncer.getRealm(), UserSortNameTransaction(
            realmSyncer,
            user,
            data
        ), null)
        return data
    }
}
