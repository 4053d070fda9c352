/*
 * Binds a chat row that shows a note: its text, then either a file summary or an image/video grid,
 * then one link preview, and finally the touch, long-click and click handlers. `bindMessage` first
 * calls the inherited `bind` and resets every optional section to hidden, because recycled holders
 * keep the state of their last bind. The first media item's type decides the layout for the whole
 * note. The grid adapter, layout manager and spacing decoration are held per holder and reused
 * across binds; the adapter is created on the first image or video note. `createViewHolder`
 * supplies the link-preview card views that `bindLinkPreview` fills.
 */
package app.chat.message2

import chat.media.adapter.MediaAdapter2
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import activity.observers.ChatMessageItem
import com.snocko.goochat.R
import enums.ChatContactNoteType
import enums.ContentType
import app.model.MediaType
import enums.MessageStatus
import app.databinding.ChatListBinding2
import app.databinding.MessageFooterBinding as ItemMessageChatRightLinkBinding
import app.grid.GridSpacingItemDecoration
import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.data.entity.realm.UrlPreviewContent
import gochat.thai.app.data.pref.AppSettingsCache
import app.storage.UiText2
import app.chat.messages.MessageContentItem
import app.callback.ImageUtils
import app.callback.formatFileSize
import app.chat.viewholder.MessageViewHolder

