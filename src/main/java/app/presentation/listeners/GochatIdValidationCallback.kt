/*
 * Reacts to each ID validation state by updating the character counter, the clear icon, the two
 * rule indicators, the submit button and the field colours on ProfileRegisterActivity. The counter
 * and icon follow the state's data, while the branch taken depends on the text currently in
 * edtGochatId. viewModel.isUploading is set in each branch before styleIdField and the label tint
 * read it, so those steps must keep that order.
 */
package app.presentation.listeners

import android.view.View
import androidx.core.content.ContextCompat
import com.snocko.goochat.R
import app.databinding.LoginFormBinding
import app.databinding.iconThree
import app.databinding.labelOne
import app.databinding.progressBar
import app.databinding.submitButton
import gochat.thai.app.presentation.account.profile.ProfileRegisterActivity
import model.validation.IdValidationState

/**
 * Callback for Gochat ID validation state changes
 */
class GochatIdValidationCallback(
    val activity: ProfileRegisterActivity
) : (IdValidationState) -> Unit {
    override fun invoke(validationState: IdValidationState) {
        val formBinding = activity.binding as LoginFormBinding
        // The counter shows the typed length over the resource maximum, so 5 characters with a
        // maximum of 20 reads "5/20".
        val idMaxCount = activity.resources.getInteger(R.integer.max_gochat_id_count)
        val idCountText = "${validationState.data.length}/$idMaxCount"
        formBinding.labelOne.text = idCountText

        // Show/hide icon based on text
        if (validationState.data.isNotEmpty()) {
            formBinding.iconThree.visibility = View.VISIBLE
        } else {
            formBinding.iconThree.visibility = View.GONE
        }

        val viewModel = activity.viewModel
        val idText = formBinding.edtGochatId.text.toString()

        // No ID entered yet
        if (idText.isEmpty()) {
            // Setting isUploading to true before refreshIdState and styleIdField styles an empty
            // field as neutral, and the label tint below always resolves to manatee in this
            // branch.
            viewModel.isUploading = true
            activity.refreshIdState()

            ProfileRegisterActivity.clearIdErrors(activity)
            ProfileRegisterActivity.styleIdField(
                formBinding.rlGochatId,
                formBinding.edtGochatId,
                viewModel.isUploading,
            )

            val labelIdTint = if (viewModel.isUploading) {
                R.color.manatee
            } else {
                R.color.carmine_pink
            }
            formBinding.labelOne.setTextColor(
                ContextCompat.getColor(activity, labelIdTint),
            )
        } else {
            // Update validation result
            if (validationState.isAlphanumericComplete) {
                activity.setValidationState(
                    ProfileRegisterActivity.ValidationResult.SUCCESS,
                    activity.ivValidate1,
                    activity.tvValidate1
                )
            } else {
                activity.setValidationState(
                    ProfileRegisterActivity.ValidationResult.FAIL,
                    activity.ivValidate1,
                    activity.tvValidate1
                )
            }

            if (validationState.isCharacterLongComplete) {
                activity.setValidationState(
                    ProfileRegisterActivity.ValidationResult.SUCCESS,
                    activity.ivValidate2,
                    activity.tvValidate2
                )
            } else {
                activity.setValidationState(
                    ProfileRegisterActivity.ValidationResult.FAIL,
                    activity.ivValidate2,
                    activity.tvValidate2
                )
            }

            // An ID counts as valid only when both rules pass and the user is no longer typing, so
            // a correct ID still takes the invalid path while typing continues.
            val isValid = validationState.isAlphanumericComplete &&
                validationState.isCharacterLongComplete &&
                !validationState.isTyping

            if (isValid) {
                // For a valid ID, errors are cleared, the submit button gets its localized label
                // and the progress bar is hidden while keeping its space.
                viewModel.isUploading = true
                ProfileRegisterActivity.clearIdErrors(activity)
                formBinding.submitButton.text = activity.stringProvider.getString(
                    R.string.tag_profile_register_009,
                    R.string.def_profile_register_009
                )
                formBinding.progressBar.visibility = View.INVISIBLE
            } else {
                viewModel.isUploading = false
                // Otherwise the submit button is disabled; this callback does not enable it again
                // on the valid path.
                activity.setSubmitEnabled(false)
            }

            // Update colors
            ProfileRegisterActivity.styleIdField(
                formBinding.rlGochatId,
                formBinding.edtGochatId,
                viewModel.isUploading,
            )

            // Manatee marks a neutral or valid field, carmine pink an invalid one.
            val labelIdTint = if (viewModel.isUploading) {
                R.color.manatee
            } else {
                R.color.carmine_pink
            }
            formBinding.labelOne.setTextColor(
                ContextCompat.getColor(activity, labelIdTint),
            )
        }
    }
}
