/*
 * Starts the account deletion when the confirmation's right button is pressed. It builds a
 * LiveData from a delete call and a save step on the activity's account repository, then lets
 * DeleteAccountResultHandler observe it under the activity's lifecycle.
 */
package app.deleteaccount

import account.otp.DeleteAccountCall
import account.otp.DeleteAccountResult
import androidx.fragment.app.DialogFragment
import app.data.repository.liveData
import gochat.thai.app.presentation.me.delete_account.DeleteAccountActivity

internal class DeleteAccountClickHandler(
    private val activity: DeleteAccountActivity,
) : (DialogFragment) -> Unit {
    /**
     * The clicked dialog is not used here; everything comes from the activity.
     */
    override fun invoke(p1: DialogFragment) {
        val accRepo = activity.viewModel.accRepo
        liveData(
            networkCall = { accRepo.DeleteAccountCall() },
            saveCallResult = { result -> accRepo.DeleteAccountResult(result) },
        )
            .observe(
                activity,
                DeleteAccountResultHandler(activity),
            )
    }
}
