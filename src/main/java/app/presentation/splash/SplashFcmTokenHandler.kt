/*
 * Handles a push token from the splash screen: a non-empty token is saved in the user preference,
 * and when a user is signed in it is also sent through the user repository.
 */
package app.presentation.splash

import android.text.TextUtils
import app.network.interceptor.Resource
import gochat.thai.app.data.pref.UserInstance
import gochat.thai.app.presentation.splash.SplashActivity

class SplashFcmTokenHandler(private val activity: SplashActivity) : (String?) -> Unit {
    override fun invoke(token: String?) {
        if (!TextUtils.isEmpty(token)) activity.viewModel.mPref.saveToken(token!!)
        if (UserInstance.instance.getUser() != null) {
            // The update is observed with a no-op callback and the activity as lifecycle owner, so
            // only the request itself matters here.
            activity.viewModel.userRepo.updateFcmToken(token!!)
                .observe(activity, SplashActivity.SplashObserver { _: Resource<*> -> })
        }
    }
}
