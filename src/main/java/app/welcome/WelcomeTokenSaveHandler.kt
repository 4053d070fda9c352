/*
 * Stores a token and forwards it to the user repository's updateFcmToken only when it is neither
 * null nor empty. The returned LiveData is observed with the activity's lifecycle, but a no-op
 * observer discards every emitted Resource.
 */
package app.welcome

import android.text.TextUtils
import gochat.thai.app.presentation.welcome.WelcomeActivity
import app.shortcuts.FunctionObserver
import app.network.interceptor.Resource

class WelcomeTokenSaveHandler(
    val activity: WelcomeActivity
) : (String?) -> Unit {

    override fun invoke(token: String?) {

        if (!TextUtils.isEmpty(token)) {

            // The !! cannot throw here, because TextUtils.isEmpty returns true for null.
            activity.userPreference.saveToken(token!!)

            activity.viewModel
                .userRepository
                .updateFcmToken(token)
                .observe(
                    activity,
                    FunctionObserver(
                        { _: Resource<*> -> }
                    )
                )
        }
    }
}
