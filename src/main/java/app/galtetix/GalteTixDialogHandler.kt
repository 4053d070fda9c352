/*
 * Callback run with a confirmation dialog fragment: it launches the repository's disable-passcode
 * request in the activity view model's scope and reacts to each status it emits. Success hides
 * loading, dismisses the passed dialog and signals disabledLiveData, while failures hide loading
 * and route the response code and message through GalteTixViewModel.dispatchResult. Because the
 * request runs in viewModelScope, it keeps running if the dialog goes away and stops when the view
 * model is cleared.
 */
package app.galtetix

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import gochat.thai.app.data.remote.model.BaseResponse
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.presentation.settings.privacy.secure_space.GalteTixActivity
import kotlinx.coroutines.launch

class GalteTixDialogHandler(private val activity: GalteTixActivity)
    : (DialogFragment) -> Unit {
    override fun invoke(value: DialogFragment) {
        with(activity.viewModel) {
            viewModelScope.launch {
                galteTixRepo.disableSecurePasscode()
                        .asFlow()
                        .collect {
                            // by status ordinal: 1 and 3 mark the passcode disabled, 4 shows loading,
                            // 2 and 5 report the response code and message
                            when (it.status.ordinal) {
                                1, 3 -> {
                                    hideLoading()
                                    // The space is off: its confirmation closes.
                                    value.dismiss()
                                    disabledLiveData.value = Unit
                                }
                                4 -> showLoading()

                                2, 5 -> {
                                    hideLoading()
                                    // Here the body is read as a Containers wrapper; a missing
                                    // body or message becomes an empty string before dispatch.
                                    val bs = it.data
                                            as Containers<BaseResponse>?
                                    GalteTixViewModel.dispatchResult(this@with, bs?.code ?: "",
                                            it.message ?: "")
                                }
                            }
                        }
            }
        }
    }
}
