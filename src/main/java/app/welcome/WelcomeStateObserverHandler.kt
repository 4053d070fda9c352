/*
 * Reacts to a welcome-flow Resource by chaining to a further request or to an error alert.
 * Ordinals 1 and 3 start a GetMe request on the activity's user repository, observed with the
 * activity's lifecycle and handled by WelcomeStateErrorHandler. Ordinals 2 and 5 show the
 * non-cancelable general alert, whose left button leads to WelcomeActivity.handleError through
 * WelcomeErrorDismissCallback.
 */
package app.welcome

import app.data.repository.liveData
import app.network.interceptor.Resource
import app.storage.UiText2
import app.user.GetMeRequest
import app.user.GetMeSave
import com.snocko.goochat.R
import gochat.thai.app.presentation.dialog.DialogAlertMessage
import gochat.thai.app.presentation.welcome.WelcomeActivity
import app.shortcuts.FunctionObserver

class WelcomeStateObserverHandler(
    val activity: WelcomeActivity
) : (Resource<*>) -> Unit {

    override fun invoke(resource: Resource<*>) {

        when (resource.status.ordinal) {

            1, 3 -> {

                // The repository is read from the activity's view model when the result arrives,
                // so the request uses whatever repository that view model holds at that moment.
                val repo = activity.viewModel.userRepository

                liveData(
                    networkCall = { GetMeRequest(repo)() },
                    saveCallResult = { GetMeSave(repo)(it) }
                ).observe(
                    activity,
                    FunctionObserver(WelcomeStateErrorHandler(activity))
                )
            }

            2, 5 -> {

                val message = DialogAlertMessage.show(
                    dialogMessage = UiText2.getInstance().getString(
                        R.string.tag_general_dialog_034,
                        R.string.def_general_dialog_034
                    ),
                    centerMessage = UiText2.getInstance().getString(
                        R.string.tag_general_dialog_018,
                        R.string.def_general_dialog_018
                    )
                )
                message.onLeftClick = WelcomeErrorDismissCallback(activity)
                message.show(activity.supportFragmentManager)
                message.setCancelable(false)
            }
        }
    }
}
