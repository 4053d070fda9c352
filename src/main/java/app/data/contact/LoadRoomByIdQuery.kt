package app.data.contact

import androidx.lifecycle.LiveData
import contacts.tabs.ContactsListResult

/**
 * The favourites' first page: favourite friends, groups and official accounts, up to [limit] of
 * each section (100 when null), with each section's full count (LoadUserRoomLiveData from the start).
 */
class LoadRoomByIdQuery(
    private val repository: ContactsRepository,
    private val limit: Long?,
) : () -> LiveData<ContactsListResult> {
    constructor(repository: ContactsRepository, limit: Int) : this(repository, limit.toLong())

    override fun invoke(): LiveData<ContactsListResult> = LoadUserRoomLiveData(repository, null, null, limit ?: 100L)()
}
