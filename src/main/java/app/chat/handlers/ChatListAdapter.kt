/*
 * Backs one chat-list tab's RecyclerView. Loaded rooms stay in rooms, and scheduleUpdate or
 * updateItems copies them, or search results, into items, which alone drive binding. While
 * setLoadingFooter(true) holds, one TYPE_LOADING row sits after items, so every position at or
 * past items.size is that footer. Scrolling down to the last row asks the listener for the page
 * after the last loaded room, unless isLoadingMore or a keyword is set. finishLoading clears both
 * the flag and the footer.
 */
package app.chat.handlers

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.ChatType3
import app.callback.ImageUtils
import app.callback.sortRoomsPinnedFirst
import com.bumptech.glide.Glide
import com.snocko.goochat.R
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.presentation.chat.OnChatListListener
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Rows of one chat-list tab. rooms holds the tab's loaded page of rooms; items is what the list
 * shows: the rooms pinned first then by show time, or the search results while a keyword is set.
 * A loading row follows the items while the next page loads. Tapping a room calls onRoomClick,
 * a long press onRoomAction.
 */
class ChatListAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Rooms in load order. Binding reads only items, so changes here show only after
     * scheduleUpdate rebuilds items.
     */
    @JvmField
    val rooms = ArrayList<Room>()
    @JvmField
    val items = ArrayList<Room>()

    /** Search keyword; while set, items hold search results instead of the rooms. */
    var keyword: String? = null
    /**
     * Same storage as keyword. Setting it does not rebuild items by itself.
     */
    var searchQuery: String?
        get() = keyword
        set(value) { keyword = value }

    /**
     * Only stored here; chatType and pageChatType both read this same value.
     */
    var filterType: ChatType3 = ChatType3.ALL
    val chatType: ChatType3 get() = filterType
    val pageChatType: ChatType3 get() = filterType

    /**
     * While true, the scroll listener asks for no page. In this class only finishLoading resets
     * it.
     */
    var isLoadingMore = false
    var isFirstLoad = false
    /** True once a first page has been shown. */
    val isLoaded: Boolean get() = isFirstLoad || rooms.isNotEmpty()

    var onRoomClick: ((Room, Int) -> Unit)? = null
    var onRoomAction: ((View, Room, Int) -> Unit)? = null
    var listener: OnChatListListener? = null
    var recyclerView: RecyclerView? = null

    val mainHandler = Handler(Looper.getMainLooper())
    val handler: Handler get() = mainHandler

    private var showFooter = false
    private val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

    /** Asks for the next page when the last room scrolls into view. */
    val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
            // dy <= 0 skips upward scrolls and passes with no movement. A set keyword means items
            // are search results, so no page of rooms is asked for.
            if (dy <= 0 || isLoadingMore || keyword != null) return
            val manager = view.layoutManager as? LinearLayoutManager ?: return
            // With 20 items, a last visible position of 19 passes (19 >= 19), and so does the
            // footer at 20. The request carries the last room in load order, not the last shown
            // row.
            if (manager.findLastVisibleItemPosition() >= items.size - 1) {
                rooms.lastOrNull()?.let { listener?.onLoadNextPage(it) }
            }
        }
    }

    fun setScrollObserver(observer: RecyclerView.AdapterDataObserver) {
        registerAdapterDataObserver(observer)
    }

    fun setLoadingFooter(show: Boolean) {
        // Keeps the notify calls matched to getItemCount, which counts the footer only while
        // showFooter is true; a repeated call would announce a row that was never added or already
        // gone.
        if (showFooter == show) return
        showFooter = show
        // The footer's position is items.size, both when it is added and when it is removed.
        if (show) notifyItemInserted(items.size) else notifyItemRemoved(items.size)
    }

    fun finishLoading() {
        isLoadingMore = false
        setLoadingFooter(false)
    }

    /** Unpinned rooms, newest first. */
    fun sortedUnpinned(): List<Room> = rooms.filter { it.isPin != true }.sortedWith(RoomShowTimeComparator())

    /**
     * Rebuilds items from rooms (pinned first, then the rest by show time) unless a search is
     * showing; force rebuilds even then.
     */
    fun scheduleUpdate(force: Boolean) {
        // While searching, a change to rooms leaves the results on screen unless force is true.
        if (keyword != null && !force) return
        items.clear()
        // A room whose isPin is null counts as unpinned and lands in the sortedUnpinned part.
        items.addAll(rooms.filter { it.isPin == true }.sortRoomsPinnedFirst())
        items.addAll(sortedUnpinned())
        refreshItems()
    }

    fun refreshList(force: Boolean) = scheduleUpdate(force)

    fun updateItems(list: List<Room>) {
        // Identity check: passing items itself would clear it before the copy and leave it empty.
        if (list !== items) {
            items.clear()
            items.addAll(list)
        }
        refreshItems()
    }

    @android.annotation.SuppressLint("NotifyDataSetChanged")
    fun refreshItems() = notifyDataSetChanged()

    /** Puts the changed user into every direct-chat room of the list whose user it is. */
    @JvmOverloads
    fun updateUserInRooms(list: List<Room>, user: User? = null, notify: Boolean = false) {
        // Without a user nothing is copied; the whole list is only redrawn.
        if (user == null) {
            refreshItems()
            return
        }
        // notify uses the index within list, which matches adapter positions only when list is
        // items.
        list.forEachIndexed { index, room ->
            val info = room.userInfo ?: return@forEachIndexed
            if (info.id == user.id) {
                info.displayName = user.displayName
                info.rename = user.rename
                // A user with no thumbnail leaves the room's old avatar in place.
                user.avatars?.thumbnail?.let { info.avatar = it }
                if (notify) notifyItemChanged(index)
            }
        }
    }

    /**
     * e.g. 12 items with the footer shown gives 13 rows.
     */
    override fun getItemCount(): Int = items.size + if (showFooter) 1 else 0

    override fun getItemViewType(position: Int): Int = if (position >= items.size) TYPE_LOADING else TYPE_ROOM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_LOADING) {
            object : RecyclerView.ViewHolder(inflater.inflate(R.layout.item_chat_loading_view, parent, false)) {}
        } else {
            RoomHolder(inflater.inflate(R.layout.item_chats, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is RoomHolder) return
        val room = items[position]
        holder.name.text = room.getDisplayRoom()
        // An unsent draft is shown in place of the last message.
        val message = room.draftMessage ?: room.message
        holder.message.text = message?.content ?: ""
        holder.time.text = room.showTime?.let { timeFormat.format(it) } ?: ""
        val unread = room.unreadCount ?: 0
        holder.count.text = if (unread > 0) unread.toString() else ""
        holder.count.visibility = if (unread > 0) View.VISIBLE else View.GONE
        holder.mute.visibility = if (room.isMute == true) View.VISIBLE else View.GONE
        holder.pin.visibility = if (room.isPin == true) View.VISIBLE else View.GONE
        // An empty group thumbnail falls back to the direct-chat user's avatar. With no avatar,
        // the Glide clear keeps a recycled holder from showing the previous row's image.
        val avatar = room.groupAvatar?.thumbnail?.takeIf { it.isNotEmpty() } ?: room.userInfo?.avatar
        if (!avatar.isNullOrEmpty()) ImageUtils.loadImageWithPlaceholder(holder.avatar, avatar)
        else Glide.with(holder.avatar).clear(holder.avatar)
        // Both callbacks are rebuilt on each bind with this position and the room bound here.
        val click = RoomIndexCallback(this, position)
        val longClick = RoomViewClickDispatcher(this, position)
        holder.itemView.setOnClickListener { click(room) }
        holder.itemView.setOnLongClickListener { v -> longClick(v, room); true }
    }

    class RoomHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.requireViewById(R.id.tv_name)
        val message: TextView = view.requireViewById(R.id.tv_message)
        val time: TextView = view.requireViewById(R.id.tv_time)
        val count: TextView = view.requireViewById(R.id.tv_message_count)
        val mute: View = view.requireViewById(R.id.iv_mute)
        val pin: View = view.requireViewById(R.id.iv_pined_chat_badge)
        val avatar: ImageView = view.requireViewById(R.id.iv_avatar)
    }

    companion object {
        const val TYPE_ROOM = 0
        const val TYPE_LOADING = 1
    }
}
