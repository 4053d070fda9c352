/*
 * Runs the repository's clear-passcode request on the given view model and turns each emitted
 * status into loading changes, a cleared signal or a reported result. The request's LiveData is
 * collected as a flow, so collection lasts as long as the coroutine that invokes it, which
 * clearDataSecurePasscode launches in viewModelScope.
 */
package app.galtetix

import androidx.lifecycle.asFlow
import gochat.thai.app.data.remote.model.BaseResponse

class ClearSecurePasscodeCoroutine(
        private val viewModel: GalteTixViewModel
) {
    suspend operator fun invoke() {
        with(viewModel) {
            galteTixRepo.clearSecurePasscode()
                    .asFlow()
                    .collect {
                        // by status ordinal: 1 and 3 mark the passcode cleared, 4 shows loading,
                        // 2 and 5 report the response code and message
                        when (it.status.ordinal) {
                            1, 3 -> {
                                hideLoading()
                                // Setting value rather than postValue needs the main thread, which
                                // viewModelScope's launch provides.
                                clearedLiveData.value = Unit
                            }
                            4 -> showLoading()

                            2, 5 -> {
                                hideLoading()
                                // A missing body gives dispatchResult an empty code, and a missing
                                // message an empty string.
                                val bs = it.data
                                        as BaseResponse?
                                GalteTixViewModel.dispatchResult(viewModel, bs?.code ?: "", it.message ?: "")
                            }
                        }
                    }
        }
    }
}
