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
}
