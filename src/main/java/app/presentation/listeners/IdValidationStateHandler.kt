/*
 * Renders an IdValidationState on the ID profile screen. Each of its three checks drives one
 * icon-and-text row. The next button is allowed only when all three pass and typing has stopped. A
 * blank display name overrides all of this: the icons are reset and the button state is left to
 * refreshNextButton.
 */
package app.presentation.listeners

import gochat.thai.app.presentation.account.profile.IdProfileRegisterActivity
import model.validation.IdValidationState

class IdValidationStateHandler(val activity: IdProfileRegisterActivity) : (IdValidationState?) -> Unit {

    override fun invoke(state: IdValidationState?) {
        val idValidationState = state!!
        val displayName: String = activity.binding.nameInput.text.toString().trim()
        // Trimming first means a name made only of spaces counts as blank and skips the ID rows
        // entirely.
        if (displayName.isNullOrEmpty()) {
            activity.viewModel.isSubmitting = (true)
            activity.resetValidationIcons()
            activity.refreshNextButton()
            return
        }
        if (idValidationState.isAlphanumericComplete) {
            activity.setValidationState(activity.ivValidate1, activity.tvValidate1, true)
        } else {
            activity.setValidationState(activity.ivValidate1, activity.tvValidate1, false)
        }
        if (idValidationState.isCharacterLongComplete) {
            activity.setValidationState(activity.ivValidate2, activity.tvValidate2, true)
        } else {
            activity.setValidationState(activity.ivValidate2, activity.tvValidate2, false)
        }
        if (idValidationState.isUniqueId) {
            activity.setValidationState(activity.ivValidate3, activity.tvValidate3, true)
        } else {
            activity.setValidationState(activity.ivValidate3, activity.tvValidate3, false)
        }
        // e.g. all three checks true but isTyping still true disables the button, so a state
        // posted mid-edit cannot be submitted.
        if (idValidationState.isAlphanumericComplete && idValidationState.isCharacterLongComplete && idValidationState.isUniqueId && !idValidationState.isTyping) {
            activity.viewModel.isSubmitting = (true)
            activity.refreshNextButton()
        } else {
            activity.viewModel.isSubmitting = (false)
            activity.setNextButtonEnabled(false)
        }
    }
}
