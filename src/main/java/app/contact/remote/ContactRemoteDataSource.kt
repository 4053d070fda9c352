/*
 * Fetches and changes a user's friend list over ApiService and uploads phone contacts for
 * auto-add. allFriend requests friends 100 per page until a result carries a response. The block,
 * favorite, hide and delete calls each wrap one request in getResult and turn each DataFriend into
 * a User through a matching mapper object. sendAutoAddFriends uploads contacts in chunks of 500,
 * merges successful chunks into the contact list stored in preferences, and reports the outcome
 * through the returned LiveData.
 */
package app.contact.remote

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.data.repository.BaseRemoteDataSource
import app.callback.ImageUtils
import app.network.interceptor.Resource
import app.network.interceptor.mapContainers
import gochat.thai.app.data.entity.realm.MobileContact
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.data.pref.UserInstance
import gochat.thai.app.data.remote.ApiService
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataUser
import gochat.thai.app.data.remote.request.AutoAddFriendRequest

/**
 * Remote Contact.
 */
class ContactRemoteDataSource : BaseRemoteDataSource() {

    /**
     * Must be assigned before any method runs, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var apiService: ApiService

    /// All Friend with Limit 100 In One Page... //
    suspend fun allFriend(userId: String): Resource<Containers<List<User>>> {
        // Gathers items from every page so the returned response holds the whole list, not just
        // the last page.
        val listContainerDataFriend: MutableList<User> = ArrayList()
        var nextPage = 1
        while (true) {
            val resource = getRecursivelyResult {
                apiService.getFriends(userId, nextPage, 100)
            }
            listContainerDataFriend.addAll(resource.items)
            // Each request asks for the page that the previous result reported.
            nextPage = resource.nextPage
            // The loop exits only once a result carries a response; its items are then replaced by
            // everything gathered, so pages of 100, 100 and 37 give 237 users.
            if (resource.response != null) {
                resource.items = listContainerDataFriend
                return resource.response!!
            }
        }
    }

    /// Contact Friend_With_Owner  Block. //
    suspend fun contactFriendBlock(userId: String): Resource<Containers<User>> {
        // Each call below sends one request and maps each DataFriend to its User; the mapper
        // returns null for a null input.
        return getResult { apiService.contactFriendBlock(userId) }.mapContainers(BlockFriendToUser)
    }

    /// Contact Friend_With_Owner  Favorite. //
    suspend fun contactFriendFavorite(userId: String): Resource<Containers<User>> {
        return getResult { apiService.contactFriendFavorite(userId) }.mapContainers(FavoriteFriendToUser)
    }

    /// Contact Friend_With_Owner  Hide. //
    suspend fun contactFriendHide(userId: String): Resource<Containers<User>> {
        return getResult { apiService.contactFriendHide(userId) }.mapContainers(HideFriendToUser)
    }

    /// Contact Friend_With_Owner  UnBlock. //
    suspend fun contactFriendUnBlock(userId: String): Resource<Containers<User>> {
        return getResult { apiService.contactFriendUnBlock(userId) }.mapContainers(UnBlockFriendToUser)
    }

    /// Contact Friend_With_Owner  UnFavorite. //
    suspend fun contactFriendUnFavorite(userId: String): Resource<Containers<User>> {
        return getResult { apiService.contactFriendUnFavorite(userId) }.mapContainers(UnFavoriteFriendToUser)
    }

    /// Contact Friend_With_Owner  UnHide. //
    suspend fun contactFriendUnHide(userId: String): Resource<Containers<User>> {
        return getResult { apiService.contactFriendUnHide(userId) }.mapContainers(UnHideFriendToUser)
    }

    /// Delete Contact Friend_With_Owner/// //
    suspend fun deleteContacts(userId: String): Resource<Containers<User>> {
        return getResult { apiService.deleteContacts(userId) }.mapContainers(DeleteContactFriendToUser)
    }

    /**
     * Send Auto Add Friends
     * Param:
     *      1. autoAdd Boolean
     *      2. mobileContactsRealmX List<MobileContact>
     */
    suspend fun sendAutoAddFriends(
            autoAdd: Boolean,
            mobileContactsRealmX: List<MobileContact>
    ): LiveData<Pair<Resource<Containers<DataUser>>, Boolean>> {
        val dirtyFlagLiveData = MutableLiveData<Pair<Resource<Containers<DataUser>>, Boolean>>()
        var firstSyncContacts = true
        val addContacts: MutableList<MobileContact> = ArrayList()
        // No request carries more than 500 contacts, so 1,200 contacts become chunks of 500, 500
        // and 200, which means three requests.
        val partitionIterator = mobileContactsRealmX.chunked(500).listIterator()
        while (partitionIterator.hasNext()) {
            val contactN = partitionIterator.next()
            val request = AutoAddFriendRequest(autoAdd.toString(), contactN.toList())
            val resource = getResult { apiService.sendAutoAddFriend(request) }
            if (resource.status === Resource.Status.SUCCESS) {
                addContacts.addAll(contactN)
                // The last refresh time is saved only when the first chunk succeeds.
                if (firstSyncContacts) {
                    UserInstance.instance.saveLastRefreshContactsTime()
                }
            } else if (firstSyncContacts
                    && resource.status === Resource.Status.NETWORK
            ) {
                // Only a network failure on the first chunk stops early: it posts the resource
                // with true and leaves stored contacts untouched. Later failures, and other kinds
                // of failure on the first chunk, fall through, and the loop goes on.
                dirtyFlagLiveData.postValue(Pair(resource, firstSyncContacts))
                break
            }
            // Merge the contacts added so far into the stored list and persist it as JSON
            val preference = UserInstance.instance.preference
            // addContacts holds the chunks that have succeeded since the last merge. It is merged into the
            // stored list on every pass, whatever the current chunk's outcome.
            val contacts: MutableList<MobileContact> = preference.mobileContacts ?: ArrayList()
            contacts.addAll(addContacts)
            addContacts.clear()
            // MobileContact has no value equality, so contacts are told apart by their fields.
            val distinctContacts = contacts.distinctBy { listOf(it.mobile, it.countryCode, it.dialCode, it._contactType) }
            val json = ImageUtils.getGson().toJson(distinctContacts)
            // The whole list is rewritten on each pass; apply commits in the background.
            preference.sharedPreferences.edit().putString("key_mobile_contacts", json).apply()
            // From here on, a network failure no longer breaks the loop.
            firstSyncContacts = false
            if (!partitionIterator.hasNext()) {
                // Posted once, after the last chunk, with that chunk's resource and false. With an
                // empty input there are no chunks, the loop never runs, and the LiveData gets no
                // value.
                dirtyFlagLiveData.postValue(Pair(resource, firstSyncContacts))
            }
        }
        // Returned only after every request has finished; postValue delivers the pair to observers
        // on the main thread.
        return dirtyFlagLiveData
    }

}
