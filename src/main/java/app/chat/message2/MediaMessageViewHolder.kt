/*
 * Binds a chat message whose note carries media into a single preview card, with the note's text
 * below it. bind resets the header, fills the duration label, picks an image or video preview from
 * the first usable media and then hands the note to bindNote. bindSingleMediaPreview shows the
 * blurred thumbnail, sizes its frame by the media's aspect and attaches click and long-click
 * listeners. Both methods write the same binding views, so the header visibility set in bind is
 * replaced by the preview step when one runs.
 */
package app.chat.message2

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import activity.observers.ChatMessageItem
import app.callback.ImageUtils
import app.databinding.CardListItemBinding
import app.chat.messages.MessageContentItem
import enums.ChatContactNoteType
import app.model.MediaType
import io.realm.RealmList

import gochat.thai.app.data.entity.realm.Note
import gochat.thai.app.data.entity.realm.ResultMedia

class MediaMessageViewHolder(private val binding: CardListItemBinding) :
    BaseMessageHolder<ChatMessageItem>(binding.root) {

    override fun getAvatarView(): ImageView = binding.ivAvatar

    override fun getContentView(): View = binding.cardRvImage

    override fun getNameView(): TextView = binding.titleText

    override fun getTimeView(): TextView = binding.timeText

    override fun getPaddingView(): ViewGroup = binding.constraint

    fun bind(item: MessageContentItem, pos: Int, depth: Int) {
        super.bind(item, pos, depth)
        bindCheckbox(binding.lnChecker)
        // The header starts hidden on each bind so a recycled holder does not keep it; only the
        // preview step can show it again.
        binding.headerLayout.visibility = View.GONE

        val content = item.messageContent
        val note = content.note

        if (note != null) {
            // The duration text comes from the first item that is not cancelled, upload-cancelled
            // or deleted, while the preview type below uses isCanUseMedia, so the two may refer to
            // different items.
            note.mediaNote?.let { mediaList ->
                val firstMedia =
                    mediaList.firstOrNull { !it.cancelMedia && !it.isCancelUpload && !it.isDelete }
                val timeText = firstMedia?.durationTimeStr
                binding.tvMediaTime.text = timeText
                // The duration stays hidden until the message is complete, even when a text was
                // set.
                ImageUtils.setVisibleOrGone(binding.tvMediaTime, item?.isStatusComplete == true)

                if (mediaList.isNotEmpty()) {
                    // Only IMAGE and VIDEO get a preview; any other type, or no usable item,
                    // leaves the preview views untouched.
                    when (mediaList.firstOrNull { it.isCanUseMedia }?.type) {
                        MediaType.IMAGE -> {
                            bindSingleMediaPreview(false, mediaList, note)
                        }

                        MediaType.VIDEO -> {
                            bindSingleMediaPreview(true, mediaList, note)
                        }

                        else -> {}
                    }
                }
            }

            ImageUtils.setGroupWidthRatio(context, binding.cardRvImage)

            val type =
                ChatContactNoteType.TEXT_CHAT_ROOM
            val noteText = buildSpannableNote(note)
            bindNote(content, binding.containerView, noteText)
            binding.noteView.visibility = View.VISIBLE
        }

        setupTouchListener(binding.noteView)
        setupLongClick(binding.noteView)

        setupTouchListener(binding.lnContent)
        setupLongClick(binding.lnContent)

        setConstraintClickListener(binding.constraint)
        setItemClickListener(binding.lnVideoGradient, content, depth)
        setItemClickListener(binding.frmSingleImage, content, depth)
        setItemClickListener(binding.noteView, content, depth)
    }

    private fun bindSingleMediaPreview(isVideo: Boolean, mediaList: RealmList<ResultMedia>, note: Note) {
        binding.frmSingleImage.visibility = View.VISIBLE
        if (isVideo) {
            binding.lnVideoGradient.visibility = View.VISIBLE
        } else {
            binding.lnVideoGradient.visibility = View.GONE
        }

        // The header shows only when the note has no text of its own, for example a photo sent
        // without a caption.
        if (!note.contentNote.isNullOrEmpty()) {
            binding.headerLayout.visibility = View.GONE
        } else {
            binding.headerLayout.visibility = View.VISIBLE
        }

        val groupList = mediaList.filter { it.isCanUseMedia }
        val media = groupList.toMutableList().firstOrNull()

        binding.footerLayout.visibility = View.GONE
        // Loading runs even when no usable item exists, so media may be null here.
        ImageUtils.loadMediaBlurred(binding.ivSingleImage, media)
        media?.let {
            // Missing dimensions fall back to 0 before the frame is resized.
            val w = it.width ?: 0
            val h = it.height ?: 0
            val container = binding.frmSingleImage
            ImageUtils.resizeGroupByAspect(container, binding.root.context, w, h)

            // A click on the frame opens the note and a long click acts on this media; the video
            // gradient gets its own pair of listeners.
            container.setOnClickListener(NoteOrStickerClickListener(this, note, 0))
            container.setOnLongClickListener(NoteOrStickerLongClickListener(this, media, 0))
            binding.lnVideoGradient.setOnClickListener(NoteOrStickerClickListener2(this, note, 0))
            binding.lnVideoGradient.setOnLongClickListener(MediaLongClickListener(this, it))
        }
    }
}
