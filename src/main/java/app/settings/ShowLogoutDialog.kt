/*
 * Shows the settings sign-out confirmation: a title, a message and one red right button, built
 * with the fragment's context. If the fragment has no context, the let is skipped and no dialog is
 * shown. The right button's action is DismissDialogAction, so that press runs no code here.
 */
package app.settings

import androidx.core.content.ContextCompat
import app.storage.UiText2
import com.snocko.goochat.R
import gochat.thai.app.presentation.dialog.DialogAlertMessage
import gochat.thai.app.presentation.settings.SettingFragment
import app.storage.UiTextProvider

internal class ShowLogoutDialog(
    private val fragment: SettingFragment,
) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        fragment
            .context
            ?.let { context ->
                val f = fragment
                // Uses the same texts and colour as ShowLogoutConfirmDialog in the delete-account
                // flow.
                DialogAlertMessage.DialogAlertMessageFactory.createFull(
                    title = UiTextProvider.getInstance().getString(
                        R.string.tag_settings_dialog_004,
                        R.string.def_settings_dialog_004,
                    ),
                    message = UiTextProvider.getInstance().getString(
                        R.string.tag_settings_dialog_005,
                        R.string.def_settings_dialog_005,
                    ),
                    textRight = UiText2.getInstance().getString(
                        R.string.tag_general_dialog_002,
                        R.string.def_general_dialog_002,
                    ),
                    rightTextColor = ContextCompat.getColor(
                        context,
                        R.color.red,
                    ),
                ).apply {
                    onRightClick = DismissDialogAction
                    // This dialog uses parentFragmentManager, whereas SettingResultHandler's
                    // alerts use childFragmentManager, so here the dialog sits beside the fragment
                    // rather than inside it.
                    showAlert(f.parentFragmentManager)
                }
            }
    }
}
