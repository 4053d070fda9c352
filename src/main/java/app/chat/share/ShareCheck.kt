package app.chat.share

import app.storage.UiText2
import com.snocko.goochat.R
import gochat.thai.app.data.entity.realm.MessageContent

/**
 * The check run before messages are shared or forwarded (share dialog, share screen): each
 * message must be shareable (MessageContent.isMessageCanShare: no media, or some media neither
 * cancelled nor deleted).
 */
object ShareCheck {
    @JvmStatic
    fun canShare(messages: List<MessageContent>?): Boolean =
        messages.orEmpty().all { it.isMessageCanShare() }

    /** The alert text when [canShare] fails (the share error text), else null. */
    @JvmStatic
    fun errorText(messages: List<MessageContent>?): String? =
        if (canShare(messages)) null
        else UiText2.instance.getString(R.string.tag_share_in_out_008, R.string.def_share_in_out_008)
}
