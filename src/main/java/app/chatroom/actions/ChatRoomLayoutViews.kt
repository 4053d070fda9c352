package app.chatroom.actions

import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ChatRoomBinding
import app.databinding.ContactRowBinding3
import app.databinding.MainToolbarBinding
import app.databinding.MessageInputBinding
import com.snocko.goochat.R

/**
 * More views of fragment_chat_room under the names of their layout ids (see
 * ChatRoomBindingViews), found in the root.
 */
val ChatRoomBinding.rvItems: RecyclerView get() = ViewCompat.requireViewById(root, R.id.rv_items)
val ChatRoomBinding.lnFloorRvContent: View get() = ViewCompat.requireViewById(root, R.id.ln_floor_rv_content)
val ChatRoomBinding.containerContentTransparentBottom: View
    get() = ViewCompat.requireViewById(root, R.id.container_content_transparent_bottom)
val ChatRoomBinding.containerContentBlowRecyclerView: View
    get() = ViewCompat.requireViewById(root, R.id.container_content_blow_recycler_view)
val ChatRoomBinding.viewSpaceBottomSheet: View get() = ViewCompat.requireViewById(root, R.id.viewSpaceBottomSheet)
val ChatRoomBinding.viewSpaceBottomMediaNormal: View
    get() = ViewCompat.requireViewById(root, R.id.viewSpaceBottomMediaNormal)
val ChatRoomBinding.viewSpaceBottomMediaSelect: View
    get() = ViewCompat.requireViewById(root, R.id.viewSpaceBottomMediaSelect)

/** The message box of the chat tool bar (widget_chat_tool_layout's edt_message). */
val MessageInputBinding.messageInput get() = editTextComposeMessage

/** The message preview bar's views (see ChatItemBinding2): tv_display_name and ln_image. */
val ContactRowBinding3.tvDisplayName get() = titleLabel
val ContactRowBinding3.lnImage get() = leadingRow

/** The chat toolbar's online dot (iv_status_online). */
val MainToolbarBinding.ivStatusOnline: View get() = ViewCompat.requireViewById(root, R.id.iv_status_online)
