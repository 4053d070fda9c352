/*
 * Backs a contact-sharing screen with its adapters, its filter text, selection and position
 * LiveData, and four request streams, each switch-mapped into a new loader built from contRepo.
 * Posting to selectUserRequests, toggleRequests, searchRequests or countRequests replaces the
 * matching result stream's source with a fresh LoadMessageLiveData or SearchFriendsLiveData.
 * buildContactList reads memberSelectAdapter's current users, so selections are only marked once
 * that adapter has been assigned.
 */
package gochat.thai.app.presentation.chat.share_contacts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap

import app.data.contact.ContactsRepository
import app.data.contact.LoadMessageLiveData
import app.data.contact.SearchFriendsLiveData
import app.contacts.ui2.ContactListBuilder
import app.contacts.ui2.UserContactsCover
import app.chat.ContactsListItem
import gochat.thai.app.presentation.contacts.IContactsItemCover
import app.contacts.friends.FriendsListResult
import gochat.thai.app.data.entity.realm.User
import app.member.ui.ContactsAdapter
import app.member.ui.MemberSelectAdapter
import app.message.MessageRepository
import app.network.interceptor.Resource
import app.data.repository.liveData
import resource.liveData
import room.RoomRepository
import app.share.callbacks.ShareContactsPagerAdapter
import app.contacts.model.ContactsSection
import app.ui.SingleEventLiveData

class ShareContactsViewModel(
    roomRepo: RoomRepository,
    mesRepo: MessageRepository,
    val contRepo: ContactsRepository,
) : ViewModel() {
    /**
     * These adapters start null, and buildContactList reads only memberSelectAdapter.
     */
    var pagerAdapter: ShareContactsPagerAdapter? = null
    var memberSelectAdapter: MemberSelectAdapter? = null
    var contactsAdapter: ContactsAdapter? = null
    var searchAdapter: ContactsAdapter? = null

    var currentFilter = ""
    val selectedUser = MutableLiveData<User>()
    val filterText = MutableLiveData<String>()
    val selectedPosition = MutableLiveData<UserPosition>()
    val pendingPosition = MutableLiveData<UserPosition>()

    /**
     * Each posted (user, page, selected) triple makes switchMap drop the previous loader and build
     * a new one; toggleRequests below builds the same loader but feeds a separate result stream.
     */
    val selectUserRequests = SingleEventLiveData<Triple<User?, Int, Boolean>>()
    val selectUserResults: LiveData<Resource<FriendsListResult>> = selectUserRequests.switchMap { (user, page, selected) ->
        liveData(null, LoadMessageLiveData(contRepo, user, page, selected))
    }

    val toggleRequests = SingleEventLiveData<Triple<User?, Int,Boolean>>()
    val toggleResults: LiveData<Resource<FriendsListResult>> = toggleRequests.switchMap { (user, page, selected) ->
        liveData(null, LoadMessageLiveData(contRepo, user, page, selected))
    }

    /**
     * Search and count build the same SearchFriendsLiveData from (filter, page), but on separate
     * triggers, so a count query never replaces the search results source.
     */
    val searchRequests = SingleEventLiveData<Pair<String, Int>>()
    val searchResults: LiveData<Resource<FriendsListResult>> = searchRequests.switchMap { (filter, page) ->
        liveData(null, SearchFriendsLiveData(contRepo, filter, page))
    }
    val countRequests = SingleEventLiveData<Pair<String, Int>>()
    val countResults: LiveData<Resource<FriendsListResult>> = countRequests.switchMap { (filter, page) ->
        liveData(null, SearchFriendsLiveData(contRepo, filter, page))
    }

    /**
     * Not a data class, so two instances with the same user and position are not equal.
     */
    class UserPosition(val user: User, val position: Int) {}

    /**
     * An empty users list returns an empty list; for null users the else branch runs and
     * buildSection gets no covers. Example: the adapter holds ids a and c and users are a and b,
     * so a is flagged selected and b is left as it was.
     */
    fun buildContactList(section: ContactsSection, count: Int?, users: List<User>?, findCommonGroupFromList: Boolean): ArrayList<ContactsListItem<IContactsItemCover>> {

        var useresult: ArrayList<String>? = null
        memberSelectAdapter?.users?.let {
            useresult = ArrayList()
            for (item in it) {
                useresult?.add(item.id)
            }
        }
        useresult?.forEach { s ->
            users?.find {
                it.id == s
            }?.apply {
                // Mutates the caller's User objects in place, and only the first match per id;
                // nothing here clears the flag.
                isSelected = true
            }
        }
        val covers = ArrayList<IContactsItemCover>()

        return when (
            users?.isEmpty()
        ) {
            true -> {
                arrayListOf()
            }
            else -> {
                users?.forEach { user ->
                    covers.add(UserContactsCover(user, section.value))
                }
                ContactListBuilder.buildSection(section, count, covers, findCommonGroupFromList)
            }
        }
    }
}
