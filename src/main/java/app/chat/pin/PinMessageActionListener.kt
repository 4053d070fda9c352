/*
 * Hands the pinned screen's popup events to PinActivity: a chosen action becomes a selection mode
 * passed to selectFromPopup, the shown popup is stored in popupInfo, and a popup handed to
 * onItemDestructed is dismissed. Every other chat-room callback has an empty body, except
 * onItemLongClick, which returns false.
 */
package app.chat.pin

import android.view.View
import android.widget.PopupWindow
import activity.observers.ChatMessageItem
import app.model.MessageAction
import gochat.thai.app.data.entity.realm.Member
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.UrlPreviewContent
import gochat.thai.app.presentation.chatroom.adapter.holder.OnChatMessageActionListener
import gochat.thai.app.presentation.pin.PinActivity
import model.FailMenuItem
import model.WarningType

/**
 * The pinned list's message popup: delete, share, add to note, add to album and unpin each enter
 * their selection (2, 3, 6, 7, 5) on the pressed message, as the chat room's popup does; the
 * confirm button (PinMenuClickListener) then acts on it. The screen keeps the open popup so a
 * list update that drops its message closes it (SelectMessagesAction).
 */
class PinMessageActionListener(private val activity: PinActivity) : OnChatMessageActionListener {

    override fun onItemClickPopupMenu(view: View, item: ChatMessageItem, type: MessageAction, position: Int,
                                      positionImageAdapter: Int?, mediaRefKey: String, mediaId: String) {
        // The mode numbers are the ones PinActivity uses for the chat room's selections; only
        // UNPIN goes through a named constant, PinActivity.MODE_UNPIN.
        val mode = when (type) {
            MessageAction.DELETE -> 2
            MessageAction.SHARE -> 3
            MessageAction.UNPIN -> PinActivity.MODE_UNPIN
            MessageAction.ADD_TO_NOTE -> 6
            MessageAction.ADD_TO_ALBUM -> 7
            else -> return
        }
        // mediaRefKey is passed along with the item, so the activity learns which media of the
        // message was pressed as well as the message.
        activity.selectFromPopup(mode, item, mediaRefKey)
    }

    /**
     * Each call overwrites popupInfo, so only the latest popup and its string are kept.
     */
    override fun onShowPopup(popUpData: Pair<PopupWindow?, String?>) {
        activity.popupInfo = popUpData
    }

    /**
     * The popup is dismissed here directly, without going through PinActivity.
     */
    override fun onItemDestructed(popupWindow: PopupWindow) = popupWindow.dismiss()
    override fun onMentionClick(member: Member) {}
    override fun onAvatarClick(item: MessageContent, member: Member, flagLink: Int, isLongClick: Boolean) {}
    override fun onDisplayNameClick(item: MessageContent, member: Member, position: Int) {}
    override fun onProgressCancel(messageContentItem: MessageContent, resultMedia: Int) {}
    override fun onItemSelfDestruct(item: MessageContent) {}
    /**
     * The long press is answered with false and starts nothing on this screen.
     */
    override fun onItemLongClick(view: View, item: MessageContent, position: Int): Boolean = false
    override fun onItemClick(holder: View, item: MessageContent, position: Int) {}
    override fun onPreviewLinkClick(messageContent: MessageContent, previewContent: UrlPreviewContent) {}
    override fun onPreviewLinkScrollLastItem(holder: View, messageContent: MessageContent, position: Int) {}
    override fun onItemClickFailMenu(holder: View, messageContent: MessageContent, menuItem: FailMenuItem, position: Int) {}
    override fun onShowPreviewMessage(messageContent: MessageContent, position: Int) {}
    override fun onNeedScroll(t: MessageContent, position: Int) {}
    override fun onSetEventClickLink(time: Boolean) {}
    override fun onShowWarningDialogError(warningType: WarningType, urlCount: Int, messageContent: MessageContent,
                                          dontShowAgain: Boolean, tagText: String?) {}
    override fun onShowReportDialog(data: ChatMessageItem) {}
    override fun onShowWarningSnackBar(warningType: String) {}
}
