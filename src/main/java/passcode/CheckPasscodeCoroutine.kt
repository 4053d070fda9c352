/*
 * Runs the secure-passcode validation and passes each emitted resource to a PasscodeCheckCollector
 * built with the view model and request type.
 */
package passcode

import androidx.lifecycle.asFlow

@Suppress("EXPERIMENTAL_FEATURE_WARNING")
class CheckPasscodeCoroutine(private val viewModel: PassCodeSettingViewModel, private val passcode: String, private val type: Int) {
    suspend operator fun invoke() {
        val repo = viewModel.galteTixRepo
        repo.checkValidateSecurePasscode(passcode)
                .asFlow().collect(PasscodeCheckCollector(viewModel, type))
    }

}
