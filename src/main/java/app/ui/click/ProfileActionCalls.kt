package app.ui.click

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.data.contact.ContactsRepository
import app.network.interceptor.Resource
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.data.remote.model.Containers
import official.OfficialRepository

/** Shows a hidden friend again, under the name the profile screens call (the repository's observeFriend). */
fun ContactsRepository.contactFriendUnHide(friendId: String, withListener: Boolean) =
    observeFriend(friendId, withListener)

/**
 * Unblocks an official account (the repository's unblock, which also stores the account and its
 * room) and gives the account's profile as the user the profile screen's actions carry.
 */
fun OfficialRepository.officialUnBlock(id: String): LiveData<Resource<Containers<User>>> =
    unblock(id).map { result ->
        Resource(result.status, result.data?.let { oa ->
            Containers<User>().also { it.data = oa.data?.user }
        }, result.message, result.code)
    }

/** Loads the friend's profile (contact/friend/profile) and gives the friend as the user. */
fun ContactsRepository.observeFriend(friendId: String): LiveData<Resource<Containers<User>>> =
    ContactsRepository.observeFriend(this, friendId).map { result ->
        Resource(result.status, result.data?.let { friend ->
            Containers<User>().also { it.data = friend.data?.user }
        }, result.message, result.code)
    }

/** Loads an official account's profile (official/profile) and stores the account. */
fun OfficialRepository.observeOfficial(id: String): LiveData<Resource<Containers<User>>> =
    app.data.repository.liveData(
        saveCallResult = official.OfficialProfileHandler(this, true),
        networkCall = { official.OfficialProfileCoroutine(this, id)() })
