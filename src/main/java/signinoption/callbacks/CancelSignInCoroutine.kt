/*
 * Cancels the pending sign-in verification and turns each status the repository reports into view
 * model state. run calls cancelVerify, adapts the returned LiveData to a Flow and hands every
 * emission to CancelResultCollector, which writes only to the view model's LiveData fields and the
 * UserInstance singleton.
 */
package signinoption.callbacks

import androidx.lifecycle.asFlow
import com.snocko.goochat.R
import gochat.thai.app.data.pref.UserInstance
import gochat.thai.app.data.remote.model.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import app.network.interceptor.Resource
import app.network.interceptor.Resource.ResourceStatus as Status
import app.storage.UiText2

class CancelSignInCoroutine(private val viewModel: SignInOptionViewModel) {
    /**
     * A missing current user sends blank strings in all three fields; the call is still made.
     */
    suspend fun run() = viewModel.repository.cancelVerify(
        viewModel.currentUser?.getReferenceCode() ?: "",
        viewModel.currentUser?.getDeviceId() ?: "",
        viewModel.currentUser?.getPlatform() ?: ""
    ).asFlow().collect(CancelResultCollector(viewModel))

    class CancelResultCollector(
        private val viewModel: SignInOptionViewModel
    ) : FlowCollector<Resource<BaseResponse>> {
        override suspend fun emit(value: Resource<BaseResponse>) {
            when (value.status) {
                // An empty reply counts as a completed cancel, the same as success.
                Status.SUCCESS, Status.EMPTY -> {
                    SignInOptionViewModel.hideLoading(viewModel)
                    UserInstance.getInstance().clearSignInOption()
                    viewModel.signInDone.value = Unit
                }

                Status.LOADING -> viewModel.loading.value = true
                Status.ERROR, Status.FAILED -> {
                    SignInOptionViewModel.hideLoading(viewModel)
                    val code = (value.data as BaseResponse?)?.code?.toInt()
                    // Only codes 400 and 500 show the server's own message, or a blank string if
                    // there is none. Any other code, or a missing response body, gets the generic
                    // localized dialog text.
                    if (code == 400 || code == 500) {
                        viewModel.errorMessage.value = value.message ?: ""
                    } else {
                        viewModel.errorMessage.value =
                            UiText2.getInstance().getString(
                                R.string.tag_general_dialog_034,
                                R.string.def_general_dialog_034
                            )
                    }
                }

                else -> {}
            }
        }
    }
}
