package app.deleteaccount

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import account.otp.AccountSettingRepository
import app.user.UserRepository

/**
 * Holds the repositories for the delete-account flow. deleted and error are read-only views of
 * private mutable holders.
 */
class DeleteAccountViewModel(
    val accRepo: AccountSettingRepository,
    val repo: UserRepository,
) : ViewModel() {
    private val mutableDeleted = MutableLiveData<Unit>()
    val deleted: LiveData<Unit> = mutableDeleted

    private val mutableError = MutableLiveData<Unit>()
    val error: LiveData<Unit> = mutableError

    /**
     * The submit click (MultiClickListener) sets one of these two holders: callingWarningEvent
     * while a call is ongoing (the activity shows it through deleted, a plain alert), otherwise
     * confirmDeleteEvent (shown through error, the dialog whose right button starts the deletion).
     */
    @JvmField
    val callingWarningEvent: MutableLiveData<Unit> = mutableDeleted
    @JvmField
    val confirmDeleteEvent: MutableLiveData<Unit> = mutableError
}
