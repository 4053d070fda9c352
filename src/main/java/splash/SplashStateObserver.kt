package splash

import androidx.lifecycle.Observer
import app.network.interceptor.Resource
import gochat.thai.app.presentation.splash.SplashActivity

/**
 * Observes the country codes that the splash loads last. Once they have settled (any status but
 * LOADING), the splash's navigation step is posted on its handler.
 */
class SplashStateObserver(private val activity: SplashActivity) : Observer<Resource<*>> {
    override fun onChanged(value: Resource<*>) {
        if (value.status == Resource.ResourceStatus.LOADING) return
        activity.handler.removeCallbacks(activity.navigateRunnable)
        activity.handler.post(activity.navigateRunnable)
    }
}
