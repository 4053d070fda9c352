/*
 * Third step of the splash sync chain. Unless the status ordinal is 4, 6 or 7, it fetches
 * languages through the system repository and saves them with LanguagesSaveStep. The resulting
 * resource is passed to SplashStickerDownloadHandler.
 */
package app.presentation.splash

import app.data.repository.liveData
import app.network.interceptor.Resource
import data.repository.system.LanguagesFetchStep
import data.repository.system.LanguagesSaveStep
import gochat.thai.app.presentation.splash.SplashActivity

class SplashRepoSyncHandler(private val activity: SplashActivity) : (Resource<*>) -> Unit {
    override fun invoke(result: Resource<*>) {
        when (result.status.ordinal){
            4, 6, 7 -> {}
            else -> {
                val repo = activity.viewModel.repo
                // The new LiveData is observed with the activity as lifecycle owner, so the next
                // handler runs only while the activity is alive.
                liveData(
                    networkCall = { LanguagesFetchStep(repo)() },
                    saveCallResult = { LanguagesSaveStep(repo)(it) }
                ).observe(
                    activity,
                    SplashActivity.SplashObserver(SplashStickerDownloadHandler(activity))
                )
            }
        }
    }
}
