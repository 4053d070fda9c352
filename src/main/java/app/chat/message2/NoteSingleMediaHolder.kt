/*
 * Binds a note shown as one image or video preview followed by its text. bindNoteSingle uses the
 * type of the first attachment to choose the video or image look. The duration label and the
 * preview use the first attachment marked usable, which need not be that same item.
 * bindMediaPreview sets the preview's visibility, size and listeners, and the outer method then
 * adds the shared touch, long-click and click handlers on every bind.
 */
package app.chat.message2

import activity.observers.ChatMessageItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.callback.ImageUtils
import app.chat.messages.MessageContentItem
import app.databinding.CallItemBaseBinding
import app.model.MediaType
import app.media.ui.ContentClickListener2
import app.media.ui.NoteClickListener
import gochat.thai.app.data.entity.realm.Note
import gochat.thai.app.data.entity.realm.ResultMedia
import io.realm.RealmList

/**
 * Note - 1 ảnh/video
 */
class NoteSingleMediaHolder(
    private val binding: CallItemBaseBinding,
) : BaseMessageHolder<ChatMessageItem>(binding.root) {

    override fun getTimeView(): TextView = binding.statusText

    override fun getPaddingView(): ViewGroup? = binding.constraint

    fun bindNoteSingle(messageItem: MessageContentItem, position: Int, chatBox: Int) {
        super.bind(messageItem, position, chatBox)

        bindCheckbox(binding.lnChecker)
        messageItem.messageContent.apply {
            binding.apply {
                note?.let {
                    it.mediaNote?.let { medias ->
                        val media = medias.firstOrNull { media -> media.isCanUseMedia }
                        val timeStr = media?.durationTimeStr
                        tvMediaTime.text = timeStr
                        ImageUtils.setVisibleOrGone(tvMediaTime, this@NoteSingleMediaHolder.item?.isStatusComplete == true)

                        if (medias.isNotEmpty()) {
                            // Only IMAGE and VIDEO get a preview; any other first type leaves the
                            // preview views untouched.
                            when (medias.firstOrNull()?.type) {
                                MediaType.IMAGE -> {
                                    bindMediaPreview(false, medias, each = it)
                                }

                                MediaType.VIDEO -> {
                                    bindMediaPreview(true, medias, each = it)
                                }
                                else -> {

                                }
                            }
                        }
                    }
                    // The note text is built and bound whether or not the note has attachments.
                    val noteText = buildSpannableNote(it)
                    ImageUtils.setGroupWidthRatio(binding.root.context, cardRvImage)
                    bindNote(
                        messageItem.messageContent,
                        containerView,
                        noteText
                    )

                    noteView.visibility = View.VISIBLE
                }
            }

            setupTouchListener(binding.noteView)
            setupLongClick(binding.noteView)
            setupTouchListener(binding.frmSingleImage)
            setupLongClick(binding.lnContent)
            setConstraintClickListener(binding.constraint)
            setItemClickListener(binding.lnVideoGradient, this, chatBox)
            setItemClickListener(binding.frmSingleImage, this, chatBox)
            setItemClickListener(binding.noteView, this, chatBox)
        }
    }

    /**
     * @param isRecorded        video
     */
    private fun bindMediaPreview(isRecorded: Boolean, medias: RealmList<ResultMedia>, each: Note) {
        binding.apply {
            frmSingleImage.visibility = View.VISIBLE
            if (isRecorded) {
                lnVideoGradient.visibility = View.VISIBLE
            } else {
                lnVideoGradient.visibility = View.GONE
            }
            // The unmute row shows only for a note without caption text; the mute row is hidden
            // either way.
            if (each.contentNote == null || each.contentNote?.length == 0 || each.contentNote == "") {
                unmuteButtonRow.visibility = View.VISIBLE
            } else {
                unmuteButtonRow.visibility = View.GONE
            }
            val mediaItem = medias.filter { media -> media.isCanUseMedia }
            // May be null when nothing is usable; the blurred load still runs, but sizing and
            // listeners are skipped.
            val media = mediaItem.toMutableList().firstOrNull()
            muteButtonRow.visibility = View.GONE
            ImageUtils.loadMediaBlurred(ivSingleImage, media)
            media?.let {
                // Missing dimensions fall back to INITIAL_INDEX, which is 0, before the frame is
                // sized by aspect.
                val width = media.width ?: INITIAL_INDEX
                val height = media.height ?: INITIAL_INDEX
                ImageUtils.resizeGroupByAspect(frmSingleImage, binding.root.context, width, height)

                // Both the image frame and the video overlay open the note with index 1 and
                // long-press this one media item.
                frmSingleImage.setOnClickListener(NoteClickListener(this@NoteSingleMediaHolder, each, 1))
                frmSingleImage.setOnLongClickListener(MediaLongClickListener2(this@NoteSingleMediaHolder, it))

                lnVideoGradient.setOnClickListener(ContentClickListener2(this@NoteSingleMediaHolder, each, 1))
                lnVideoGradient.setOnLongClickListener(MediaLongClickListener3(this@NoteSingleMediaHolder, it))
            }
        }
    }

    companion object {
        /**
         * Zero fallback for a missing media width or height.
         */
        const val INITIAL_INDEX = 0
    }
}
