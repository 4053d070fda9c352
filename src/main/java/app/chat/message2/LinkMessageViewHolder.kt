/*
 * Binds a chat note card: it hands its views to the BaseMessageHolder base class, then shows the
 * note's media, a link preview and the click handlers. bindMessage first runs the base bind and
 * resets the accents and media lists, because a recycled holder may still show an earlier message.
 * The media branch is picked by the type of the note's first media item. Images and videos go to a
 * two-column grid, and files go to a one-file or many-files summary row. After that, a link
 * preview is built from the message's URL previews, or from the note's link metadata when there
 * are none. The adapter, grid layout manager and spacing decoration are fields, so each rebind
 * reuses them.
 */
package app.chat.message2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import activity.observers.ChatMessageItem
import app.callback.ImageUtils
import app.callback.formatFileSize
import app.chat.messages.MessageContentItem
import app.chat.viewholder.MessageViewHolder
import app.databinding.CardListBinding2
import app.databinding.ItemHeaderBinding
import app.databinding.ItemHeaderBinding as ItemMessageChatLeftLinkBinding
import app.grid.GridSpacingItemDecoration
import app.storage.UiText2
import chat.media.adapter.MediaAdapter2
import app.databinding.MessageRowBinding
import com.snocko.goochat.R
import enums.ChatContactNoteType
import enums.ContentType
import app.model.MediaType
import enums.MessageStatus
import gochat.thai.app.data.entity.FileMessageConfig
import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.data.entity.realm.UrlPreviewContent
import gochat.thai.app.data.pref.AppSettingsCache
import app.databinding.ivAvatar
import app.databinding.row
import app.databinding.statusText
import app.databinding.senderName
import app.databinding.timeText
import app.databinding.tvMessage
import app.databinding.tvTitle

/**
 * The views returned by the overrides below are the ones the base class styles and positions for
 * every message.
 */
