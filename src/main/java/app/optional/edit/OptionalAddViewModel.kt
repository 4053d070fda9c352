/*
 * Holds the add/edit screen's state: one validation object and LiveData per text field, typing
 * signals, and two request LiveData. switchMap maps each request to a network-backed result
 * stream. Setting a value on a request starts a new repository call and replaces any earlier
 * result source. currentOption holds the picked option type.
 */
package app.optional.edit

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap

import account.otp.AccountSettingRepository
import account.otp.OptionalAddCall
import account.otp.OptionalAddResult
import account.otp.OptionalEditCall
import account.otp.OptionalEditResult

import app.data.repository.liveData
import app.network.interceptor.Resource

import gochat.thai.app.data.entity.OptionList
import gochat.thai.app.data.entity.realm.Options
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataUser

import com.snocko.goochat.R

class OptionalAddViewModel(
    val accRepo: AccountSettingRepository
) : ViewModel() {

    /**
     * Both carry the single mutable instances below, which the text watchers post again after each
     * change.
     */
    val nameValidationLiveData = MutableLiveData<OptionalNameValidation>()
    val optionalValidationLiveData = MutableLiveData<Optional2Validation>()

    val nameValidation = OptionalNameValidation()
    val optionalValidation = Optional2Validation()

    val nameTyping = MutableLiveData<Boolean>()
    val optionalTyping = MutableLiveData<Boolean>()

    val editOptionRequest = MutableLiveData<Options>()
    /**
     * Null name or code are sent as empty strings, and optionNo is sent as text.
     */
    val editOptionResult: LiveData<Resource<Containers<DataUser>>> = editOptionRequest.switchMap { options ->
        liveData(
            networkCall = {
                accRepo.OptionalAddCall(
                    options.optionName.orEmpty(),
                    options.optionCode.orEmpty(),
                    options.optionNo.toString()
                )
            },
            saveCallResult = { result -> accRepo.OptionalAddResult(result) }
        )
    }

    val deleteOptionRequest = MutableLiveData<Options>()
    /**
     * Passes the whole Options object to the edit call and the edit result saver.
     */
    val deleteOptionResult: LiveData<Resource<Containers<DataUser>>> = deleteOptionRequest.switchMap { options ->
        liveData(
            networkCall = { accRepo.OptionalEditCall(options) },
            saveCallResult = { result -> accRepo.OptionalEditResult(result) }
        )
    }

    /** The save click's names: a new option goes to the add call, an edited one to the edit call. */
    @JvmField
    val addOption = editOptionRequest
    @JvmField
    val updateOption = deleteOptionRequest

    /**
     * Starts as an empty OptionList rather than null; in edit mode the load handler replaces it
     * with the matching loaded entry.
     */
    var currentOption: OptionList? = OptionList()

    companion object {
        // Both bounds are inclusive and read from resources on each call. With bounds of 1 and 20,
        // say, lengths 1 to 20 pass and 21 fails.
        fun isValidLength(context: Context, input: String) = (context.resources.getInteger(R.integer.min_optional_count)
                <= input.length && input.length <= context.resources.getInteger(R.integer.max_optional_count))
    }

}
