/*
 * Lists the rooms picked so far, followed by one trailing placeholder row, and lets each be
 * removed. addMember appends only rooms whose sessionId is not already present, and the remove
 * click reads the holder's current position, drops that member, notifies the list and reports the
 * room and position through onRemove. Chat rooms show the contact's avatar and name; other session
 * types show the group's.
 */
package app.chatroom.selection

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.clicks.MemberListAdapter
import app.clicks.MenuClickListener
import app.callback.ImageUtils
import com.snocko.goochat.R
import model.SessionType
import gochat.thai.app.data.entity.realm.Room

class SelectedMembersAdapter(
    private val context: Context,
    @JvmField
    val members: ArrayList<Room>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val selectedViewType = 1
    private val emptyViewType = 2
    var onRemove: ((Room, Int) -> Unit)? = null

    fun addMember(room: Room) {
        // Duplicates by sessionId are ignored, so adding the same room twice inserts one row.
        if (members.none { it.sessionId == room.sessionId }) {
            members.add(room)
            // The new member sits at members.size - 1, just before the placeholder, which stays
            // last.
            notifyItemInserted(members.size - 1)
        }
    }

    override fun getItemCount(): Int {
        // One extra row for the placeholder: with 3 members the count is 4 and position 3 is the
        // empty row.
        return members.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // The last row is the empty placeholder
        return if (position == itemCount - 1) emptyViewType else selectedViewType
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MemberListAdapter.MemberViewHolder -> {
                // Member holders only exist for positions before the placeholder, so this index
                // stays within members.
                val room = members[position]
                val size = itemCount // Total item count

                val avatar: String = when (room.sessionType) {
                    SessionType.CHAT -> room.userInfo?.avatar ?: ""
                    else -> room.groupAvatar?.thumbnail ?: ""
                }

                val name: String = when (room.sessionType) {
                    SessionType.CHAT -> room.userInfo?.userDisplayName ?: ""
                    else -> room.groupName ?: ""
                }

                with(holder.binding) {
                    // A group with no avatar falls back to the bundled group icon; a chat with
                    // none still goes through the image loader with an empty string.
                    if (avatar.isEmpty() && room.sessionType == SessionType.GROUP) {
                        startIcon.setImageResource(R.drawable.vector_group_48)
                    } else {
                        ImageUtils.loadImageWithPlaceholder(startIcon, avatar)
                    }
                    captionText.text = name
                    // Only the row currently at position 0 is highlighted.
                    highlightView.visibility = if (holder.adapterPosition == 0) View.VISIBLE else View.GONE
                    middleIcon.setOnClickListener(MenuClickListener(0, holder))
                    // The position is read when remove fires, not at bind, so the right member is
                    // removed after earlier rows shift; onRemove gets the position that was
                    // removed.
                    holder.onClick = { _ ->
                        val removed = members[holder.adapterPosition]
                        val removedPosition = holder.adapterPosition
                        members.removeAt(removedPosition)
                        notifyItemRemoved(removedPosition)
                        onRemove?.invoke(removed, removedPosition)
                    }


                }
            }

            is MemberListAdapter.EmptyViewHolder -> {
            }
        }
    }




    override fun onCreateViewHolder(view: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than selectedViewType gets the placeholder holder.
        return when (viewType) {
            selectedViewType -> MemberListAdapter.MemberViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.item_member_selected,
                    view,
                    false,
                    null
                )

            )
            else -> MemberListAdapter.EmptyViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.item_member_empty,
                    view,
                    false,
                    null
                )
            )
        }

    }
}
