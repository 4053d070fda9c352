/*
 * Reflects each ID validation state on the Gochat ID screen. It updates a count/max footer, shows
 * the clear button only for non-empty data, and sets two rule indicators. It also decides through
 * viewModel.isUploading whether the ID may be submitted.
 */
package app.profile

import android.view.View
import com.snocko.goochat.R
import gochat.thai.app.presentation.account.profile.ProfileRegisterActivity
import gochat.thai.app.presentation.me.edit.SetGochatIdActivity
import model.validation.IdValidationState

class GochatIdValidationHandler(private val activity: SetGochatIdActivity) : (IdValidationState) -> Unit {
    override fun invoke(state: IdValidationState) {
        val binding = activity.binding
        // For example, data "abc12" with a resource maximum of 20 shows "5/20".
        binding.footerText.text = (state.data.length.toString() + "/" + activity.resources.getInteger(R.integer.max_gochat_id_count))

        if (state.data.isNotEmpty()) {
            binding.clearButton.visibility = View.VISIBLE
        } else {
            binding.clearButton.visibility = View.GONE
        }

        val viewModel = activity.viewModel
        // When the EditText text, rather than state.data, is empty, isUploading is reset and the
        // activity redraws its icons and submit button itself.
        if (binding.inputText.text.toString().isEmpty()) {
            viewModel.isUploading = false
            activity.updateValidationIcons()
            activity.updateSubmitButton()
        } else {
            if (state.isAlphanumericComplete) {
                activity.setValidationState(ProfileRegisterActivity.ValidationState.SUCCESS, activity.ivValidate1, activity.tvValidate1)
            } else {
                activity.setValidationState(ProfileRegisterActivity.ValidationState.ERROR, activity.ivValidate1, activity.tvValidate1)
            }

            if (state.isCharacterLongComplete) {
                activity.setValidationState(ProfileRegisterActivity.ValidationState.SUCCESS, activity.ivValidate2, activity.tvValidate2)
            } else {
                activity.setValidationState(ProfileRegisterActivity.ValidationState.ERROR, activity.ivValidate2, activity.tvValidate2)
            }

            // Submission is allowed only when both rules pass and typing has stopped. Otherwise
            // the toolbar's end button is disabled directly rather than through
            // updateSubmitButton.
            if (state.isAlphanumericComplete && state.isCharacterLongComplete && !state.isTyping) {
                viewModel.isUploading = true
                activity.updateSubmitButton()
            } else {
                viewModel.isUploading = false
                binding.toolbar.setEndMenuButtonTextEnabled(false)
            }
        }
    }
}
