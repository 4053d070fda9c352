/*
 * Refreshes the chat room toolbar based on the fragment's toolbarMode. The official-account flag
 * is set first in every mode. Mode 1 then fills in the title, buttons, badges, call ability and
 * online indicator from the view model's display room. The selection modes instead give the top
 * layout a new background and switch the toolbar into a labelled selection state. The display room
 * is fetched again at each step rather than kept, so each step reads whatever getRoomForDisplay
 * returns at that moment.
 */
package app.chatroom.actions

import android.view.View
import androidx.core.content.ContextCompat
import com.snocko.goochat.R
import app.databinding.ChatRoomBinding
import model.GroupPermission
import model.SessionType
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.base.BaseActivity
import gochat.thai.app.presentation.chatroom.ChatRoomFragment
import app.storage.UiText2
import gochat.thai.app.presentation.chatroom.canCall

/**
 * Updates the chat room toolbar according to the fragment's current toolbar mode.
 */
class ToolbarUpdateHandler(
    private val fragment: ChatRoomFragment,
) : (BaseActivity<*>) -> Unit {

    override fun invoke(activity: BaseActivity<*>) {
        val chatRoomMessageProbe = fragment.getViewModel()
        // A null room or a null isOfficial counts as not official, because only an exact true
        // passes the comparison.
        val isOfficialAccount = chatRoomMessageProbe.getRoomForDisplay()?.isOfficial == true
        fragment.getToolbar().setIsOfficialAccount(isOfficialAccount)

        // Modes are 1 regular, 2 delete, 3 share, 6 note and 7 unpin. Any other value only applies
        // the official flag. Modes other than 1 cast binding to ChatRoomBinding, so any other
        // binding type throws.
        when (fragment.toolbarMode) {
            // Regular chat toolbar
            1 -> {
                val room: Room? = fragment.getViewModel().getRoomForDisplay()

                // Only CHAT and GROUP sessions set the title here. A null room falls to the else
                // branch and leaves the title as it was.
                when (room?.sessionType) {
                    // Chat sessions show the other user's display name, or an empty title when the
                    // room or its user info is null.
                    SessionType.CHAT -> fragment.getToolbar().setTitleName(
                        fragment.getViewModel().getRoomForDisplay()?.userInfo?.userDisplayName ?: "",
                    )
                    SessionType.GROUP -> {
                        val groupRoom = fragment.getViewModel().getRoomForDisplay()
                        // noPermission is true for any permission other than NONE, including null
                        // from a missing room. Groups with NONE therefore keep their current
                        // title.
                        val noPermission = groupRoom?.groupPermission != GroupPermission.NONE
                        if (noPermission) {
                            fragment.getToolbar().setTitleName(
                                fragment.getViewModel().getRoomForDisplay()?.groupName ?: "",
                            )
                        }
                    }

                    else -> {}
                }

                // Toolbar buttons are refreshed for every session type, including when the room is
                // null.
                fragment.updateToolbarButtons()

                val room2: Room? = fragment.getViewModel().getRoomForDisplay()
                if (room2?.sessionType == SessionType.GROUP) {
                    // A deleted group takes priority over a pending one. It clears the non-friend
                    // badge, shows the delete badge and replaces the title set above with the
                    // tag_chat_room_080 string.
                    if (room2?.groupDeletedTime != null) {
                        fragment.getToolbar().setNonFriendBadge(false)
                        fragment.getToolbar().setGroupDeleteBadge(true)
                        fragment.getToolbar().setTitleName(
                            UiText2.instance.getString(R.string.tag_chat_room_080, R.string.def_chat_room_080),
                        )
                    } else {
                        fragment.getToolbar().setGroupDeleteBadge(false)
                        // For groups that are not deleted, the non-friend badge follows PENDING
                        // permission. Non-group rooms leave both badges untouched.
                        if (room2?.groupPermission == GroupPermission.PENDING) {
                            fragment.getToolbar().setNonFriendBadge(true)
                        } else {
                            fragment.getToolbar().setNonFriendBadge(false)
                        }
                    }
                }

                // Display status text
                fragment.getToolbar().setTitleStatusMessage("Online")

                // The status text above is the fixed literal Online for every session type. Call
                // ability comes from the view model's canCall extension and is passed straight to
                // the toolbar.
                val canInteract = fragment.getViewModel().canCall()
                fragment.getToolbar().setCanCall(canInteract)

                val room3: Room? = fragment.getViewModel().getRoomForDisplay()
                val show = room3?.sessionType == SessionType.CHAT
                // The online dot shows only for CHAT sessions. Groups and a null room set it to
                // GONE, so it takes no layout space.
                fragment.getToolbar().binding.ivStatusOnline.visibility = if (show) View.VISIBLE else View.GONE
            }

            // Selecting messages to delete
            2 -> {
                (fragment.binding as ChatRoomBinding).topRelativeLayout.setBackground(
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.shape_button_delete_select_message,
                    ),
                )
                // Each selection mode follows its background change with the same two calls:
                // setTooBarChat with a plain mode string, then setTitleMode with a localized
                // title.
                fragment.getToolbar().setTooBarChat("delete")
                fragment.getToolbar().setTitleMode(
                    UiText2.instance.getString(
                        R.string.tag_chat_room_026,
                        R.string.def_chat_room_026,
                    ),
                )
            }

            // Selecting messages to save to a note
            6 -> {
                (fragment.binding as ChatRoomBinding).topRelativeLayout.setBackground(
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.shape_button_add_note_select_message,
                    ),
                )
                // Mode 6 sits between 2 and 3 in the when block. The order of branches has no
                // effect, because each branch matches a distinct constant.
                fragment.getToolbar().setTooBarChat("save to note")
                fragment.getToolbar().setTitleMode(
                    UiText2.instance.getString(
                        R.string.tag_chat_room_102,
                        R.string.def_chat_room_102,
                    ),
                )
            }

            // Selecting messages to share
            3 -> {
                (fragment.binding as ChatRoomBinding).topRelativeLayout.setBackground(
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.shape_button_share_select_message,
                    ),
                )
                fragment.getToolbar().setTooBarChat("share")
                fragment.getToolbar().setTitleMode(
                    UiText2.instance.getString(
                        R.string.tag_share_messages_011,
                        R.string.def_share_messages_011,
                    ),
                )
            }

            // Selecting messages to unpin
            7 -> {
                (fragment.binding as ChatRoomBinding).topRelativeLayout.setBackground(
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.shape_button_unpin_select_message,
                    ),
                )
                // Unpin mode passes "album" to setTooBarChat, and its title comes from
                // tag_chat_room_097.
                fragment.getToolbar().setTooBarChat("album")
                fragment.getToolbar().setTitleMode(
                    UiText2.instance.getString(
                        R.string.tag_chat_room_097,
                        R.string.def_chat_room_097,
                    ),
                )
            }
        }
    }
}
