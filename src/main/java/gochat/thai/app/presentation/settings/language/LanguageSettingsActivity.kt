/*
 * Lets the user pick the app's UI language from a list whose adapter is stored in
 * LanguageSettingsViewModel, so it outlives a recreated activity. observeData first shows
 * languages cached in appPreferences; if there are none, it starts the refresh indicator and loads
 * them from languageRepository through LanguageListHandler. The companion's stopRefreshing clears
 * that indicator afterwards. Two view model streams lead to dialogs: one warns when the language
 * can't change during a call, the other confirms a selected language.
 */
package gochat.thai.app.presentation.settings.language

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.snocko.goochat.R
import app.databinding.RefreshListBinding
import gochat.thai.app.data.entity.UiLanguage
import gochat.thai.app.presentation.base.ProgressActivity
import app.language.LanguageAdapter
import app.language.LanguageListHandler
import app.language.LanguageSelectHandler
import app.language.LanguageSettingsViewModel
import app.language.LanguageChangeWarningDialog
import app.language.LanguageConfirmDialog
import app.language.fetchLanguages
import app.listeners.ActionClickListener2
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.databinding.listView
import app.databinding.refreshLayout

class LanguageSettingsActivity : ProgressActivity<RefreshListBinding>() {

    val viewModel by viewModel<LanguageSettingsViewModel>()

    override fun setupViews() {
        binding.btnCallFromRequestList.setNavigationOnClickListener(ActionClickListener2(4, this))
        binding.btnCallFromRequestList.setTitle(stringProvider.resolveText(R.string.tag_settings_007, R.string.def_settings_007))
    }

    override fun observeData() {
        // Method references route each emission straight to the matching dialog below.
        viewModel.languageSavedView.observe(this, this::showDialogCalling)
        viewModel.selectedLanguageView.observe(this, this::showDialogChangeLanguage)
        // The adapter is created only on the first run; after recreation the stored one is reused
        // with its rows intact.
        if (viewModel.adapter == null) {
            viewModel.adapter = LanguageAdapter(this, ArrayList())
        }
        binding.listView.adapter = viewModel.adapter
        // Reassigned on every run, because a reused adapter would otherwise still call back into
        // the previous, destroyed activity.
        viewModel.adapter?.languageSelectCallback = LanguageSelectHandler(this)
        // Likewise the context its rows are inflated and loaded with.
        viewModel.adapter?.context = this
        // A one-off LiveData: postValue delivers the cached list on the main thread once this
        // observer is active, so the branch below runs a single time per observeData.
        MutableLiveData<List<UiLanguage>?>()
            .apply { postValue(viewModel.localPreference.appPreferences.getUiLanguages()) }
            .observe(this, { languages ->
                when {
                    // A null list and an empty list both count as "nothing cached" and trigger the
                    // fetch.
                    languages.isNullOrEmpty() -> run {
                        // Nothing cached yet: show the refresh indicator and load the languages
                        if(!binding.refreshLayout.isRefreshing) binding.refreshLayout.isRefreshing = true
                        viewModel.languageRepository
                            .fetchLanguages()
                            .observe(this, LanguageListHandler(this)::invoke)
                    }
                    else -> run {
                        // Replaces the adapter's rows in place. Example: with 5 cached languages,
                        // notifyItemRangeChanged(0, 5) reports positions 0 to 4 as changed.
                        viewModel.adapter?.run {
                            with(this.languages) {
                                this.clear()
                                this.addAll(languages)
                                this@run.notifyItemRangeChanged(defaultIndex, languages.size)
                            }
                        }
                    }
                }
            })
    }

    /** During a call the language can't change: an alert says so. */
    fun showDialogCalling(unit: Unit) = LanguageChangeWarningDialog(1, this, LanguageSettingsActivity::class.java,
        "showDialogCalling", "showDialogCalling(Lkotlin/Unit;)V", 0).invoke(unit)

    /** A language was picked: asks to confirm, then loads its texts and restarts the app. */
    fun showDialogChangeLanguage(language: UiLanguage) = LanguageConfirmDialog(1, this, LanguageSettingsActivity::class.java,
        "showDialogChangeLanguage", "showDialogChangeLanguage(Lgochat/thai/app/data/entity/UiLanguage;)V", 0).invoke(language)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_language_settings)
    }

    companion object{
        /**
         * Checks isRefreshing first, so calling this when no refresh is running leaves the layout
         * unchanged.
         */
        fun stopRefreshing(activity: LanguageSettingsActivity) {
            if(activity.binding.refreshLayout.isRefreshing) activity.binding.refreshLayout.isRefreshing = false
        }
        /**
         * Start position used when notifying the adapter of replaced rows.
         */
        const val defaultIndex = 0
    }
}
