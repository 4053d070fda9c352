/*
 * Ends the splash sync chain: for any result status whose ordinal is not 4, 6 or 7, it hands
 * control to the activity's observeLoading.
 */
package app.presentation.splash

import app.network.interceptor.Resource
import gochat.thai.app.presentation.splash.SplashActivity

class SplashFinishHandler(private val activity: SplashActivity) : (Resource<*>) -> Unit {
    override fun invoke(result: Resource<*>) {
        when (result.status.ordinal){
            4, 6, 7 -> {}
            else -> {
                activity.observeLoading()
            }
        }
    }
}
