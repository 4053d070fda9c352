/*
 * Asks the room repository whether a rich-menu webhook action may run in this room, then handles
 * each emitted status. Every emission first restarts message loading. On success, an active
 * webhook whose action is not a custom message opens MivoViaActivity directly when already
 * allowed. Otherwise it shows a DialogVerification that carries the session id, the webhook data
 * and the user as arguments. ERROR and EMPTY_ERROR show a status dialog.
 */
package app.chatroom.actions

import android.os.Bundle
import androidx.lifecycle.asFlow
import enums.WebhookActionType
import gochat.thai.app.data.entity.realm.official.RichMenuContentAction
import gochat.thai.app.data.remote.request.OaPolicyRequest
import gochat.thai.app.presentation.base.BaseActivity
import gochat.thai.app.presentation.chatroom.ChatRoomViewModel
import gochat.thai.app.presentation.chatroom.oa_webhook.MivoViaActivity
import gochat.thai.app.presentation.dialog.dialog_verification.DialogVerification
import app.network.interceptor.Resource
import app.callback.putJsonExtra

internal suspend fun ChatRoomViewModel.webhookActionCoroutine(
    data: RichMenuContentAction,
    activity: BaseActivity<*>
) {
    // A missing room, user info or action falls back to an empty string, and the action type is
    // sent as its enum name or null.
    val policyRequest = OaPolicyRequest(
        sessionId = this.room?.sessionId.orEmpty(),
        oaId = this.room?.userInfo?.id.orEmpty(),
        webhookActionType = data.webhook?.actionType?.name,
        webhookAction = data.webhook?.action.orEmpty()
    )

    roomRepository.checkWebhookAction(
        policyRequest,
    ).asFlow()
        .collect {
            // Runs for every status, LOADING included, before the status is examined.
            restartMessageLoading()
            when (it.status) {
                Resource.Status.AUTO_COMPLETE -> cancelJumpCallbacks()
                Resource.Status.EMPTY_ERROR, Resource.Status.ERROR -> {
                    restartMessageLoading()
                    activity.showStatusDialog(
                        status = it.status,
                        code = it.data?.statusCode,
                        message = it.data?.message,
                        tag = it.data?.code
                    )
                }
                Resource.Status.SUCCESS -> {
                    val oaWebhook = it.data?.data
                    // A missing webhook counts as inactive and not allowed, so nothing is
                    // launched.
                    val isActive = oaWebhook?.isActive ?: false
                    val isAlreadyAccepted = oaWebhook?.isAllow ?: false

                    // CUSTOM_MESSAGE actions are skipped here even when the webhook is active.
                    if (isActive && data.webhook?.actionType != WebhookActionType.CUSTOM_MESSAGE) {
                        if (isAlreadyAccepted) {
                            if (oaWebhook != null) MivoViaActivity.Launcher.start(
                                activity,
                                oaWebhook,
                                this.room?.userInfo?.userDisplayName.orEmpty()
                            )
                        } else {
                            val user = this.user
                            // Without a user or a webhook, the dialog is not shown.
                            if (user != null && oaWebhook != null) {
                                val dialog = DialogVerification().also {
                                    val bundle = Bundle().apply {
                                        // Inside apply, this is the Bundle, so the labeled this is
                                        // needed to reach the view model's room.
                                        putString("session_id_key", this@webhookActionCoroutine.room?.sessionId.orEmpty())
                                    }
                                    bundle.putJsonExtra("webhook_data_key", oaWebhook)
                                    bundle.putJsonExtra("room_data_key", user)
                                    it.arguments = bundle
                                    it.webhookCallback = VerificationAcceptCallback(it, this, activity)
                                }
                                dialog.show(activity.supportFragmentManager, "dialog_oa_policy")
                            }
                        }
                    }
                }
                else -> restartMessageLoading()
            }
        }
}
