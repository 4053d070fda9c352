/*
 * Shows a menu dialog for a chat message item, listing every MessageMenuOption and sending item
 * clicks to StickerRetryMenuAction along with the message and its position.
 */
package app.chatroom.actions

import app.chat.dialog.DialogMenuItem
import activity.observers.ChatMessageItem
import app.menu.MessageMenuOption
import gochat.thai.app.presentation.chatroom.ChatRoomFragment
import gochat.thai.app.presentation.dialog.MenuDialog
import com.snocko.goochat.R

class ShowMessageMenuAction(private val fragment: ChatRoomFragment) :
    (Int, ChatMessageItem?) -> Unit {

    override fun invoke(position: Int, content: ChatMessageItem?) {

        // Nothing is shown if the item or its messageContent is null.
        content?.messageContent?.let { msg ->

            MenuDialog.MenuDialogBuilder(fragment.childFragmentManager)
                .apply {
                    this.dimAmount = 0.9f
                    // Each enum value serves as the item's identifier and supplies its own text,
                    // and items follow the enum's declaration order.
                    this.items =
                        MessageMenuOption.values().map { resId ->
                            DialogMenuItem(
                                resId,
                                resId.text,
                                textSizeRes = R.dimen.text_super_normal
                            )
                        }.toList()
                    this.onItemClick = StickerRetryMenuAction(fragment, msg, position)
                }
                .let { builder -> MenuDialog(builder) }
                .showDialog()
        }
    }
}
