/*
 * Turns the contacts repository's stream into the section list for the new-group screen.
 * getContacts wraps the repository load in LiveData, reads it as a flow and passes each result to
 * ContactsListCollector. The collector builds a recent section and an all-friends section, sorts
 * each by display name and posts them.
 */
package app.clicks

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import app.callback.filterActiveUsers
import app.chat.SearchUserResult
import app.data.contact.LoadContactListLiveData
import app.data.repository.liveData
import app.network.interceptor.Resource
import app.model.UserSectionType
import com.snocko.goochat.R
import gochat.thai.app.data.entity.realm.User
import kotlinx.coroutines.flow.FlowCollector

object NewGroupContactsLoader {

    suspend fun getContacts(viewModel: NewGroupViewModel, owner: LifecycleOwner, contactsData: MutableLiveData<List<SearchUserResult>>) {
        // collect suspends for as long as the flow keeps emitting, so each new result replaces the
        // posted sections.
        liveData(LoadContactListLiveData(viewModel.contactsRepo))
                .asFlow().collect(ContactsListCollector(viewModel, owner, contactsData))
    }

    class ContactsListCollector(
            val viewModel: NewGroupViewModel,
            val owner: LifecycleOwner,
            val contactsData: MutableLiveData<List<SearchUserResult>>
    ) : FlowCollector<Resource<List<User>>> {

        override suspend fun emit(value: Resource<List<User>>) {
            // Only the first two status entries carry a contact list
            val ordinal = value.status.ordinal
            if (ordinal == 0 || ordinal == 1) {
                val data: MutableList<SearchUserResult> = arrayListOf()
                val users = value.data.filterActiveUsers()
                val friends = viewModel.ui
                // Built only when there are users and at least one of them is recent.
                // toMutableList makes a copy, so sorting it leaves users untouched.
                val recentlyFriends: SearchUserResult? = if (users.isNotEmpty().not()) null else {
                    val recent = users.filter(User::isRecent).toMutableList()
                    if (recent.size > 1) {
                        recent.sortWith(UserDisplayNameComparatorAlt())
                    }
                    if (recent.isNotEmpty().not()) null else {
                        val tag = friends.resolveText(R.string.tag_new_group_006, R.string.def_new_group_006)
                        SearchUserResult(tag, recent, UserSectionType.RECENTLY_CHAT)
                    }
                }
                if (recentlyFriends != null) {
                    data.add(recentlyFriends)
                }
                // Holds every active user, recent ones included, sorted in place.
                val allFriends: SearchUserResult? = if (users.isNotEmpty().not()) null else {
                    if (users.size > 1) {
                        users.sortWith(UserDisplayNameComparator())
                    }
                    val tag = friends.resolveText(R.string.tag_new_group_007, R.string.def_new_group_007)
                    SearchUserResult(tag, users, UserSectionType.ALL_FRIEND)
                }
                if (allFriends != null) {
                    data.add(allFriends)
                }
                // postValue works from any thread. Recent comes before all-friends, and with no
                // users an empty list is posted.
                contactsData.postValue(data)
            }
        }
    }
}
