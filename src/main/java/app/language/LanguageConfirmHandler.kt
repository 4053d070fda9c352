/*
 * Starts the language change once it is confirmed: shows progress, then requests the UI texts for
 * the chosen language code and routes every status to LanguageChangeHandler.
 */
package app.language

import gochat.thai.app.presentation.base.ProgressActivity

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import gochat.thai.app.data.entity.UiLanguage
import gochat.thai.app.presentation.settings.language.LanguageSettingsActivity

class LanguageConfirmHandler(
    private val activity: LanguageSettingsActivity,
    private val language: UiLanguage
) : Function1<DialogFragment, Unit> {

    override fun invoke(dialog: DialogFragment) {

        val languageCode = language.code

        activity.let { settingsActivity ->
            ProgressActivity.showProgress(settingsActivity)
            // Observed with the activity as lifecycle owner, so updates stop when it is destroyed;
            // each confirmation adds another observer.
            settingsActivity.viewModel.let { viewModel ->
                viewModel.languageRepository.getUiTexts(languageCode, true).observe(
                    settingsActivity, Observer(LanguageChangeHandler(settingsActivity)))
            }
        }
    }
}
