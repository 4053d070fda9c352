/*
 * Shows a group's members in a RecyclerView, with an optional header row placed before pending
 * members, for the profile, admin-transfer and admin-edit screens. setMembers fills both the
 * rendered list and a full backing list, then filterMembers rebuilds the rendered list from the
 * backing list using the current search query. Each member row is bound by MemberViewHolder.bind,
 * which reads the adapter's type and mode to choose labels, colours, visible action frames and
 * whether the row can be swiped. onBindViewHolder then gives each holder callbacks that change the
 * single selection, track which row's swipe is open, and report back through onSelectChanged.
 */
package gochat.thai.app.presentation.contacts.contacts_all.groups.profile.member

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.snocko.goochat.R
import app.databinding.SwipeItemBinding
import app.databinding.TextLabelBinding
import model.GroupPermission
import gochat.thai.app.data.entity.realm.Member
import gochat.thai.app.presentation.model.IMemberDetails
import app.storage.UiText2
import app.profile.member.MemberActionClickListener
import app.profile.member.MemberChatClickListener
import app.profile.member.MemberDetailClickListener
import app.profile.member.MemberRemoveClickListener
import androidx.core.content.ContextCompat
import model.validation.SectionMember
import app.ui.ViewHelper
import app.callback.ImageUtils
import app.callback.isValidIndex

/**
 * items is the caller's list and is cleared and refilled in place by filterMembers and setMembers.
 * type takes a Type constant and mode a Mode constant. recyclerView is used only by
 * refreshSwipeState to walk the row views currently attached.
 */
