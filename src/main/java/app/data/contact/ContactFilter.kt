/*
 * Searches listed friends by exact id or case-insensitive display-name match, returning a
 * LiveData.
 */
package app.data.contact

class ContactFilter(
    private val repository: ContactsRepository,
    private val filter: String
) : () -> Any {

    override fun invoke(): Any {
        return androidx.lifecycle.MutableLiveData<Any?>().apply {
            // postValue sets the value later on the main thread, so value reads null until then.
            postValue(storedUsers { it.isListedFriend && (it.id == filter || it.displayName?.contains(filter, ignoreCase = true) == true) })
        }
    }

}
