/*
 * Sets up the chat room screen from a ShowUIChatRoom effect. For a one-to-one chat it loads the
 * contact and syncs the toolbar, and for a group it passes the room to the group permission
 * handling. It then restores either the saved message or the room's draft, and pushes the room's
 * self-destruct settings into the input layout.
 */
package gochat.thai.app.presentation.chatroom

import android.view.View
import androidx.lifecycle.viewModelScope
import chatroomui.ToolbarUpdate
import model.SessionType
import kotlinx.coroutines.launch

class RoomStateAction(private val fragment: ChatRoomFragment) {
    suspend operator fun invoke(event: ChatRoomEffect2.ShowUIChatRoom) {
        // In search-text mode the whole effect is ignored, so neither the session setup nor the
        // draft and self-destruct state is applied.
        if (!fragment.viewModel.state.value.isSearchTextMode) {
            val sessionType = event.sessionType
            val room = event.room

            when (sessionType) {
                SessionType.CHAT -> {
                    val contactId = room.userInfo?.id ?: ""
                    fragment.setProgressVisible(true)
                    val model = fragment.viewModel
                    model.getUserById(contactId)?.let { user ->
                        if (user.id == model.getRoomForDisplay()?.userInfo?.id) {
                            model.room?.userInfo?.update(user)
                            model.user = user
                            fragment.setProgressVisible(false)
                            fragment.postToolbarUpdate(ToolbarUpdate(fragment))
                            fragment.refreshRoomUi()
                        }
                    }
                    if (event.isHideSelfDestruct) {
                        fragment.binding.chatToolLayout.setLayoutVisible(true)
                        fragment.binding.chatToolLayout.binding.frmSticker.visibility = View.VISIBLE
                    }

                    if (fragment.viewModel.isOfficialChat()) {
                        fragment.updateOfficialAccountState()
                    }

                    // dataLoaded runs for every CHAT session, whether or not the user lookup
                    // succeeded.
                    fragment.dataLoaded()
                }
                SessionType.GROUP -> {
                    fragment.setProgressVisible(true)
                    fragment.onPermissionGroup(room)
                }
                else -> {}
            }

            val savedReplyId = fragment.viewModel.savedMessage
            // A saved message takes priority, so the room's draft is restored only when
            // savedMessage is null.
            if (savedReplyId != null) {
                fragment.binding.chatToolLayout.setMessage(fragment.viewModel.savedMessage ?: "")
            } else {
                // Restore draft message
                fragment.binding.lnReplyLayout.visibility = View.GONE
                fragment.binding.replyLayout.tag = null
                val draftMessage = room.draftMessage
                if (draftMessage != null) {
                    val toolLayout = fragment.binding.chatToolLayout
                    // suppressTextChanges is held true only while setText runs, so anything that
                    // checks it sees the draft insertion as suppressed.
                    toolLayout.suppressTextChanges = true
                    toolLayout.binding.messageInput.setText(draftMessage.content ?: "")
                    toolLayout.suppressTextChanges = false

                    // Each stored mention is re-added after the draft text is set; a null mentions
                    // list adds none.
                    draftMessage.mentions?.toList()?.forEach { mentionTag ->
                        toolLayout.addMention(mentionTag!!)
                    }

                    // Restore reply
                    if (draftMessage.replyMessageId.isNotEmpty()) {
                        val viewModel = fragment.viewModel
                        // showDraftMessage is launched in the view model's scope rather than
                        // awaited, so this method returns before the reply is shown.
                        viewModel.viewModelScope.launch {
                            viewModel.showDraftMessage(draftMessage)
                        }
                    }
                }
            }
            fragment.viewModel.currentTimeMillis = room.selfDestructTime
            // Stores one less than the room's selfDestructId, for example 3 becomes 2.
            fragment.viewModel.lastSelfDestructId = room.selfDestructId - 1
            fragment.binding.chatToolLayout.setSelfDestruct(room.selfDestructId, room.selfDestructTime)

            fragment.binding.pritaZaLayout.setCurrentRoom(room)
        }
    }
}
