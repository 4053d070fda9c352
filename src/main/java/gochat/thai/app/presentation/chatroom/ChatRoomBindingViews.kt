package gochat.thai.app.presentation.chatroom

import android.view.View
import androidx.core.view.ViewCompat
import app.databinding.ChatRoomBinding
import app.databinding.CoordinatorTextBinding
import app.databinding.MediaPreviewBinding
import com.snocko.goochat.R

/**
 * The views of fragment_chat_room under the names of their layout ids. ChatRoomBinding holds the
 * same views under other names; the ids without a field are found in the root.
 */
val ChatRoomBinding.edtChat get() = chatToolLayout
val ChatRoomBinding.btnOfficialMenu get() = officialChatMenu
val ChatRoomBinding.replyLayout get() = replyChatLayout
val ChatRoomBinding.stickerBar get() = stickerBarLayout
val ChatRoomBinding.stickerSuggestion get() = pritaZaLayout
val ChatRoomBinding.otherMenu get() = otherMessageTypeLayout
val ChatRoomBinding.rvMessages get() = recyclerViewMessages
val ChatRoomBinding.touchOverlay get() = imageView
val ChatRoomBinding.containerContentGroupBottom get() = sideLinearLayout
val ChatRoomBinding.lnComponentInput get() = lnPinned
val ChatRoomBinding.lnSubComponentInput get() = lnFile
val ChatRoomBinding.lnReplyLayout get() = lnMedia
val ChatRoomBinding.lnPinMessage get() = relativeLnMenu
val ChatRoomBinding.lnWarning get() = lnPoll
val ChatRoomBinding.lnWarningJoinGroup get() = lnVoice
val ChatRoomBinding.lnUnblock get() = lnLocation
val ChatRoomBinding.lnJoinGroup get() = lnSticker
val ChatRoomBinding.lnKickGroup get() = lnForward
val ChatRoomBinding.lnEmptyChat get() = lnQuote
val ChatRoomBinding.tvGroupStatus get() = textView
val ChatRoomBinding.btnJoinGroup get() = secondaryButton
val ChatRoomBinding.btnGroupAction get() = stickerRelativeLayout
val ChatRoomBinding.btnWarningPrimary get() = primaryButton
val ChatRoomBinding.btnWarningSecondary get() = inputRelativeLayout
val ChatRoomBinding.btnBottomScrollArrow get() = replyRelativeLayout
val ChatRoomBinding.bottomSheetMediaPicker get() = headerRelativeLayout
val ChatRoomBinding.viewShadow get() = bottomDividerView
val ChatRoomBinding.lnPreviewMessage get() = lnSearch
val ChatRoomBinding.layoutSelectAction get() = includedMenu
val CoordinatorTextBinding.tvAction get() = secondaryText
val ChatRoomBinding.emptyChatContent: View get() = ViewCompat.requireViewById(root, R.id.tv_empty)
val ChatRoomBinding.btnCloseEdit: View get() = ViewCompat.requireViewById(root, R.id.iv_close_items_mentions)

/** The official menu's rich-menu area (ln_rich_menu, the layout's one RelativeLayout). */
val MediaPreviewBinding.richMenuLayout get() = previewLayout

/** The official menu's bar under the rich menu (the one setMenuMode always shows). */
val MediaPreviewBinding.menuContainer get() = bottomLayout
