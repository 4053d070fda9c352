/*
 * Creates an empty MutableLiveData and passes it, with the search name, to a NameSearchLoader that
 * the user DAO's realm syncer runs on the default Realm. The LiveData is returned at once, so
 * callers observe whatever the loader posts into it.
 */
package official

import androidx.lifecycle.MutableLiveData
import app.chat.realm.NameSearchLoader
import io.realm.Realm

class OfficialNameLiveDataLambda(
    private val repository: OfficialRepository,
    private val name: String
) : () -> MutableLiveData<Any?> {

    override fun invoke(): MutableLiveData<Any?> {
        val realmSyncer = repository.userDao.realmSyncer
        val data = MutableLiveData<Any?>()
        realmSyncer.execute(
            Realm.getDefaultInstance(),
            NameSearchLoader(
                realmSyncer,
                name,
                data
            ),
            null
        )
        return data
    }
}
