package app.chatroom.actions

import gochat.thai.app.data.entity.realm.official.OaWebhookData
import gochat.thai.app.presentation.base.BaseActivity
import gochat.thai.app.presentation.chatroom.ChatRoomViewModel
import gochat.thai.app.presentation.chatroom.oa_webhook.MivoViaActivity
import gochat.thai.app.presentation.dialog.dialog_verification.DialogVerification

/**
 * The user accepted the official account's webhook policy: the dialog closes and the webhook
 * opens, as it does at once for a policy accepted before.
 */
class VerificationAcceptCallback(
    private val dialog: DialogVerification,
    private val viewModel: ChatRoomViewModel,
    private val activity: BaseActivity<*>
) : (OaWebhookData) -> Unit {
    override fun invoke(webhook: OaWebhookData) {
        dialog.dismiss()
        MivoViaActivity.Launcher.start(activity, webhook, viewModel.room?.userInfo?.userDisplayName.orEmpty())
    }
}
