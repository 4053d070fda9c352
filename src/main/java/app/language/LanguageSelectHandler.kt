/*
 * Routes a tapped language: during an active call it signals languageSaved instead of selecting,
 * and otherwise it posts the language to selectedLanguage; setting value requires the main thread.
 */
package app.language

import app.call2.CallClient
import gochat.thai.app.data.entity.UiLanguage
import gochat.thai.app.presentation.settings.language.LanguageSettingsActivity

class LanguageSelectHandler(private val activity: LanguageSettingsActivity)
    : Function2<UiLanguage, Int, Unit> {

    override fun invoke(language: UiLanguage, position: Int) {
        activity.viewModel.let {
            if (CallClient.instance.isCalling()) {
                it.languageSaved.value = Unit
            } else
                it.selectedLanguage.value = language
        }
    }
}