class NoteMessageHolder(val binding: ChatListBinding2) :
    BaseMessageHolder<ChatMessageItem>(binding.root) {
    /**
     * Created lazily on the first image or video bind and kept afterwards; its callbacks and items
     * are replaced on every bind.
     */
    var mediaAdapter: MediaAdapter2? = null
    /**
     * Read once when the holder is built; it may be null, in which case file icons fall back to an
     * empty URL with the placeholder drawable.
     */
    val fileMessageConfig = AppSettingsCache.instance.getFileMessageConfig()
    /**
     * A single decoration instance, so the remove-then-add in `bindMessage` leaves exactly one on
     * the grid.
     */
    val itemDecoration: GridSpacingItemDecoration = GridSpacingItemDecoration(2, 4, false)
    /**
     * Two-column grid whose span sizes are set per bind by `ChatMediaSpanSizeLookup`.
     */
    val gridLayoutManager: GridLayoutManager = GridLayoutManager(binding.root.context, 2)

    fun hideMediaViews() {
        binding.includedBinding.startContainer.visibility = View.GONE
        binding.includedBinding.endContainer.visibility = View.GONE
    }

    fun bindMessage(chatItem: MessageContentItem, position: Int, itemCount: Int) {
        bind(chatItem, position, itemCount)
        val binding = binding
        val includedBinding = binding.includedBinding
        // Default state before branching: dividers shown; grid, bottom layout and file containers
        // hidden. Each branch below only turns on what it needs.
        includedBinding.topDivider.visibility = View.VISIBLE
        includedBinding.bottomDivider.visibility = View.VISIBLE
        val recyclerView = binding.recyclerView
        recyclerView.visibility = View.GONE
        binding.linearLayoutBottom.visibility = View.GONE
        hideMediaViews()
        val messageContent = chatItem.messageContent
        val note = messageContent.note
        // Set to Unit once the link-preview section has decided visibility; if it is still null
        // after that section, the preview is hidden as a fallback.
        var completedLinkPreview: Unit? = null

        if (note != null) {
            bindNoteText(includedBinding.tvMessage, note, ChatContactNoteType.TEXT_CHAT_ME_NOTE)
            val mediaNote = note.mediaNote
            if (mediaNote != null) {
                val mediaCount = note.mediaCount
                // A null `mediaCount` counts as 0, which for files falls into the branch that
                // hides both containers.
                var count = 0
                if (mediaCount != null) {
                    count = mediaCount
                }
                if (mediaNote.isNotEmpty()) {
                    // Only the first item's type is checked, so a note that starts with a file is
                    // shown as a file summary even if later items are images.
                    val resultMedia = mediaNote.firstOrNull()
                    val type = resultMedia?.type
                    when (type) {
                        MediaType.FILE -> {
                            this@NoteMessageHolder.hideLinkPreview()
                            recyclerView.visibility = View.GONE
                            // The choice uses the stored `mediaCount`, not the list size. A count
                            // of 1 shows the single-file row; more than 1 shows the note label
                            // with a count line; 0 or less hides both.
                            if (count == 1) {
                                val format = UiText2.instance
                                    .getString(
                                        R.string.tag_file_message_type_001,
                                        R.string.def_file_message_type_001
                                    ) + ": " + resultMedia?.fileSize?.let { formatFileSize(it) }.orEmpty()
                                includedBinding.startContainer.visibility = View.VISIBLE
                                includedBinding.endContainer.visibility = View.GONE
                                val text = "${resultMedia?.fileName}"
                                includedBinding.countText.setText(text)
                                val imageView = includedBinding.ivFile
                                val fileExtension = resultMedia?.fileExtension
                                // The big icon is looked up by file extension; a missing config,
                                // extension or match passes an empty URL, so only the placeholder
                                // drawable can appear.
                                val fileIconBig =
                                    fileMessageConfig?.getFileTypeByExtension(fileExtension ?: "")?.fileIconBig
                                ImageUtils.loadImageWithPlaceholderSize(
                                    imageView,
                                    fileIconBig ?: "",
                                    R.drawable.t_file_placeholder_thumb
                                )
                                includedBinding.timeText.setText(format)
                            } else if (count > 1) {
                                includedBinding.startContainer.visibility = View.GONE
                                includedBinding.endContainer.visibility = View.VISIBLE
                                // The `{count}` token in the localized string is replaced by the
                                // number, e.g. a count of 3 turns "{count} files" into "3 files".
                                val countLabel = UiText2.instance
                                    .getString(
                                        R.string.tag_chat_room_092,
                                        R.string.def_chat_room_092
                                    ).replace("{count}", count.toString())
                                val str = BaseMessageHolder.noteLabel
                                includedBinding.nameText.setText(str)
                                includedBinding.dateText.setText(countLabel)
                            } else {
                                this@NoteMessageHolder.hideMediaViews()
                            }
                        }

                        MediaType.VIDEO, MediaType.IMAGE -> {
                            this@NoteMessageHolder.hideLinkPreview()
                            this@NoteMessageHolder.hideMediaViews()
                            if (mediaNote.size >= 1) {
                                val contentNote = note.contentNote
                                // With note text, the dividers frame the text above the grid;
                                // without it, the dividers are hidden and the bottom layout is
                                // shown instead.
                                if (contentNote != null &&
                                    contentNote.isNotEmpty() &&
                                    note.contentNote != ""
                                ) {
                                    includedBinding.topDivider.visibility = View.VISIBLE
                                    includedBinding.bottomDivider.visibility = View.VISIBLE
                                } else {
                                    includedBinding.topDivider.visibility = View.GONE
                                    includedBinding.bottomDivider.visibility = View.GONE
                                    binding.linearLayoutBottom.visibility = View.VISIBLE
                                }
                                val recyclerView2 = binding.recyclerView
                                recyclerView2.visibility = View.VISIBLE
                                // Only media flagged `isCanUseMedia` reach the grid and the span
                                // lookup.
                                val list2 = mediaNote.filter { it.isCanUseMedia }.toMutableList()
                                if (mediaAdapter == null) {
                                    val adapter = MediaAdapter2(context, arrayListOf())
                                    adapter.contentType = ContentType.NOTE
                                    this@NoteMessageHolder.mediaAdapter = adapter
                                    // Disabling item animations keeps rebinding a recycled row
                                    // from animating its grid cells.
                                    recyclerView2.itemAnimator = null
                                    recyclerView2.adapter = mediaAdapter
                                }
                                val gridLayoutManager2 = gridLayoutManager
                                // The span lookup is rebuilt from this note's list on every bind,
                                // because the reused layout manager would otherwise keep the
                                // previous message's spans.
                                gridLayoutManager2.spanSizeLookup = ChatMediaSpanSizeLookup(list2)
                                recyclerView2.layoutManager = gridLayoutManager2
                                recyclerView2.removeItemDecoration(itemDecoration)
                                recyclerView2.addItemDecoration(itemDecoration)
                                // Only the first maxMediaCount items are shown; the total is passed along when it is larger
                                var items: List<ResultMedia> = list2
                                // Example: `mediaCount` 6 with six usable items submits the first
                                // 4 and a total of 6. `mediaCount` 3 submits all items and a null
                                // total. The cap compares the stored count, not the filtered list
                                // size.
                                val mediaCount2 = note.mediaCount ?: 0
                                var totalCount: Int? = null
                                if (mediaCount2 > maxMediaCount) {
                                    totalCount = mediaCount2
                                    items = list2.take(maxMediaCount)
                                }
                                val adapter2 = mediaAdapter
                                if (adapter2 != null) {
                                    val chatMessageItem = item
                                    // Falls back to `PENDING` when there is no bound item or it
                                    // has no status.
                                    adapter2.messageStatus =
                                        chatMessageItem?.messageContent?.status
                                            ?: MessageStatus.PENDING
                                }
                                val adapter3 = mediaAdapter
                                adapter3?.submitItems(
                                    items,
                                    totalCount,
                                    false
                                )
                                val adapter4 = mediaAdapter
                                // Handlers are reassigned on each bind so that they refer to the
                                // current note and holder state rather than a recycled one.
                                adapter4?.onItemTouch = { _, _, event ->
                                    onTouchDown(event)
                                }
                                val adapter5 = mediaAdapter
                                adapter5?.onItemClick = { _, media, view ->
                                    onMediaClicked(
                                        view,
                                        media
                                    )
                                }
                                val adapter6 = mediaAdapter
                                // Long-pressing a grid item is handed to a handler built with this
                                // holder and the current note.
                                adapter6?.onItemLongClick = NoteMediaActionHandler(this, note)
                            } else {
                                recyclerView.visibility = View.GONE
                            }
                        }

                        else -> {
                        }
                    }
                } else {
                    this@NoteMessageHolder.hideMediaViews()
                    recyclerView.visibility = View.GONE
                }
            } else {
                this@NoteMessageHolder.hideMediaViews()
            }
        }

        // Uses the message's own preview list when it is non-empty; otherwise it falls back to the
        // note's `linkMetaData`. Only the first entry is ever shown.
        val allPreviews = arrayListOf<UrlPreviewContent>()
        val urlPreviewContent = messageContent.urlPreviewContent
        if (urlPreviewContent != null && urlPreviewContent.size > 0) {
            messageContent.urlPreviewContent?.let { allPreviews.addAll(it) }
        } else {
            val noteInContent = messageContent.note
            noteInContent?.linkMetaData?.let { allPreviews.add(it) }
        }
        if (allPreviews.isNotEmpty()) {
            val previewItem = allPreviews.firstOrNull()
            if (previewItem != null) {
                // An entry with an empty URL hides the container; `bindLinkPreview` would
                // otherwise only clear it and leave it visible.
                if (previewItem.url.isNotEmpty()) {
                    includedBinding.linkPreviewContainerView.visibility = View.VISIBLE
                    bindLinkPreview(includedBinding.linkPreviewContainerView, messageContent, previewItem)
                } else {
                    this@NoteMessageHolder.hideLinkPreview()
                }
                completedLinkPreview = Unit
            }
        } else {
            this@NoteMessageHolder.hideLinkPreview()
            completedLinkPreview = Unit
        }
        if (completedLinkPreview == null) {
            this@NoteMessageHolder.hideLinkPreview()
        }
        setupTouchListener(includedBinding.tvMessage)
        val root = includedBinding.root
        setupLongClick(root)
        // The status line always shows the shared message label, whatever the note's content.
        includedBinding.statusText.setText(BaseMessageHolder.messageLabel)
        val lnChecker = binding.lnChecker
        // The selection checkbox is bound through the shared helper using this holder's state.
        MessageViewHolder.bindCheckbox(this, lnChecker)
        val lnContent = binding.lnContent
        setupTouchListener(lnContent)
        setupLongClick(lnContent)
        setConstraintClickListener(binding.constraint)
        // The third argument is `itemCount`, passed as the click listener's item position.
        setItemClickListener(includedBinding.root, messageContent, itemCount)
    }

    fun hideLinkPreview() {
        binding.includedBinding.linkPreviewContainerView.visibility = View.GONE
    }

    /**
     * Content view whose margins `updateMargins` adjusts and where touch and long-click handlers
     * are attached.
     */
    override fun getContentView() = binding.lnContent

    override fun getTimeView(): TextView? = binding.tvTime

    override fun getPaddingView() = binding.constraint

    /**
     * Inflates the link-preview card without attaching it to the parent (`false`), because
     * `bindLinkPreview` adds the root itself after filling it. A long click on the card behaves
     * like a long click on the row.
     */
    override fun createViewHolder(inflater: LayoutInflater, layout: LinearLayout): LinkPreviewViews {
        val binding = DataBindingUtil.inflate<ItemMessageChatRightLinkBinding>(
            inflater,
            R.layout.item_message_chat_right_link,
            layout,
            false,
            null
        )
        setupLongClick(binding.root)
        return LinkPreviewViews(
            binding.root,
            binding.tvTitle,
            binding.tvDescription,
            binding.ivImage,
            binding.dividerLinkView,
            binding.lnContent,
            binding.lnTapLink,
            binding.tvTapLink
        )
    }
}
