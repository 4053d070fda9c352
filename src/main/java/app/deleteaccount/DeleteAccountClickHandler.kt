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
     * Each tap builds a new request and observer with the activity as lifecycle owner, so results
     * stop arriving once the activity is destroyed.
     */
    override fun invoke(p1: DialogFragment) {
        liveData(
            resultConsumer = DeleteAccountCall(activity.viewModel.accRepo),
            onNetworkError = DeleteAccountResult(),
        )
            .observe(
                activity,
                DeleteAccountResultHandler(activity),
            )
    }
}
