/*
 * Shows the warning that starts sign-out: a message, a left button and a red right button, built
 * only while the fragment has a context. The right button runs SaveContextAction with that
 * context, which sets SettingViewModel.contextData and so starts the logout call whose Resource
 * SettingResultHandler handles. The dialog is hosted by the parent fragment manager.
 */
package app.settings

import androidx.core.content.ContextCompat
import app.storage.UiText2
import com.snocko.goochat.R
import gochat.thai.app.presentation.dialog.DialogAlertMessage
import gochat.thai.app.presentation.settings.SettingFragment
import app.storage.UiTextProvider

internal class ShowSettingsWarningDialog(
    private val fragment: SettingFragment,
) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        // A null context shows nothing.
        fragment
            .context
            ?.let { context ->
                val f = fragment
                DialogAlertMessage.DialogAlertMessageFactory.createFull(
                    message = UiTextProvider.getInstance().getString(
                        R.string.tag_settings_dialog_001,
                        R.string.def_settings_dialog_001,
                    ),
                    textLeft = UiText2.getInstance().getString(
                        R.string.tag_general_dialog_014,
                        R.string.def_general_dialog_014,
                    ),
                    textRight = UiText2.getInstance().getString(
                        R.string.tag_settings_dialog_002,
                        R.string.def_settings_dialog_002,
                    ),
                    rightTextColor = ContextCompat.getColor(
                        context,
                        R.color.red,
                    ),
                ).apply {
                    // Cancel only closes the confirmation.
                    onLeftClick = { dismiss() }
                    // The context stored is the one captured when the dialog was built, not one
                    // read at click time.
                    onRightClick = SaveContextAction(
                        f,
                        context,
                    )
                    showAlert(f.parentFragmentManager)
                }
            }
    }
}
