/*
 * Turns chat room effects into changes on the fragment: forwarding or replying to a message,
 * opening and closing the bottom sheet panel, and showing or hiding the media picker. The suspend
 * invoke branches on the effect type and acts directly on the fragment's binding, view model and
 * picker holder. Effects that match no branch do nothing.
 */
package app.chatroom.actions

import gochat.thai.app.presentation.chatroom.containerContentGroupBottom
import gochat.thai.app.presentation.chatroom.lnSubComponentInput
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import gochat.thai.app.presentation.chatroom.ChatRoomEffects
import gochat.thai.app.presentation.chatroom.ChatRoomFragment
import gochat.thai.app.presentation.customview.ChatToolLayout
import model.GroupPermission

class ChatRoomEventHandler(private val fragment: ChatRoomFragment) {
    suspend operator fun invoke(effect: ChatRoomEffects) {
        when (effect) {
            is ChatRoomEffects.OnShareMessage -> {
                // forwardMessages takes a list, so the single shared message is wrapped in a
                // one-element list.
                fragment.forwardMessages(listOf(effect.message))
            }

            is ChatRoomEffects.OnReplyMessage -> {
                fragment.replyToMessage(effect.message, effect.mediaId)
                fragment.lazyMediaState(true)
            }

            is ChatRoomEffects.ShowBottomSheet -> {
                fragment.showPanel(PanelCallback(fragment))
                fragment.binding.chatToolLayout.setEnableChat(false)
                // A zero delay still posts the block to the view's message queue, so these steps
                // run after the current pass instead of inline with showPanel.
                effect.view.postDelayed({
                    fragment.toolsVisibility = ChatRoomFragment.SHOW_TOOLS
                    fragment.binding.chatToolLayout.setEnableChat(false)
                    fragment.showContainerContentBlowRecyclerView()
                }, 0)
            }

            is ChatRoomEffects.HideBottomSheet -> {
                // Closing the sheet restores the input and content containers, but the chat tool
                // layout is shown again only when the check below passes.
                fragment.bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
                fragment.toolsVisibility = 1
                fragment.showPanel(PanelCallback(fragment))
                fragment.viewModel.adapter.onItemAction(null, 1, null)
                fragment.binding.viewSpaceBottomSheet.visibility = View.GONE
                fragment.binding.lnSubComponentInput.visibility = View.VISIBLE
                fragment.binding.containerContentTransparentBottom.visibility = View.VISIBLE
                fragment.binding.containerContentBlowRecyclerView.visibility = View.VISIBLE
                fragment.binding.containerContentGroupBottom.visibility = View.VISIBLE
                // The tool layout is shown and enabled only if the user is not blocked (a null
                // user counts as not blocked), group permission is not none, the room is not a
                // pending group chat, the user is not deleted and the pinned message layout is not
                // visible.
                if (fragment.viewModel.user?.isBlock != true && !fragment.viewModel.isGroupPermissionNone() && !(fragment.viewModel.isGroupChat() && fragment.viewModel.room?.groupPermission == GroupPermission.PENDING) && !fragment.viewModel.isUserDeleted() && fragment.binding.pinMessageLayout.visibility != View.VISIBLE) {
                    fragment.binding.chatToolLayout.visibility = View.VISIBLE
                    fragment.binding.chatToolLayout.setEnableChat(true)
                }
            }

            is ChatRoomEffects.OnShowKeyboard -> {
                if (effect.isShow) {
                    fragment.lazyMediaState(true)
                }
            }

            is ChatRoomEffects.OnMediaPiker -> {
                if (effect.isShow) {
                    fragment.binding.chatToolLayout.setMenuActive(ChatToolLayout.MenuType.GALLERY)
                    fragment.mediaPickerHolder?.expandPicker()
                } else {
                    fragment.binding.chatToolLayout.setMenuUnActive(ChatToolLayout.MenuType.GALLERY)
                    // When the holder is null the picker call is skipped, but the gallery menu is
                    // still deactivated and reset.
                    fragment.mediaPickerHolder?.hidePicker()
                    fragment.hideTools()
                    fragment.binding.chatToolLayout.resetMenu()
                }
            }
            else -> {}
        }
    }
}
