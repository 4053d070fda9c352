/*
 * Binds a chat note with attachments into one list row, showing either a file summary in the
 * toolbar or a two-column media grid. bindNoteGrid first resets the dividers, grid, left layout
 * and footer to a default state. The type of the first attachment then picks the branch, so a
 * mixed list is laid out as whatever comes first. The grid reuses one layout manager, item
 * decoration and adapter across rebinds of the same holder, and replaces only the span lookup, the
 * submitted items and the callbacks. Touch, long-click and click wiring is applied after the note
 * branch on every bind, whether or not a note is present.
 */
package app.chat.message2

import activity.observers.ChatMessageItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import app.callback.ImageUtils
import app.callback.formatFileSize
import app.chat.messages.MessageContentItem
import app.databinding.ListContentBinding
import enums.ChatContactNoteType
import enums.ContentType
import app.model.MediaType
import enums.MessageStatus
import app.grid.GridSpacingItemDecoration
import app.storage.UiText2
import chat.media.adapter.MediaAdapter2
import com.snocko.goochat.R
import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.data.pref.AppSettingsCache

class NoteMediaGridHolder(
    private val binding: ListContentBinding
) : BaseMessageHolder<ChatMessageItem>(binding.root) {


    /**
     * Read once when the holder is constructed, not on each bind; when it is null, the file branch
     * passes an empty icon URL along with the folder drawable.
     */
    private val fileMessageConfig = AppSettingsCache.instance.getFileMessageConfig()

    /**
     * Two columns with a spacing of 4, matching the two-span layout manager below; it is kept as
     * one instance so bind can remove and re-add it.
     */
    private val itemDecoration by lazy {
        GridSpacingItemDecoration(
            2,
            4,
            false
        )
    }



    /**
     * Built on first use and reused across binds.
     */
    private val gridLayoutManager by lazy {
        GridLayoutManager(context, 2)
    }

    /**
     * Null until the first image or video bind creates it; later binds reuse it and only resubmit
     * items and reassign callbacks.
     */
    private var adapter: MediaAdapter2? = null
    override fun getContentView(): View = binding.lnContent
    override fun getTimeView(): TextView = binding.titleText
    override fun getPaddingView(): ViewGroup? = binding.constraint

    /**
     * The visibility resets at the top matter because holders are recycled: each branch below
     * turns on only the views it needs and relies on the rest having been reset first.
     */
    fun bindNoteGrid(messageItem: MessageContentItem, position: Int, chatBox: Int) {
        super.bind(messageItem, position, chatBox)
        bindCheckbox(binding.lnChecker)

        binding.apply {
            toolbar.topDivider.visibility = View.VISIBLE
            toolbar.bottomDivider.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
            toolbar.leftLayout.visibility = View.GONE
            footerLayout.visibility = View.GONE
            messageItem.messageContent.note?.let {
                bindNoteText(toolbar.tvMessage, it, ChatContactNoteType.TEXT_CHAT_ME_NOTE)

                val medias = it.mediaNote
                if (medias != null) {
                    // mediaCount can differ from the list size; the file branch uses it, not
                    // medias.size, to choose between the single-file and multi-file layouts, and a
                    // zero or missing count hides both containers.
                    val count = it.mediaCount ?: 0
                    if (medias.isNotEmpty()) {
                        medias.firstOrNull()?.let { firstMedia ->
                            when (firstMedia.type) {
                                MediaType.FILE -> {
                                    recyclerView.visibility = View.GONE
                                    if (count == 1) {
                                        val fileText = UiText2.getInstance()
                                            .getString(R.string.tag_file_message_type_001, R.string.def_file_message_type_001)
                                        val fileSize = firstMedia.fileSize?.let { size -> formatFileSize(size) } ?: ""
                                        val text = "$fileText: $fileSize"
                                        toolbar.startContainer.visibility = View.VISIBLE
                                        toolbar.endContainer.visibility = View.GONE
                                        toolbar.countText.text = firstMedia.fileName.toString()
                                        // A missing extension is looked up as an empty string;
                                        // with no config or no match, an empty icon URL is passed
                                        // with the folder drawable as placeholder.
                                        val fileTypeConfig = fileMessageConfig?.getFileTypeByExtension(firstMedia.fileExtension ?: "")
                                        ImageUtils.loadImageWithPlaceholderSize(toolbar.ivFile, fileTypeConfig?.fileIconBig ?: "", R.drawable.ic_folder_general_blue)
                                        toolbar.timeText.text = text
                                    } else if (count > 1) {
                                        toolbar.startContainer.visibility = View.GONE
                                        toolbar.endContainer.visibility = View.VISIBLE
                                        // The localized template has its {count} token replaced,
                                        // so a mediaCount of 3 puts 3 in that place, shown beside
                                        // noteLabel.
                                        val mediaCount = UiText2.getInstance()
                                            .getString(R.string.tag_chat_room_092, R.string.def_chat_room_092)
                                            .replace("{count}", count.toString())
                                        val label = noteLabel
                                        toolbar.nameText.text = label
                                        toolbar.dateText.text = mediaCount
                                    } else {
                                        hideMediaViews()
                                    }
                                }
                                MediaType.VIDEO, MediaType.IMAGE -> {
                                    toolbar.leftLayout.visibility = View.GONE
                                    hideMediaViews()
                                    if (medias.size >= 1) {
                                        // An empty caption hides both dividers and shows the
                                        // footer; a caption keeps the dividers around the text.
                                        if (it.contentNote == null || it.contentNote?.length == 0 || it.contentNote == "") {
                                            toolbar.topDivider.visibility = View.GONE
                                            toolbar.bottomDivider.visibility = View.GONE
                                            footerLayout.visibility = View.VISIBLE
                                        } else {
                                            toolbar.topDivider.visibility = View.VISIBLE
                                            toolbar.bottomDivider.visibility = View.VISIBLE
                                        }
                                        recyclerView.visibility = View.VISIBLE
                                        // copy holds the usable items as a fixed snapshot that the
                                        // span lookup reads.
                                        val listMedias = medias.filter { media -> media.isCanUseMedia }
                                        val copy = listMedias.toMutableList()
                                        if (adapter == null) {
                                            adapter = MediaAdapter2(context, mediaList = arrayListOf()).apply {
                                                contentType = ContentType.NOTE
                                            }
                                            recyclerView.itemAnimator = null /* loại bỏ animation mặc định */
                                            recyclerView.adapter = adapter
                                        }

                                        // With an odd number of usable items, the last cell spans
                                        // both columns: for 3 items, positions 0 and 1 take one
                                        // span each and position 2 takes two, which fills the
                                        // final row.
                                        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                                            override fun getSpanSize(position: Int): Int {
                                                return if (position == copy.lastIndex && copy.size % 2 != 0) {
                                                    2
                                                } else {
                                                    1
                                                }
                                            }
                                        }

                                        recyclerView.layoutManager = gridLayoutManager /* LÀM MỚI */
                                        // Removing before adding keeps a rebound holder from
                                        // gaining one more decoration, and more spacing, on each
                                        // bind.
                                        recyclerView.removeItemDecoration(itemDecoration)
                                        recyclerView.addItemDecoration(itemDecoration)
                                        /* data */
                                        var mediaItem: List<ResultMedia> = medias
                                        var countMedia: Int? = null
                                        /* count mà đang có */
                                        val count1 = it.mediaCount ?: 0
                                        // Above the cap, the first maxMediaCount usable items are
                                        // submitted together with the full count; for example,
                                        // with a cap of 4 and mediaCount 7, four items go in with
                                        // 7. Otherwise the list goes in as received with a null
                                        // count.
                                        if (count1 > maxMediaCount) {
                                            countMedia = count1
                                            /* chỉ lấy số phần tử tối đa */
                                            mediaItem = listMedias.take(maxMediaCount)
                                        }
                                        // Falls back to PENDING when the bound item or its status
                                        // is missing.
                                        adapter?.messageStatus = item?.messageContent?.status ?: MessageStatus.PENDING
                                        // The callbacks below are reassigned on every bind so they
                                        // capture this note; a long click on any cell goes to
                                        // onNoteClicked for the whole note.
                                        adapter?.submitItems(mediaItem, countMedia, false)
                                        /**
                                         * Đè xuống (bắt đầu chạm)
                                         */
                                        adapter?.onItemTouch = { _, _, motionEvent ->
                                            onTouchDown(motionEvent)
                                        }

                                        /**
                                         * Chạm vào nội dung
                                         */
                                        adapter?.onItemClick = { _, media, view ->
                                            onMediaClicked(view, media)
                                        }

                                        /**
                                         * Chạm vào nội dung
                                         */
                                        adapter?.onItemLongClick = { _, _ ->
                                            onNoteClicked(it)
                                        }
                                    } else {
                                        binding.recyclerView.visibility = View.GONE
                                    }

                                }
                                else -> {

                                }
                            }
                        }
                    } else {
                        // An empty list hides both file containers and the grid.
                        hideMediaViews()
                        binding.recyclerView.visibility = View.GONE
                    }
                } else {
                    hideMediaViews()
                }
            }
            // These run on every bind, note or not, so the text, toolbar and content area always
            // get touch, long-click and click handling.
            setupTouchListener(binding.toolbar.tvMessage)
            setupLongClick(binding.toolbar.root)
            setupTouchListener(binding.lnContent)
            setupLongClick(binding.lnContent)
            setConstraintClickListener(binding.constraint)
            setItemClickListener(binding.toolbar.root, messageItem.messageContent, chatBox)
            binding.toolbar.statusText.text = messageLabel
        }
    }


    /**
     * Hides both toolbar containers used by the file branch: the start one for one file, the end
     * one for several.
     */
    private fun hideMediaViews() {
        binding.apply {
            toolbar.startContainer.visibility = View.GONE
            toolbar.endContainer.visibility = View.GONE
        }
    }

}
