/*
 * Collects the repository's secure-passcode check as a flow and maps each resource status ordinal
 * to UI work. Ordinal 4 shows loading, 2 or 5 hides it and alerts with the resource message, and 1
 * or 3 hides it and inspects the response code. Only the code "0000" emits retryEvent; any other
 * non-null code shows the general dialog text.
 */
package passcode

import androidx.lifecycle.asFlow
import app.storage.UiText2
import com.snocko.goochat.R

suspend fun PassCodeSettingViewModel.checkSecurePasscodeChangeFlow(passcode: String) {
    repository.checkSecurePasscode(passcode).asFlow().collect { resource ->
        when (resource.status.ordinal) {
            1, 3 -> {
                hideLoading()
                val response = resource.data
                // A null response or a null code ends this branch after hiding loading, with no
                // event and no alert.
                if (response != null) {
                    val code = response.code
                    if (code != null) {
                        if (code == "0000") {
                            retryEvent.value = Unit
                        } else {
                            showAlert(
                                UiText2.getInstance().getString(R.string.tag_general_dialog_034, R.string.def_general_dialog_034),
                                true,
                            )
                        }
                    }
                }
            }
            4 -> {
                showLoading()
            }
            2, 5 -> {
                hideLoading()
                showAlert(resource.message.orEmpty(), true)
            }
        }
    }
}
