/*
 * Exposes two LiveData streams to SelreNixActivity. actionResult turns each (user id, action) pair
 * into a call to show or delete that contact, and reloadTrigger reruns the hidden-friends query
 * into contactList.
 */
package app.selrenix

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import model.ContactAction
import app.data.contact.ContactsRepository
import app.data.contact.LoadHiddenFriendsQuery
import app.data.repository.liveData
import app.network.interceptor.Resource
import app.ui.SingleEventLiveData
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.data.remote.model.Containers
import official.OfficialRepository

class SelreNixViewModel(
  private val repo: ContactsRepository,
  private val repoOA: OfficialRepository
) : ViewModel() {
  /**
   * Must be set before actionTrigger changes, because the repository is chosen when the pair
   * arrives.
   */
  var selectedUser: User? = null

  val actionTrigger = MutableLiveData<Pair<String, ContactAction>>()

  /**
   * switchMap drops the previous call's source when a new pair arrives, so only the latest action
   * reports to observers.
   */
  val actionResult: LiveData<Resource<Containers<User>>> = actionTrigger.switchMap {
    when (it.second) {
      // A user with isOa true goes to OfficialRepository, and any other user goes to
      // ContactsRepository.
      ContactAction.SHOW_CONTACT -> if (selectedUser?.isOa == true) repoOA.unHide(it.first) else repo.observeFriend(it.first, true)
      ContactAction.DELETE_CONTACT -> if (selectedUser?.isOa == true) repoOA.delete(it.first) else repo.deleteUser(it.first, true)
      else -> MutableLiveData()
    }
  }

  val reloadTrigger = SingleEventLiveData<Unit>()

  val contactList: LiveData<Resource<List<User>>> = reloadTrigger.switchMap {
    // Each reload signal starts a new query, and switchMap drops the previous one.
    liveData(databaseQuery = LoadHiddenFriendsQuery(repo))
  }
}
