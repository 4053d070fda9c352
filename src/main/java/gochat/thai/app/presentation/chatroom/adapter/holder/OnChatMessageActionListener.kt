/*
 * Callbacks that chat message views send to their host when the user taps, long-presses or opens
 * menus, and when an item needs scrolling, a warning, a report dialog or a link preview handled.
 * Most calls pass the MessageContent involved and its adapter position, so the host can find the
 * affected row.
 */
package gochat.thai.app.presentation.chatroom.adapter.holder

import android.view.View
import android.widget.PopupWindow

import activity.observers.ChatMessageItem

import model.FailMenuItem
import app.model.MessageAction
import model.WarningType

import gochat.thai.app.data.entity.realm.Member
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.UrlPreviewContent

/**
 * An action listener for updating event
 */
interface OnChatMessageActionListener {
    fun onMentionClick(member: Member)
    /**
     * The flagLink and isLongClick values let one callback serve both plain and long presses on an
     * avatar.
     */
    fun onAvatarClick(item: MessageContent, member: Member, flagLink: Int, isLongClick: Boolean)
    fun onDisplayNameClick(item: MessageContent, member: Member, position: Int)
    fun onProgressCancel(messageContentItem: MessageContent, resultMedia: Int)
    /**
     * Both parts of the pair are nullable, so the host must cope with a missing popup or missing
     * text.
     */
    fun onShowPopup(popUpData: Pair<PopupWindow?, String?>)
    fun onItemDestructed(popupWindow: PopupWindow)
    fun onItemSelfDestruct(item: MessageContent)
    /**
     * The returned Boolean goes back to the long-click handler, so returning true reports the
     * press as handled.
     */
    fun onItemLongClick(
        view: View,
        item: MessageContent,
        position: Int
    ): Boolean

    fun onItemClick(holder: View, item: MessageContent, position: Int)

    fun onPreviewLinkClick(
        messageContent: MessageContent,
        previewContent: UrlPreviewContent
    )

    fun onPreviewLinkScrollLastItem(
        holder: View,
        messageContent: MessageContent,
        position: Int
    )

    fun onItemClickFailMenu(
        holder: View,
        messageContent: MessageContent,
        menuItem: FailMenuItem,
        position: Int
    )

    /**
     * The nested image position is nullable for items that are not inside an image list; the media
     * key and id pick the exact media the action targets.
     */
    fun onItemClickPopupMenu(
        view: View,
        item: ChatMessageItem,
        type: MessageAction,
        position: Int,
        positionImageAdapter: Int?,
        mediaRefKey: String,
        mediaId: String
    )

    fun onShowPreviewMessage(
        messageContent: MessageContent, position: Int
    )

    fun onNeedScroll(t: MessageContent, position: Int)
    fun onSetEventClickLink(time: Boolean)
    /**
     * The URL count and the don't-show-again flag are passed through, so the host decides how to
     * word the warning and whether to keep showing it.
     */
    fun onShowWarningDialogError(
        warningType: WarningType,
        urlCount: Int,
        messageContent: MessageContent,
        dontShowAgain: Boolean,
        tagText: String?
    )
    fun onShowReportDialog(data: ChatMessageItem)
    fun onShowWarningSnackBar(
        warningType: String
    )
}
