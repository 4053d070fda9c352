/*
 * Pairs two input LiveData values with result LiveData values. Posting a GeneralAddress to an
 * input runs a request built with UserRepository and that address, and hands the request's result
 * to a save step. Because switchMap drops the old source when a new input arrives, each result
 * stream follows only the latest posted address.
 */
package app.address

import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.data.repository.liveData
import app.ui.SingleEventLiveData
import app.user.AddGeneralAddressRequest
import app.user.AddGeneralAddressSave
import app.user.EditGeneralAddressContinuation
import app.user.EditGeneralAddressResultContinuation
import app.user.UserRepository
import gochat.thai.app.data.entity.realm.GeneralAddress

class AddressViewModel(private val userRepo: UserRepository) : ViewModel() {
    val mapAddressInput = SingleEventLiveData<GeneralAddress>()
    val mapAddressResult = mapAddressInput.switchMap {
        // The request receives the posted address, and the save step receives whatever the network
        // call returned.
        liveData(networkCall = { AddGeneralAddressRequest(userRepo, it)() }, saveCallResult = { AddGeneralAddressSave(userRepo)(it) })
    }

    val noteAddressInput = SingleEventLiveData<GeneralAddress>()
    val noteAddressResult = noteAddressInput.switchMap {
        // The same request-then-save shape as mapAddressResult, built from the edit continuation
        // classes.
        liveData(networkCall = { EditGeneralAddressContinuation(userRepo, it)() }, saveCallResult = { EditGeneralAddressResultContinuation(userRepo)(it) })
    }
}
