/*
 * Second step of the splash sync chain. Unless the status ordinal is 4, 6 or 7, it fetches file
 * configuration and stores it with FileConfigSaveStep. The next result goes to
 * SplashRepoSyncHandler, so the order is settings, then languages, then stickers, then finish.
 */
package app.presentation.splash

import app.data.repository.liveData
import app.network.interceptor.Resource
import data.repository.system.FileConfigFetchStep
import data.repository.system.FileConfigSaveStep
import gochat.thai.app.presentation.splash.SplashActivity

class SplashSettingsSyncHandler(private val activity: SplashActivity) : (Resource<*>) -> Unit {
    override fun invoke(result: Resource<*>) {
        when (result.status.ordinal){
            4, 6, 7 -> {}
            else -> {
                val repo = activity.viewModel.repo
                liveData(
                    networkCall = { FileConfigFetchStep(repo)() },
                    saveCallResult = { FileConfigSaveStep(repo)(it) }
                ).observe(
                    activity,
                    SplashActivity.SplashObserver(SplashRepoSyncHandler(activity))
                )
            }
        }
    }
}
