package app.welcome

import androidx.lifecycle.LiveData
import app.contact.local.ContactLocalDataSource
import app.contact.remote.getRecommendFriend
import app.data.contact.ContactsRepository
import app.data.contact.RecommendFriendsFetcher
import app.data.repository.liveData
import app.network.interceptor.Resource
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.data.remote.model.Containers
import official.OfficialRepository

/*
 * The steps of the first data load after sign-in (the welcome screen), each keyed on a date-time
 * the server answers from: the friends, the official accounts and the recommended friends, each
 * fetched whole (the sources page through the server) and kept locally.
 */

/** Every friend of the user, kept as the contact list. */
fun ContactsRepository.getAllFriends(dateTime: String): LiveData<Resource<Containers<List<User>>>> = liveData(
    networkCall = { remoteSource.allFriend(dateTime) },
    saveCallResult = { ContactLocalDataSource.syncContacts(userStore, users = it.data.orEmpty()) },
)

/** Every official account the user follows, kept with the users. */
fun OfficialRepository.getAllOfficials(dateTime: String): LiveData<Resource<Containers<List<User>>>> = liveData(
    networkCall = { remoteSource.officials(dateTime) },
    saveCallResult = { userDao.syncUsers(null, it.data.orEmpty()) },
)

/** The friends the server recommends, kept marked as recommended. */
fun ContactsRepository.getRecommendFriends(dateTime: String): LiveData<Resource<Containers<List<User>>>> = liveData(
    networkCall = { remoteSource.getResult { remoteSource.getRecommendFriend(dateTime) } },
    saveCallResult = RecommendFriendsFetcher(this),
)
