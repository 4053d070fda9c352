/*
 * Serves as a confirmation callback that starts or resumes a call with a member. When confirmed,
 * it takes one of three paths. It shows an alert if the device is already in a phone call. If the
 * call client is already calling, it either reopens the current call screen or asks whether to
 * replace that call. Otherwise it launches directly through OutgoingCallStarter.
 */
package gochat.thai.app.presentation.call

import app.call2.CallClient
import app.call2.OnCancelClick
import app.call2.OnConfirmClick
import callmodel.CallDirection
import callmodel.CallMode
import com.snocko.goochat.R
import gochat.thai.app.data.entity.realm.Member
import gochat.thai.app.presentation.base.ProgressActivity
import gochat.thai.app.presentation.base.BaseActivity
import app.chat.realm.UserRepository
import app.storage.UiText2
import app.callback.ImageUtils
import app.callback.isInPhoneCall
import app.callback.showConfirmDialog

class StartCallAction(
    private val activity: BaseActivity<*>,
    private val callMode: CallMode,
    private val member: Member?,
    private val sessionId: String
) : (Boolean) -> Unit {
    override fun invoke(isConfirmed: Boolean) {
        // A false result ends here without any message.
        if (isConfirmed) {
            val callClient = CallClient.getInstance()
            val outgoingIntentStarter = OutgoingCallStarter(activity, sessionId, callMode)
            when {
                activity.isInPhoneCall() -> {
                    UiText2.getInstance().getString(
                        R.string.tag_call_error_001,
                        R.string.def_call_error_001
                    ).let { ImageUtils.showAlertMessage(activity.supportFragmentManager, it, null) }
                }

                callClient.isCalling() -> {
                    val requestUserId = member?.id
                    val hostInfo = callClient.getCallInfo()
                    val calleeId = hostInfo?.caller?.id

                    // The member matches the current call when its id equals either the call's
                    // caller id or its calleeId; in that case the call screen is simply shown
                    // again.
                    if (callClient.isCalling() && (requestUserId == calleeId || requestUserId == hostInfo?.calleeId)) {
                        // view Call
                        outgoingIntentStarter.invoke(true)
                    }
                    // request new Call
                    else {
                        // Otherwise the confirm dialog fills {call_name} with the other party of
                        // the current call (the callee when this side placed it, the caller
                        // otherwise) and {new_call_name} with the member; missing names become
                        // empty strings. The confirm and cancel handlers both receive the same
                        // starter.
                        showConfirmDialog(
                            activity.supportFragmentManager,
                            UiText2.getInstance().getString(
                                R.string.tag_call_error_003,
                                R.string.def_call_error_003
                            ),
                            UiText2.getInstance().getString(
                                R.string.tag_call_error_004,
                                R.string.def_call_error_004
                            ).replace(
                                "{call_name}",
                                (if (callClient.callDirection == CallDirection.OUTGOING) UserRepository.findUserById(
                                    hostInfo?.calleeId ?: ""
                                )?.userDisplayName else UserRepository.findUserById(hostInfo?.caller?.id ?: "")?.userDisplayName) ?: ""
                            ).replace(
                                "{new_call_name}",
                                member?.userDisplayName ?: ""
                            ),
                            OnConfirmClick(callClient, outgoingIntentStarter),
                            OnCancelClick(outgoingIntentStarter)
                        )
                    }
                }

                else -> outgoingIntentStarter.invoke(true)
            }
        }
    }
}
