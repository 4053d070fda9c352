/*
 * Shows a one-button alert over LanguageSettingsActivity, built from three localized strings,
 * whose right button only dismisses through the shared no-op handler. Its Unit input matches
 * languageSaved, which LanguageSelectHandler sets instead of a selection while a call is active.
 */
package app.language

import androidx.core.content.ContextCompat
import app.storage.UiText2
import com.snocko.goochat.R
import gochat.thai.app.presentation.dialog.DialogAlertMessage
import gochat.thai.app.presentation.settings.language.LanguageSettingsActivity

class LanguageChangeWarningDialog(arity: Int, val receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        val activity = receiver as LanguageSettingsActivity
        val title = UiText2.instance.getString(R.string.tag_settings_dialog_004, R.string.def_settings_dialog_004)
        val message = UiText2.instance.getString(R.string.tag_settings_dialog_005, R.string.def_settings_dialog_005)
        val buttonText = UiText2.instance.getString(R.string.tag_general_dialog_002, R.string.def_general_dialog_002)
        val dialog = DialogAlertMessage.newInstance(title, message, "", true, buttonText)
        // The color travels as the decimal string of its ARGB int; with no arguments bundle the
        // safe call skips it.
        dialog.arguments?.putString("key_right_text_color", ContextCompat.getColor(activity, R.color.red).toString())
        dialog.onRightClick = DismissDialogHandler.noOpDismiss
        dialog.showAlert(activity.supportFragmentManager)
    }
}