class ProfileMemberAdapter(
    private val context: Context,
    private val userId: String,
    val items: ArrayList<IMemberDetails>,
    private val type: Int,
    var mode: Int,
    private val recyclerView: RecyclerView
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Unfiltered list that filterMembers rebuilds items from, so setMembers must fill it first or
     * filtering empties items.
     */
    private val allMembers = mutableListOf<IMemberDetails>()
    /**
     * Read only by the swipe-lock rule in refreshSwipeState.
     */
    private var currentUserPermission: GroupPermission = GroupPermission.MEMBER
    /**
     * Id of the row whose swipe is open, or "" for none; bind reopens that row when it is rebound
     * after scrolling or a notify call.
     */
    private var focusedMemberId: String = ""
    /**
     * Called with the adapter, the member and its index after a selection toggle and after a swipe
     * closes.
     */
    var onSelectChanged: ((ProfileMemberAdapter, Member, Int) -> Unit)? = null
    var onAvatarClick: ((Member) -> Unit)? = null
    /**
     * The last query given to filterMembers; null or empty means unfiltered, and it is also passed
     * to bind for name highlighting.
     */
    private var searchQuery: String? = null

    @Retention(AnnotationRetention.SOURCE)
    annotation class Mode {
        companion object {
            const val NORMAL = 0 // Hiển thị như thường
            const val EDIT = 1   // Hiển thị swipe action
            const val SELECT = 2 // Hiển thị chọn
        }
    }

    @Retention(AnnotationRetention.SOURCE)
    annotation class Type {
        companion object {
            const val PROFILE_MEMBER = 0 // Hiển thị như thường
            const val TRANSFER = 1 // Thiết lập lại người quản trị
            const val EDIT_ADMIN = 2 // Chỉnh sửa người quản trị
        }
    }

    /**
     * The listener objects created in bind receive this holder, while onBindViewHolder assigns the
     * callback fields only after bind returns.
     */
    class MemberViewHolder(val binding: SwipeItemBinding) : RecyclerView.ViewHolder(binding.root) {
        var member: Member? = null
        var swipeOpened = false
        var searchText: String? = null
        var onSwipeOpen: ((MemberViewHolder, String) -> Unit)? = null
        var onAvatarClick: ((Member) -> Unit)? = null
        var onToggleSelect: ((MemberViewHolder, String) -> Unit)? = null
        var onSwipeClose: ((MemberViewHolder, String) -> Unit)? = null

        fun bind(
            context: Context,
            userId: String,
            member: Member,
            type: Int,
            mode: Int,
            searchText: String?,
            focusedId: String?,
        ) {
            this.member = member
            this.searchText = searchText

            val memberId = member.id

            // A null member id is compared as "", so it matches userId only when userId is empty.
            val isMySelf = (memberId ?: "") == userId
            val displayName = member.userDisplayName

            ImageUtils.loadImageWithPlaceholder(binding.ivCallType, member.avatar ?: "")
            binding.tvName.text = ViewHelper.highlightText(context, displayName, this.searchText)

            // Every row starts locked against dragging; only the EDIT branch or a focused row
            // below unlocks it.
            binding.swipeLayout.setLockDrag(true)

            // Xử lý các trạng thái trên item
            binding.deleteOrInviteLayout.textView.text =
                UiText2.getInstance().getString(R.string.tag_general_dialog_011, R.string.def_general_dialog_011)

            val labelSecond = binding.tvNumberOrMessage
            val labelThird = binding.tvTime
            val iconThird = binding.ivProfile
            val labelFourth = binding.tvUnreadCount

            // Xử lý hiển thị tùy thuộc vào type: TRANSFER hoặc các type khác
            if (type == Type.TRANSFER) {
                labelFourth.text = ImageUtils.getAdminRoleLabel(member.permission)
                iconThird.visibility = View.GONE
                labelSecond.visibility = View.GONE
                labelThird.visibility = View.VISIBLE
                labelThird.text = ImageUtils.getAdminRoleLabel(member.permission)
            } else {
                labelFourth.text = UiText2.getInstance().getStringOrDefault("00000000", "Online")
                iconThird.visibility = View.VISIBLE
                labelSecond.text = ImageUtils.getAdminRoleLabel(member.permission)
                labelSecond.visibility =
                    if (member.permission == GroupPermission.PENDING || member.permission == GroupPermission.NONE)
                        View.GONE else View.VISIBLE
                labelThird.visibility = View.GONE
            }

            val revealLayout = binding.rlActionsContent
            // PENDING rows always get the light background; MEMBER rows get it only on the
            // TRANSFER screen; all other rows are white.
            val bgColorRes = when (member.permission) {
                GroupPermission.PENDING -> R.color.very_light
                GroupPermission.MEMBER -> if (type == Type.TRANSFER) R.color.very_light else R.color.white
                else -> R.color.white
            }
            val bgColor = ContextCompat.getColor(context, bgColorRes)
            revealLayout.setBackgroundColor(bgColor)

            val frameFirst = binding.addToFavoriteActionLayout
            val frameSecond = binding.deleteActionLayout

            // Xử lý các trạng thái hoạt động của item
            when (mode) {
                Mode.EDIT -> {
                    // In EDIT mode the owner's row is always locked, and your own row is locked
                    // except on the EDIT_ADMIN screen. For example, your own non-owner row on
                    // PROFILE_MEMBER is locked and its delete frame becomes INVISIBLE, which keeps
                    // its space.
                    val lock =
                        member.permission == GroupPermission.OWNER || (isMySelf && type != Type.EDIT_ADMIN)
                    binding.swipeLayout.setLockDrag(lock)
                    frameSecond.visibility = if (lock) View.INVISIBLE else View.VISIBLE
                    frameFirst.visibility = View.GONE
                    binding.swipeLayout.setLockDrag(lock)
                    binding.swipeLayout.close(true)
                }

                // SELECT keeps the drag lock set above, so rows cannot be swiped and only the
                // first action frame shows.
                Mode.SELECT -> {
                    frameSecond.visibility = View.GONE
                    frameFirst.visibility = View.VISIBLE
                    binding.swipeLayout.close(true)
                }

                else -> {
                    binding.swipeLayout.setLockDrag(true)
                    binding.swipeLayout.close(true)
                    frameSecond.visibility = View.GONE
                    frameFirst.visibility = View.GONE
                }
            }

            // The check icon follows isSelected in every mode, even where its frame is hidden.
            val iconRes =
                if (member.isSelected) R.drawable.ic_check_circle_selected else R.drawable.ic_outline_check_circle
            binding.ivFavoriteBadge.setImageResource(iconRes)
            // Listeners are rebuilt on every bind so a recycled view never acts on the member it
            // showed before.
            frameSecond.setOnClickListener(
                MemberDetailClickListener(this, member)
            )
            frameFirst.setOnClickListener(MemberChatClickListener(this, member))
            revealLayout.setOnClickListener(
                MemberActionClickListener(mode, this, member, isMySelf)
            )
            binding.deleteOrInviteLayout.container.setOnClickListener(
                MemberRemoveClickListener(this, member)
            )
            binding.swipeLayout.setSwipeListener(
                MemberSwipeListener(this, member)
            )

            // Mở swipe nếu item đang được focus
            if (!focusedId.isNullOrEmpty() && focusedId == member.id) {
                swipeOpened = true
                binding.swipeLayout.setLockDrag(false)
                binding.swipeLayout.open(true)
            }
        }
    }

    // Mở swipe sang mở rộng và đóng các swipe khác đi nếu có
    fun refreshSwipeState(selectedId: String?) {
        for (i in 0 until recyclerView.childCount) {
            val child = recyclerView.getChildAt(i) ?: throw IndexOutOfBoundsException()
            val holder = recyclerView.getChildViewHolder(child)

            if (holder is MemberViewHolder) {
                val member = holder.member
                val memberId = member?.id
                // Xóa các trạng thái một lần vuốt cũ đi
                val lock = member?.permission == GroupPermission.OWNER
                        || !(userId != memberId
                        && (member?.permission != GroupPermission.ADMIN || currentUserPermission == GroupPermission.OWNER))
                // Đóng các item khác, mở item được chọn
                val isFocused = memberId == selectedId
                if (!isFocused) {
                    holder.binding.swipeLayout.setLockDrag(lock)
                    holder.binding.swipeLayout.close(true)
                } else {
                    holder.swipeOpened = true
                    val revealLayout = holder.binding.swipeLayout
                    revealLayout.setLockDrag(false)
                    revealLayout.open(true)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * 1 marks a Member row and 2 any other entry, which onCreateViewHolder maps to the section
     * layout.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items[position] is Member) 1 else 2
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MemberViewHolder) {
            holder.bind(
                context,
                userId,
                items[position] as Member,
                type,
                mode,
                searchQuery,
                focusedMemberId
            )

            // Đặt callback nếu có từ ngoài (Activity/Fragment)
            holder.onToggleSelect = { viewHolder, memberId ->
                // Tìm Member được chọn
                val index = items.indexOfFirst { it is Member && it.id == memberId }
                // Nếu tìm được, chọn nó lên
                if (isValidIndex(index, items)) {
                    val member = items[index] as Member
                    val isCurrentSelected = member.isSelected.not()
                    // Xóa hết các trạng thái cũ đi
                    allMembers.forEachIndexed { _, item ->
                        if (item is Member) {
                            item.isSelected = false
                        }
                    }
                    items.forEachIndexed { itemIndex, item ->
                        if (item is Member) {
                            item.isSelected = false
                            notifyItemChanged(itemIndex)
                        }
                    }

                    // Đổi trạng thái trên view
                    member.isSelected = isCurrentSelected
                    notifyItemChanged(index)

                    // Gọi lên trên để xử lý khi thay đổi
                    onSelectChanged?.invoke(this, member, index)
                }
            }

            // The focus is recorded first so the open row survives rebinds; then every other
            // attached row is closed.
            holder.onSwipeOpen = { viewHolder, memberId ->
                focusedMemberId = memberId
                // Mở rộng drag đang được chọn và lock drag toàn bộ
                refreshSwipeState(memberId)
            }

            // Focus is cleared only if the closed row held it; then all attached rows are closed
            // and the member is reported at its current index.
            holder.onSwipeClose = { viewHolder, memberId ->
                if (focusedMemberId == memberId) focusedMemberId = ""
                refreshSwipeState(null)
                // Tìm Member được chọn
                val index = items.indexOfFirst { it is Member && it.id == memberId }
                if (isValidIndex(index, items)) {
                    val member = items[index] as Member
                    // Gọi lên trên để xử lý khi thay đổi
                    onSelectChanged?.invoke(this, member, index)
                }
            }

            holder.onAvatarClick = {
                onAvatarClick?.invoke(it)
            }

        } else if (holder is SectionViewHolder) {
            val item = items[position]
            if (item is SectionMember) {
                // Sections with MEMBER permission get one title, and all others get another title
                // followed by their count in parentheses.
                val title = if (item.permission == GroupPermission.MEMBER) {
                    UiText2.getInstance().getString(
                        R.string.tag_group_settings_07,
                        R.string.def_group_settings_07
                    )
                } else {
                    UiText2.getInstance().getString(
                        R.string.tag_group_profile_member_002,
                        R.string.def_group_profile_member_002
                    ) + " (${item.count})"
                }
                holder.binding.textView.text = title
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun filterMembers(query: String?) {
        items.clear()
        searchQuery = query

        if (query.isNullOrEmpty()) {
            items.addAll(allMembers)
        } else {
            val filtered = mutableListOf<IMemberDetails>()
            for (item in allMembers) {
                if (item is Member) {
                    val name = item.userDisplayName.lowercase()
                    val q = query.lowercase()
                    if (name.contains(q)) {
                        if (filtered.singleOrNull { it is Member && it.id == item.id } == null) {
                            filtered.add(item)
                        }
                    }
                }
            }

            if (filtered.isNotEmpty()) {
                // Records the index of each pending member so the header can be placed before the
                // first one. For example, [Ann, Bo(PENDING), Cy(PENDING)] gives indexes [1, 2],
                // and SectionMember(2) is inserted at 1.
                val newList = ArrayList<Int?>(filtered.size)
                filtered.forEachIndexed { index, item ->
                    newList.add(
                        if (item is Member && item.permission == GroupPermission.PENDING) index else null
                    )
                }

                val distinctList = newList.filterNotNull().distinct()

                // Nếu có người pending, hiển thị item phân cách
                if (distinctList.isNotEmpty()) {
                    filtered.add(distinctList.first(), SectionMember(distinctList.size))
                }

                // If nothing matches, items stays empty.
                items.addAll(filtered)
            }
        }

        notifyDataSetChanged()
    }

    /**
     * Removes the last entry with this id from the visible list with a removal animation, then
     * from allMembers. When a query is active, the list is filtered again so the pending header
     * and its count are rebuilt.
     */
    fun removeMember(member: Member) {
        // Xóa khỏi items hiện tại
        val itemIndex = items.indexOfLast { it is Member && it.id == member.id }
        if (isValidIndex(itemIndex, items)) {
            items.removeAt(itemIndex)
            notifyItemRemoved(itemIndex)
        }

        val memberIndex = allMembers.indexOfLast { it is Member && it.id == member.id }
        if (isValidIndex(memberIndex, allMembers)) {
            allMembers.removeAt(memberIndex)
        }
        if (!searchQuery.isNullOrEmpty()) filterMembers(searchQuery)
    }

    /**
     * Both lists hold the same member objects, so selection flags set through either list are seen
     * in the other. The current query is applied again at the end.
     */
    fun setMembers(members: ArrayList<IMemberDetails>, currentUser: GroupPermission) {
        items.clear()
        items.addAll(members)

        allMembers.clear()
        allMembers.addAll(members)

        currentUserPermission = currentUser
        filterMembers(searchQuery)
    }

    /** [changeMode], as the admin screen's edit toggle calls it. */
    fun setSelectionMode(mode: Int) = changeMode(mode)

    /**
     * Clears the focus so no swipe reopens, then rebinds every row so the new mode takes effect.
     */
    fun changeMode(mode: Int) {
        this.mode = mode
        focusedMemberId = ""
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // viewType 1 uses the swipeable member layout and any other value uses the section label
        // layout; the !! throws if inflation returns no binding.
        return if (viewType == 1) {
            val binding = DataBindingUtil.inflate<SwipeItemBinding>(
                LayoutInflater.from(context),
                R.layout.item_group_member,
                parent,
                false
            )!!
            MemberViewHolder(binding)
        } else {
            val binding = DataBindingUtil.inflate<TextLabelBinding>(
                LayoutInflater.from(context),
                R.layout.item_group_member_section,
                parent,
                false
            )!!
            SectionViewHolder(binding)
        }
    }

    /**
     * Bound by onBindViewHolder only when the item at its position is a SectionMember.
     */
    class SectionViewHolder(val binding: TextLabelBinding) : RecyclerView.ViewHolder(binding.root)
}
