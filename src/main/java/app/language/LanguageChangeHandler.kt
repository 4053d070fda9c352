/*
 * Handles each status of the UI-text download started once a language is confirmed. A successful
 * or cached result restarts the app at SplashActivity with key_is_change_language set, while an
 * error or failure shows the status dialog with fields from the returned container. Loading shows
 * progress, and any other status just hides it.
 */
package app.language

import gochat.thai.app.presentation.base.ProgressActivity

import android.content.Intent
import app.network.interceptor.Resource
import app.network.interceptor.Resource.ResourceStatus as ApiStatus
import gochat.thai.app.presentation.settings.language.LanguageSettingsActivity
import gochat.thai.app.presentation.splash.SplashActivity
import gochat.thai.app.data.remote.model.Containers

class LanguageChangeHandler(
    private val activity: LanguageSettingsActivity
) : Function1<Resource<out Containers<*>>, Unit> {

    override fun invoke(p1: Resource<out Containers<*>>) {
        when (p1.status) {
            ApiStatus.SUCCESS,
            ApiStatus.CACHED -> {
                ProgressActivity.hideProgress(activity)
                val intent = Intent(activity, SplashActivity::class.java)
                intent.putExtra("key_is_change_language", true)
                activity.startActivity(intent)
                // finishAffinity closes this activity and those below it in the task with the same
                // affinity, so back does not return to the screens built in the old language.
                activity.finishAffinity()
            }

            ApiStatus.ERROR,
            ApiStatus.FAILED -> {
                ProgressActivity.hideProgress(activity)
                activity.showStatusDialog(
                        p1.status,
                        p1.data?.statusCode,
                        p1.data?.message,
                        p1.data?.code
                )
            }

            ApiStatus.LOADING ->
                ProgressActivity.showProgress(activity)

            else ->
                ProgressActivity.hideProgress(activity)
        }
    }
}
