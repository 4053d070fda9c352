/*
 * Dialog callback that starts a fresh GetMe request on the activity's user repository. It observes
 * the request for the activity's lifecycle and sends each Resource to WelcomeStateErrorHandler.
 * That handler's alert uses this callback again, so each tap adds a new LiveData and observer.
 */
package app.welcome

import androidx.fragment.app.DialogFragment
import app.data.repository.liveData
import app.user.GetMeRequest
import app.user.GetMeSave
import gochat.thai.app.presentation.welcome.WelcomeActivity
import app.shortcuts.FunctionObserver

class WelcomeDataObserver(
    val activity: WelcomeActivity
) : (DialogFragment) -> Unit {

    override fun invoke(dialog: DialogFragment) {
        val repo = activity.viewModel.userRepository

        liveData(
            networkCall = { GetMeRequest(repo)() },
            saveCallResult = { GetMeSave(repo)(it) }
        ).observe(
            activity,
            FunctionObserver(WelcomeStateErrorHandler(activity))
        )
    }
}
