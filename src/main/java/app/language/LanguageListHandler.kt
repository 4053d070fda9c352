/*
 * Applies each status of the language-list request to LanguageSettingsActivity. Successful or
 * cached data replaces the adapter's languages in place and redraws them, while errors and
 * failures stop the refresh indicator and show the status dialog. Loading leaves the screen
 * untouched, and any other status only stops refreshing.
 */
package app.language

import app.network.interceptor.Resource
import app.network.interceptor.Resource.ResourceStatus as ApiStatus
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.presentation.settings.language.LanguageSettingsActivity
import gochat.thai.app.data.entity.UiLanguage

class LanguageListHandler(
    private val activity: LanguageSettingsActivity
) : Function1<Resource<out Containers<*>>, Unit> {

    override fun invoke(p1: Resource<out Containers<*>>) {
        when (p1.status) {
            ApiStatus.SUCCESS,
            ApiStatus.CACHED -> {
                LanguageSettingsActivity.stopRefreshing(activity)
                // A missing container or payload becomes an empty list, which clears every row.
                val data = (p1.data?.data as List<UiLanguage>?) ?: ArrayList()
                // With no adapter set on the view model, the data is dropped.
                activity.viewModel.adapter?.apply {
                    languages.clear()
                    languages.addAll(data)
                    notifyDataSetChanged()
                }
            }

            ApiStatus.LOADING -> {
            }

            ApiStatus.ERROR,
            ApiStatus.FAILED -> {
                LanguageSettingsActivity.stopRefreshing(activity)
                activity.showStatusDialog(
                    p1.status,
                    p1.data?.statusCode,
                    p1.data?.message,
                    p1.data?.code
                )
            }

            else ->
                LanguageSettingsActivity.stopRefreshing(activity)
        }
    }
}
