/*
 * Asks the user to confirm switching to a chosen UiLanguage on top of the LanguageSettingsActivity
 * held as receiver, with title and message from localized strings.
 */
package app.language

import app.callback.showConfirmDialog
import app.storage.UiText2
import com.snocko.goochat.R
import gochat.thai.app.data.entity.UiLanguage
import gochat.thai.app.presentation.settings.language.LanguageSettingsActivity

class LanguageConfirmDialog(arity: Int, val receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int)
    : Function1<UiLanguage, Unit> {

    override fun invoke(language: UiLanguage) {
        (receiver as LanguageSettingsActivity).let {
            // LanguageConfirmHandler, bound to this activity and language, is the callback that
            // receives the dialog and starts the change.
            showConfirmDialog(
                it.supportFragmentManager,
                UiText2.instance.getString(R.string.tag_language_settings_003, R.string.def_language_settings_003),
                UiText2.instance.getString(R.string.tag_language_settings_004, R.string.def_language_settings_004),
                LanguageConfirmHandler(it, language))
        }
    }
}
