/*
 * Holds the address list adapter and turns each address id pushed into addressIdTrigger into a
 * request. Each request runs DeleteGeneralAddressContinuation for that id, and its result goes
 * through DeleteGeneralAddressResultContinuation. The outcome is exposed as userFetchResult for
 * the activity to observe.
 */
package app.generaladdress

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.data.repository.liveData
import app.network.interceptor.Resource
import app.ui.SingleEventLiveData
import app.user.DeleteGeneralAddressContinuation
import app.user.DeleteGeneralAddressResultContinuation
import app.user.UserRepository
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataFriend
import gochat.thai.app.presentation.me.general_account.address.AddressListAdapter

class GeneralAddressViewModel(val userRepo: UserRepository) : ViewModel() {

  /**
   * Nullable, so a caller must check it before use.
   */
  var adapter: AddressListAdapter? = null

  val addressIdTrigger = SingleEventLiveData<String>()

  /**
   * switchMap drops the source for the previous id when a new id arrives, so only the latest
   * request reaches observers. Nothing runs until userFetchResult has an active observer.
   */
  val userFetchResult: LiveData<Resource<Containers<DataFriend>>> = addressIdTrigger.switchMap { addressId ->
    liveData(
      networkCall = { DeleteGeneralAddressContinuation(userRepo, addressId)() },
      saveCallResult = { DeleteGeneralAddressResultContinuation(userRepo)(it) }
    )
  }
}
