/*
 * Binds a note message whose attachments are files or an image and video grid into the album
 * layout. bind first resets the accents, grid and footers to a default and binds the note text. It
 * then branches on the type of the first media item: one file shows a file card, several files
 * show a count footer, and images or videos fill a two-column RecyclerView. The adapter, grid
 * layout manager and spacing decoration are created once per holder and reused across binds, while
 * span rules, items and callbacks are replaced on each image bind. hideMediaViews is the shared
 * reset for the file and footer views.
 */
package app.chat.message2

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import activity.observers.ChatMessageItem
import app.callback.ImageUtils
import app.callback.formatFileSize
import app.chat.messages.MessageContentItem
import app.databinding.MediaMessageBinding
import enums.ChatContactNoteType
import enums.ContentType
import app.model.MediaType
import enums.MessageStatus
import app.grid.GridSpacingItemDecoration
import app.storage.UiText2
import chat.media.adapter.MediaAdapter2

import com.snocko.goochat.R

import gochat.thai.app.data.entity.FileMessageConfig
import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.data.pref.AppSettingsCache

class NoteMessageViewHolder(private val binding: MediaMessageBinding) :
    BaseMessageHolder<ChatMessageItem>(binding.root) {

    /**
     * Created on the first image or video bind and kept for later binds of this holder.
     */
    private var adapter: MediaAdapter2? = null
    /**
     * Read once when the holder is built; it supplies file icons by extension.
     */
    private val fileMessageConfig: FileMessageConfig? =
        AppSettingsCache.instance.getFileMessageConfig()
    private val layoutManager by lazy { GridLayoutManager(context, 2) }
    /**
     * Kept as one instance so each bind can remove it before adding it, which keeps the spacing
     * from stacking.
     */
    private val decoration by lazy { GridSpacingItemDecoration(2, 4, false) }

    override fun getAvatarView(): ImageView = binding.ivAvatar

    override fun getContentView(): View = binding.cardView

    override fun getNameView(): TextView = binding.tvDisplayName

    override fun getTimeView(): TextView = binding.statusTextView

    override fun getPaddingView(): ViewGroup = binding.constraint

    fun bind(item: MessageContentItem, pos: Int, depth: Int) {
        super.bind(item, pos, depth)
        // Resets views a recycled holder may have changed, before any branch decides what to show.
        binding.albumLayout.leftAccent.visibility = View.VISIBLE
        binding.albumLayout.rightAccent.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.GONE
        binding.albumLayout.bubbleLayout.visibility = View.GONE
        binding.footerLayout.visibility = View.GONE

        val content = item.messageContent
        val note = content.note
        val ui = binding.albumLayout
        if (note != null) {
            bindNoteText(ui.tvMessage, note, ChatContactNoteType.TEXT_CHAT_CONTACT_NOTE)
            note.mediaNote?.let { mediaList ->
                val count = note.mediaCount ?: 0
                if (mediaList.isNotEmpty()) {
                    // The first item's type picks the layout for the whole list, without any
                    // usability filter.
                    when (mediaList.firstOrNull()?.type) {
                        MediaType.FILE -> {
                            binding.recyclerView.visibility = View.GONE
                            // Exactly one file shows its name, "label: size" and an icon looked up
                            // by extension, with an empty string when the config or file type is
                            // missing.
                            if (count == 1) {
                                val media = mediaList.firstOrNull()
                                val labelTxt = UiText2.instance.getString(
                                    R.string.tag_file_message_type_001,
                                    R.string.def_file_message_type_001
                                )
                                val fileDesc =
                                    labelTxt + ": " + media?.fileSize?.formatFileSize().orEmpty()
                                ui.fileLayout.visibility = View.VISIBLE
                                ui.footerLayout.visibility = View.GONE
                                ui.timeText.text = media?.fileName.toString()
                                ImageUtils.loadImageWithPlaceholderSize(
                                    ui.ivFile,
                                    fileMessageConfig?.getFileTypeByExtension(media?.fileExtension ?: "")?.fileIconBig ?: "",
                                    2131231166
                                )
                                ui.name.text = fileDesc
                            } else if (count > 1) {
                                ui.fileLayout.visibility = View.GONE
                                ui.footerLayout.visibility = View.VISIBLE
                                // The count replaces the {count} placeholder, so a mediaCount of 5
                                // puts 5 into the template.
                                val txt =
                                    UiText2.instance.getString(
                                        R.string.tag_chat_room_092,
                                        R.string.def_chat_room_092
                                    ).replace(
                                        "{count}",
                                        count.toString()
                                    )
                                ui.date.text = noteLabel
                                ui.extraText.text = txt
                            } else {
                                // A count of 0 or below, including a null mediaCount, hides both
                                // file views.
                                hideMediaViews()
                            }
                        }

                        MediaType.VIDEO,
                        MediaType.IMAGE -> {
                            hideMediaViews()
                            if (mediaList.size < 1) {
                                binding.recyclerView.visibility = View.GONE
                                return@let
                            }
                            // With note text the accents stay; without it they are hidden and the
                            // outer footer is shown instead.
                            if (!note.contentNote.isNullOrEmpty()) {
                                binding.albumLayout.leftAccent.visibility = View.VISIBLE
                                binding.albumLayout.rightAccent.visibility = View.VISIBLE
                            } else {
                                ui.leftAccent.visibility = View.GONE
                                ui.rightAccent.visibility = View.GONE
                                binding.footerLayout.visibility = View.VISIBLE
                            }
                            binding.recyclerView.visibility = View.VISIBLE

                            val groupList = mediaList.filter { it.isCanUseMedia }
                            // Span lookup over usable items: with 3 of them, positions 0 and 1
                            // take one column each and position 2 takes both.
                            val spanSizeLookup =
                                NoteMediaSpanSizeLookup(groupList.toMutableList())

                            // The item animator is cleared once, together with attaching the
                            // adapter, so later rebinds do not animate.
                            if (adapter == null) {
                                adapter = MediaAdapter2(context, ArrayList()).apply {
                                    contentType = ContentType.NOTE
                                }
                                binding.recyclerView.itemAnimator = null
                                binding.recyclerView.adapter = adapter
                            }

                            // The span lookup is swapped on the shared manager on each bind to
                            // match this note's items.
                            layoutManager.apply {
                                this.spanSizeLookup = spanSizeLookup
                            }
                            binding.recyclerView.apply {
                                layoutManager = this@NoteMessageViewHolder.layoutManager
                                // Removing first keeps exactly one copy of the decoration after
                                // repeated binds.
                                removeItemDecoration(decoration)
                                addItemDecoration(decoration)
                            }

                            // Only the first maxMediaCount items are shown when the note has more media
                            var displayList: List<ResultMedia> = mediaList
                            val limitedList = ArrayList<ResultMedia>()
                            var remaining: Int? = null
                            // Over the limit, at most maxMediaCount usable items are sent and
                            // remaining carries the full mediaCount, so mediaCount 9 gives
                            // remaining 9, not the overflow. Within the limit the whole mediaList
                            // goes through with remaining left null.
                            val safeCount = note.mediaCount ?: 0
                            if (safeCount > maxMediaCount) {
                                remaining = safeCount
                                for (i in groupList.indices) {
                                    if (i >= maxMediaCount) break
                                    limitedList.add(groupList[i])
                                }
                                displayList = limitedList
                            }
                            adapter?.apply {
                                // The message status falls back to PENDING when none is set.
                                messageStatus = item?.messageContent?.status ?: MessageStatus.PENDING
                            }
                            adapter?.submitItems(displayList, remaining, false)
                            // Callbacks are reassigned on every bind because the long-click one
                            // captures this note; touch goes to onTouchDown, click to
                            // onMediaClicked and long click to onNoteClicked.
                            adapter?.onItemTouch = MediaTouchHandler(this@NoteMessageViewHolder)
                            adapter?.onItemClick = MediaClickHandler(this@NoteMessageViewHolder)
                            adapter?.onItemLongClick = NoteMediaCallback(this@NoteMessageViewHolder, note)
                        }

                        else -> {}
                    }
                } else {
                    // An empty list hides the file views and the grid; a null mediaNote only runs
                    // hideMediaViews.
                    hideMediaViews()
                    binding.recyclerView.visibility = View.GONE
                }
            } ?: hideMediaViews()
        } else {
            hideMediaViews()
        }

        // Listeners are set on both content areas whatever branch ran, including when the note is
        // null.
        setupTouchListener(ui.tvMessage)
        setupLongClick(ui.root)
        ui.statusText.text = messageLabel

        setupTouchListener(binding.lnContent)
        setupLongClick(binding.lnContent)
        bindCheckbox(binding.lnChecker)
        setConstraintClickListener(binding.constraint)
        setItemClickListener(ui.root, content, depth)
    }

    /**
     * Hides only the file card and the album footer; the grid and the outer footer are left to the
     * caller.
     */
    private fun hideMediaViews() = with(binding) {
        albumLayout.fileLayout.visibility = View.GONE
        albumLayout.footerLayout.visibility = View.GONE
    }
}
