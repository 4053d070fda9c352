/*
 * Fourth step of the splash sync chain. It downloads the default sticker set once, and only for a
 * logged-in user. Every other path calls observeLoading directly, so the chain always reaches the
 * same end whether or not stickers are fetched.
 */
package app.presentation.splash

import app.data.repository.liveData
import app.network.interceptor.Resource
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.presentation.splash.SplashActivity
import sticker2.GetStickerDefaultHandler
import sticker2.GetStickerDefaultSuspend

class SplashStickerDownloadHandler(private val activity: SplashActivity) : (Resource<*>) -> Unit {
    override fun invoke(result: Resource<*>) {
        when (result.status.ordinal){
            4, 6, 7 -> {}
            else -> {
                // A user who is not logged in skips sticker loading entirely and goes straight to
                // observeLoading.
                if (activity.viewModel.master.preferences.getBoolean("key_is_log_in", false)) {
                    // key_is_load_sticker_default marks the defaults as loaded. When it is true
                    // the download is skipped, so the stickers are fetched once rather than on
                    // every launch.
                    if (!activity.viewModel.master.preferences.getBoolean("key_is_load_sticker_default", false)) {
                        val stickerRepository = activity.viewModel.stickerRepository
                        // The network result is saved by GetStickerDefaultHandler, then delivered
                        // to SplashFinishHandler, which ends the chain.
                        liveData(
                            networkCall = { GetStickerDefaultSuspend(stickerRepository)() as Resource<Containers<*>> },
                            saveCallResult = { GetStickerDefaultHandler(stickerRepository)(it) }
                        )
                            .observe(
                                activity,
                                SplashActivity.SplashObserver(SplashFinishHandler(activity))
                            )
                    } else activity.observeLoading()
                } else activity.observeLoading()
            }
        }
    }
}