class LinkMessageViewHolder(val binding: CardListBinding2) : BaseMessageHolder<ChatMessageItem>(
    binding.getRoot()
) {
    /**
     * Created on the first image or video bind and kept, so later binds only submit new items and
     * reset the callbacks.
     */
    var mediaAdapter: MediaAdapter2? = null

    /**
     * Read once when the holder is built and used only to choose a file icon from a file
     * extension.
     */
    val fileConfig: FileMessageConfig?
    val gridSpacing: GridSpacingItemDecoration = GridSpacingItemDecoration(2, 4, false)
    /**
     * Two columns; its span lookup is replaced on each media bind.
     */
    val layoutManager: GridLayoutManager = GridLayoutManager(binding.root.context, 2)

    init {
        fileConfig = AppSettingsCache.instance.getFileMessageConfig()
    }

    override fun getAvatarView(): ImageView {
        return binding.ivAvatar
    }

    override fun getContentView(): View {
        return binding.cardRvImage
    }

    override fun getNameView(): TextView {
        return binding.tvDisplayName
    }

    override fun getTimeView(): TextView {
        return binding.tvTime
    }

    override fun getPaddingView(): ViewGroup {
        return binding.constraint
    }

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: LinearLayout
    ): LinkPreviewViews {
        // The aliased header binding inflates the left-side link layout, and a long press on its
        // root acts like a long press on the rest of the message.
        val binding = DataBindingUtil.inflate<ItemMessageChatLeftLinkBinding?>(
            inflater!!, R.layout.item_message_chat_left_link, parent, false, null
        )
        setupLongClick(binding!!.getRoot())
        // Gathers the preview views into LinkPreviewViews, which the base class fills when it
        // binds a link preview.
        return LinkPreviewViews(
            binding.getRoot(),
            binding.tvTitle,
            binding.tvDescription,
            binding.ivImage,
            binding.dividerLinkView,
            binding.lnContent,
            binding.lnTapLink,
            binding.tvTapLink
        )
    }

    fun bindMessage(item: MessageContentItem, pos: Int, itemCount: Int) {
        // Must run before the rest, which overrides base visibility for the note-specific views.
        bind(item, pos, itemCount)

        MessageViewHolder.bindCheckbox(this@LinkMessageViewHolder, binding.lnChecker)
        binding.profileHeader.leftAccent.visibility = View.VISIBLE
        binding.profileHeader.rightAccent.visibility = View.VISIBLE

        // Both media containers start hidden and only the image or video branch shows them again.
        binding.itemsList.visibility = View.GONE
        binding.listLayout.visibility = View.GONE
        val content = item.messageContent
        val note = content.note
        val statusHolder: MessageRowBinding = binding.profileHeader
        if (note != null) {
            bindNoteText(statusHolder.tvMessage, note, ChatContactNoteType.TEXT_CHAT_CONTACT_NOTE)
            val mediaNote: MutableList<ResultMedia>? = note.mediaNote
            if (mediaNote != null) {
                // Taken from the note's own count, not from the list size; the file branch chooses
                // between its rows with it, and the grid uses it for the overflow count.
                val mediaCount: Int = (note.mediaCount ?: 0)
                if (!mediaNote.isEmpty()) {
                    val resultMedia = mediaNote.firstOrNull()
                    val ms: MediaType? = resultMedia?.type
                    // Only the first media item decides the layout; media of other types later in
                    // the list still go through the branch chosen here.
                    when (ms) {
                        MediaType.IMAGE, MediaType.VIDEO -> {
                            hideLinkPreview()
                            hideFileViews()
                            if (mediaNote.size >= 1) {
                                val cv: String? = note.contentNote
                                // When the note has text, the accents stay; when it is media only,
                                // they are hidden and the bare list layout is shown instead.
                                if (cv != null && cv.length != 0 && note.contentNote != "") {
                                    binding.profileHeader.leftAccent.visibility = View.VISIBLE
                                    binding.profileHeader.rightAccent.visibility = View.VISIBLE
                                } else {
                                    binding.profileHeader.leftAccent.visibility = View.GONE
                                    binding.profileHeader.rightAccent.visibility = View.GONE
                                    binding.listLayout.visibility = View.VISIBLE
                                }
                                val recycler: RecyclerView = binding.itemsList
                                recycler.setVisibility(View.VISIBLE)
                                // Only media flagged isCanUseMedia are shown.
                                val filteredList = ArrayList<ResultMedia?>()
                                for (media in mediaNote) {
                                    if (media.isCanUseMedia) {
                                        filteredList.add(media)
                                    }
                                }
                                val newFilteredList: MutableList<ResultMedia?> =
                                    filteredList.toMutableList()
                                // Built with an empty list; submitItems below supplies the real
                                // items on every bind.
                                if (mediaAdapter == null) {
                                    mediaAdapter = MediaAdapter2(
                                        context,
                                        ArrayList<ResultMedia>()
                                    )
                                    mediaAdapter?.contentType = ContentType.NOTE
                                    recycler.setItemAnimator(null)
                                    recycler.setAdapter(mediaAdapter)
                                }

                                // The span lookup is sized from the usable media only
                                // (isCanUseMedia), which also feed the adapter.
                                layoutManager.setSpanSizeLookup(LastRowSpanLookup(newFilteredList))
                                // For example, with 3 usable media LastRowSpanLookup gives
                                // position 2 a span of 2, so the third tile fills the second row;
                                // with 4 media every item spans 1.
                                recycler.setLayoutManager(layoutManager)
                                // Removing first keeps exactly one spacing decoration, however
                                // many times the holder is rebound.
                                recycler.removeItemDecoration(gridSpacing)
                                recycler.addItemDecoration(gridSpacing)

                                val displayedList: MutableList<ResultMedia?> =
                                    ArrayList<ResultMedia?>()
                                var moreCount: Int? = (note.mediaCount ?: 0)
                                // For example, mediaCount 7 keeps moreCount at 7 and only 4 tiles
                                // are shown; mediaCount 4 or less gives null and the whole
                                // filtered list is shown.
                                moreCount = if ((moreCount ?: 0) > 4) moreCount else null
                                // More than 4 media: show only the first 4 and pass the total count
                                val adapterList: MutableList<ResultMedia>? = if (moreCount != null) {
                                    // Copies the first 4 filtered media in order; fewer are copied
                                    // if fewer are usable.
                                    var takeCount = 4
                                    for (m in newFilteredList) {
                                        if (takeCount <= 0) break
                                        displayedList.add(m)
                                        takeCount--
                                    }
                                    displayedList as MutableList<ResultMedia>
                                } else {
                                    newFilteredList as MutableList<ResultMedia>
                                }

                                // Set message status to adapter
                                if (mediaAdapter != null) {
                                    // A message with no status is treated as pending for the
                                    // tiles.
                                    val status = item?.messageContent?.status ?: MessageStatus.PENDING
                                    mediaAdapter?.messageStatus = status
                                }

                                // The overflow count goes along with the items; null means no
                                // overflow.
                                mediaAdapter?.submitItems(adapterList.orEmpty(), moreCount, false)
                                // Callbacks are set again on each bind, so they always capture the
                                // current note.
                                mediaAdapter?.onItemTouch = { _, _, event -> onTouchDown(event) }
                                mediaAdapter?.onItemClick = { _, media, view ->
                                    onMediaClicked(
                                        view,
                                        media
                                    )
                                }
                                // A long press on any tile acts on the whole note, not on one
                                // media item.
                                mediaAdapter?.onItemLongClick = { _, _ ->
                                    onNoteClicked(
                                        note
                                    )
                                }
                            } else {
                                binding.itemsList.visibility = View.GONE
                            }
                        }

                        MediaType.FILE -> {
                            // Files have no grid and no link preview.
                            hideLinkPreview()
                            binding.itemsList.visibility = View.GONE
                            // A single file gets a detail row; a note with several files gets a
                            // count row instead.
                            if (mediaCount == 1) {
                                // Joins the localized file label, ": " and the formatted size; a
                                // null fileSize leaves the text ending in ": ".
                                val text = listOf(
                                    UiText2.instance
                                        .getString(
                                            R.string.tag_file_message_type_001,
                                            R.string.def_file_message_type_001
                                        ),
                                    ": ",
                                    resultMedia!!.fileSize?.let { formatFileSize(it) } ?: "").joinToString("")
                                statusHolder.topRow.visibility = View.VISIBLE
                                statusHolder.bottomRow.visibility = View.GONE
                                val fileName = resultMedia.fileName
                                statusHolder.timeText.text = fileName.toString()
                                // The icon comes from the file config for the extension; an empty
                                // path or missing config falls back to ic_file_svg.
                                ImageUtils.loadImageWithPlaceholderSize(
                                    statusHolder.ivFile,
                                    fileConfig?.getFileTypeByExtension(
                                        resultMedia.fileExtension ?: ""
                                    )?.fileIconBig ?: "",
                                    R.drawable.ic_file_svg
                                )
                                statusHolder.senderName.text = text
                            } else if (mediaCount > 1) {
                                statusHolder.topRow.visibility = View.GONE
                                statusHolder.bottomRow.visibility = View.VISIBLE
                                // The {count} placeholder in the localized string is replaced, for
                                // example by "3" when mediaCount is 3.
                                val text1 = UiText2.instance.getString(
                                    R.string.tag_chat_room_092,
                                    R.string.def_chat_room_092
                                ).replace(
                                    "{count}",
                                    mediaCount.toString() + ""
                                )
                                statusHolder.date.text = noteLabel
                                statusHolder.extraText.text = text1
                            } else {
                                // A zero or negative count hides both file rows.
                                hideFileViews()
                            }
                        }

                        else -> {}
                    }
                } else {
                    // An empty media list hides every media view.
                    hideFileViews()
                    binding.itemsList.visibility = View.GONE
                }
            } else {
                hideFileViews()
            }
        }


        // URL previews on the message win; the note's link metadata is used only when the message
        // has none.
        val urls = ArrayList<UrlPreviewContent?>()
        if (content.urlPreviewContent != null && content.urlPreviewContent!!.size > 0) {
            if (content.urlPreviewContent != null) {
                urls.addAll(content.urlPreviewContent!!)
            }
        } else {
            if (note != null) {
                if (note.linkMetaData != null) {
                    urls.add(note.linkMetaData)
                }
            }
        }


        if (urls != null && !urls.isEmpty()) {
            val first: UrlPreviewContent? = urls.firstOrNull()
            if (first != null) {
                // Only the first preview is shown, and only when its URL is not empty; every other
                // case hides the container.
                if (first.url.length > 0) {
                    binding.profileHeader.linkPreviewContainerView.visibility = View.VISIBLE
                    bindLinkPreview(binding.profileHeader.linkPreviewContainerView, content, first)
                } else {
                    hideLinkPreview()
                }
            } else {
                hideLinkPreview()
            }
        } else {
            hideLinkPreview()
        }

        // Listeners are attached on every bind, so the recycled views always act on the current
        // item.
        setupTouchListener(binding.profileHeader.tvMessage)
        setupLongClick(binding.profileHeader.root)
        // The label text comes from the base holder's messageLabel.
        binding.profileHeader.statusText.text = messageLabel


        setupTouchListener(binding.lnContent)
        setupLongClick(binding.lnContent)
        setConstraintClickListener(binding.constraint)
        // Item clicks are tied to the current content and the adapter's item count.
        setItemClickListener(statusHolder.root, content, itemCount)
    }

    /**
     * Hides both the single-file and the multi-file rows.
     */
    fun hideFileViews() {
        binding.profileHeader.topRow.visibility = View.GONE
        binding.profileHeader.bottomRow.visibility = View.GONE
    }

    /**
     * Hides the link preview container inside the profile header.
     */
    fun hideLinkPreview() {
        binding.profileHeader.linkPreviewContainerView.visibility = View.GONE
    }
}
