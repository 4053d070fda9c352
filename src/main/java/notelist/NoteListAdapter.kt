/*
 * Binds Note items into a RecyclerView, turning each note's text, mentions, media, link preview,
 * author, relative time and like and comment counts into one item_note_list row. The owner fills
 * the public notes list and sets the nullable callback properties. onBindViewHolder routes row
 * clicks through private forwarders that read those properties only when a click happens, so
 * callbacks set after binding still apply. Each bind builds or reuses the holder's media adapters
 * and resets the listeners and visibilities it sets, because recycled holders keep state from the
 * previous note. removeNote is the only method here that changes notes and notifies the
 * RecyclerView.
 */
package notelist

import android.content.Context
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.snocko.goochat.R
import app.databinding.ChatMediaMessageBinding
import app.databinding.tvLikeCount
import extensions.applyPaddingForAllChildren
import extensions.isLongText
import app.callback.isValidIndex
import extensions.setImageAvatar
import extensions.setImageRes
import extensions.setImageResult
import gochat.thai.app.data.entity.realm.Member
import gochat.thai.app.data.entity.realm.MentionTag
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.Note
import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.utils.TimeUtils
import app.ui.MentionTextBuilder
import app.ui.currentDate
import app.ui.formatDateTime
import io.realm.RealmList
import app.storage.UiText2
import app.media.ui.MediaFileAdapter
import app.media.ui.MediaPreviewAdapter
import enums.ChatContactNoteType
import app.model.MediaType

class NoteListAdapter(
    private val context: Context,
    private val room: Room?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list read by getItemCount and onBindViewHolder. It is public and mutable, so a
     * caller that adds or replaces items must notify the adapter itself; only removeNote does that
     * here.
     */
    val notes = arrayListOf<Note>()

    /**
     * The flag comes from the clicked area: the footer click below passes true and the content
     * text click passes false.
     */
    var onNoteSelect: ((Note, Boolean) -> Unit)? = null
    var onNoteIndexClick: ((Note, Int) -> Unit)? = null
    /**
     * Reached through each holder's onMediaClick and through onMediaClickAction; the latter always
     * supplies MediaType.IMAGE and position 1.
     */
    var onMediaClick: ((result: ResultMedia, note: Note, type: MediaType, position: Int) -> Unit)? =
        null
    var onMemberClick: ((Member) -> Unit)? = null
    var onUserClick: ((User) -> Unit)? = null

    /**
     * Removes the first note whose noteId matches, so with duplicate ids only the first goes.
     * indexOfFirst gives -1 when nothing matches, and the isValidIndex check decides whether
     * removeAt and the notify run at all.
     */
    fun removeNote(id: String) {
        val idx = notes.indexOfFirst { it.noteId == id }
        if (idx.isValidIndex(notes)) {
            notes.removeAt(idx)
            notifyItemRemoved(idx)
        }
    }

    /**
     * There is only one view type, so viewType is ignored and every row inflates item_note_list
     * through data binding into a NoteViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return NoteViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_note_list, parent, false))
    }

    override fun getItemCount(): Int = notes.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Any other holder type is left unbound.
        if (holder !is NoteViewHolder) return

        val note = notes[position]

        // These reference the private forwarders rather than the nullable properties, so each
        // click reads the property as it is when the click happens.
        val callOnNoteSelect = ::onNoteSelectAction
        val callOnNoteIndexClick = ::onNoteIndexClickAction
        val callOnMediaClick = ::onMediaClickAction
        val callOnMemberClick = ::onMemberClickAction
        val callOnUserClick = ::onUserClickAction

        holder.apply {
            room = this@NoteListAdapter.room
            selectedNote = note
            val images = note.mediaNote
            // sortWith reorders the note's own media list in place, so the new order stays on the
            // note; single-item lists are skipped.
            images?.takeIf { it.size > 1 }?.sortWith(ResultMediaTimeComparator())
            var isLongText = false
            val itemBinding = binding

            // With no media all three media containers hide here, and the media branch further
            // down does nothing.
            if (images.isNullOrEmpty()) {
                itemBinding.lnImage.visibility = View.GONE
                itemBinding.lnFile.visibility = View.GONE
                itemBinding.lnMultipleFile.visibility = View.GONE
            } else {
                // The first item's type decides the layout for the whole note; a null type falls
                // back to IMAGE.
                mediaType = images.firstOrNull()?.type ?: MediaType.IMAGE
            }

            // A fresh preview adapter is attached on every bind, and its click listener captures
            // this note.
            imageLoader = MediaPreviewAdapter(context)

            itemBinding.rvItems.adapter = imageLoader
            imageLoader?.onItemClick = MediaPreviewItemClickListener(holder = this, note = note)

            // The file adapter is created once per holder, the first time a FILE note is bound,
            // and then reused; its click listener is replaced on each bind so it points at the
            // current note.
            if (videoLoader == null && mediaType === MediaType.FILE) {
                videoLoader = MediaFileAdapter()
                itemBinding.recyclerViewSecond.adapter = videoLoader
            }

            videoLoader?.onItemClick = MediaClickForwarder(holder = this, note = note)

            val vTree = itemBinding.textViewDate.viewTreeObserver

            // Detaching menuListener before the text branch below may add it again keeps a
            // recycled holder from collecting one layout listener per bind.
            vTree.removeOnGlobalLayoutListener(menuListener)

            itemBinding.textViewDate.visibility =
                if (!note.contentNote.isNullOrEmpty()) View.VISIBLE
                else View.GONE

            if (note.isShowMoreConent == true) {
                itemBinding.linearLayoutFooter.visibility = View.VISIBLE
            } else itemBinding.linearLayoutFooter.visibility = View.GONE

            // toString turns a null contentNote into the text "null"; when the text isn't long,
            // contentText is replaced by the orEmpty form, so such a note shows nothing instead of
            // that word.
            var contentText = note.contentNote.toString()
            isLongText = note.contentNote.orEmpty().isLongText()

            // maxNumChar is the length of the text that will be shown and sets which mentions are
            // kept.
            val maxNumChar = if (isLongText) {
                contentText.length
            } else {
                note.contentNote.orEmpty().length
            }

            contentText = if (!isLongText) {
                note.contentNote.orEmpty()
            } else {
                contentText
            }

            val mentionTags: RealmList<MentionTag> = RealmList()

            // Mentions starting at or past the end of the shown text are dropped, and a missing
            // offset counts as 0. Example: with 10 characters, offsets 0 and 9 stay while 10 and
            // 12 go; with empty text every mention is dropped.
            note.mentionsNote?.forEach { mentionTag ->
                val offset = mentionTag.mentionOffset ?: 0
                if (offset < maxNumChar) {
                    mentionTags.add(mentionTag)
                }
            }

            val contentNote = MessageContent(
                senderId = note.creatorId,
                content = contentText,
                mentions = mentionTags
            )

            // A non-empty contentNoteFormat is shown as is, skipping span building, link movement,
            // the six-line limit and menuListener. Only a null or empty value reaches run, because
            // also returns its non-null receiver.
            note.contentNoteFormat?.takeIf { it.isNotEmpty() }?.also {
                itemBinding.textViewDate.text = it
            } ?: run {
                // Builds the mention spans; a tapped mention goes to onMemberClickAction, which
                // ignores a null member.
                val spannableStringBuilder = MentionTextBuilder.buildMentionText(
                    contentNote, context,
                    ChatContactNoteType.LONG_TEXT,
                    onMentionClick = callOnMemberClick,
                    room = room
                )

                itemBinding.textViewDate.apply {
                    text = spannableStringBuilder
                    // LinkMovementMethod is what makes the clickable mention spans respond to
                    // taps.
                    movementMethod = LinkMovementMethod.getInstance()
                    maxLines = 6
                    ellipsize = TextUtils.TruncateAt.END
                }

                // Attached only on this path, after the text and the six-line limit are in place.
                itemBinding.textViewDate.viewTreeObserver.addOnGlobalLayoutListener(menuListener)
            }

            images?.let { resultMedia ->
                when {
                    // An empty list has no media: the containers stay hidden as set above.
                    resultMedia.isEmpty() -> Unit
                    // FILE is tested before size, so file notes never reach the image branches
                    // below, even with one item.
                    mediaType == MediaType.FILE -> {
                        if (images.size > 1) {
                            itemBinding.lnMultipleFile.visibility = View.VISIBLE
                            itemBinding.lnFile.visibility = View.GONE
                            // Localized subtitle looked up by tag with a default resource. Its
                            // {count} placeholder becomes the number of files, so three files put
                            // 3 there.
                            val textLink = UiText2.instance.getString(R.string.tag_note_list_001,
                                R.string.def_note_list_001)
                            val countText = resultMedia.size.toString()
                            val subtitle = textLink.replace("{count}", countText)
                            itemBinding.textViewSubtitle.text = subtitle

                        } else {
                            itemBinding.lnFile.visibility = View.VISIBLE
                            itemBinding.lnMultipleFile.visibility = View.GONE
                            // videoLoader is non-null here, because the check above creates it
                            // whenever it is missing and mediaType is FILE.
                            videoLoader?.updateItems(images)
                            videoLoader?.readOnly = true
                        }

                        itemBinding.lnImage.visibility = View.GONE
                    }

                    // One image or video goes to the large single card; the play button and
                    // duration appear only for VIDEO.
                    resultMedia.size == 1 -> {
                        resultMedia.firstOrNull()?.also {
                            itemBinding.lnImage.visibility = View.VISIBLE
                            itemBinding.cardViewSingle.visibility = View.VISIBLE
                            itemBinding.cardViewMulti.visibility = View.GONE
                            itemBinding.rvItems.visibility = View.GONE
                            itemBinding.btnPlay.visibility =
                                if (it.type === MediaType.VIDEO) View.VISIBLE else View.GONE
                            itemBinding.tvVideo.visibility =
                                if (it.type === MediaType.VIDEO) View.VISIBLE else View.GONE
                            itemBinding.tvVideo.text = it.durationTimeStr
                            val iConView = itemBinding.ivPreviewSingle
                            iConView.setImageResult(it)
                        }
                        itemBinding.lnFile.visibility = View.GONE
                        itemBinding.lnMultipleFile.visibility = View.GONE
                    }
                    // Two items are shown only in the preview grid, with both large cards hidden.
                    resultMedia.size == 2 -> {
                        itemBinding.lnImage.visibility = View.VISIBLE
                        itemBinding.rvItems.visibility = View.VISIBLE
                        itemBinding.cardViewSingle.visibility = View.GONE
                        itemBinding.cardViewMulti.visibility = View.GONE
                        imageLoader?.updateItems(resultMedia, true)
                        itemBinding.lnFile.visibility = View.GONE
                        itemBinding.lnMultipleFile.visibility = View.GONE
                    }
                    else -> {
                        // Three or more items: the first is shown large on cardViewMulti, and the
                        // full list also goes to the preview grid.
                        itemBinding.lnImage.visibility = View.VISIBLE
                        itemBinding.rvItems.visibility = View.VISIBLE
                        itemBinding.cardViewMulti.visibility = View.VISIBLE
                        itemBinding.cardViewSingle.visibility = View.GONE

                        when (resultMedia.size) {
                            // Both branches do the same work and differ only in whether
                            // updateItems runs before or after the large preview is filled.
                            3 -> {
                                imageLoader?.updateItems(resultMedia, false)

                                resultMedia.firstOrNull()?.also { resultMedia ->
                                    val videoDuration = itemBinding.tvVideoPreview
                                    val actionPlay = itemBinding.btnPlayPreview

                                    itemBinding.ivPreviewMulti.setImageResult(resultMedia)
                                    actionPlay.visibility =
                                        if (resultMedia.type === MediaType.VIDEO) {
                                            View.VISIBLE
                                        } else {
                                            View.GONE
                                        }
                                    videoDuration.visibility =
                                        if (resultMedia.type === MediaType.VIDEO) {
                                            View.VISIBLE
                                        } else {
                                            View.GONE
                                        }
                                    videoDuration.text = resultMedia.durationTimeStr
                                }
                            }
                            else -> {
                                resultMedia.firstOrNull()?.also { resultMedia ->
                                    val videoDuration = itemBinding.tvVideoPreview
                                    val actionPlay = itemBinding.btnPlayPreview

                                    itemBinding.ivPreviewMulti.setImageResult(resultMedia)
                                    actionPlay.visibility =
                                        if (resultMedia.type === MediaType.VIDEO) {
                                            View.VISIBLE
                                        } else {
                                            View.GONE
                                        }
                                    videoDuration.visibility =
                                        if (resultMedia.type === MediaType.VIDEO) {
                                            View.VISIBLE
                                        } else {
                                            View.GONE
                                        }
                                    videoDuration.text = resultMedia.durationTimeStr
                                }

                                imageLoader?.updateItems(resultMedia, false)
                            }
                        }
                        itemBinding.lnFile.visibility = View.GONE
                        itemBinding.lnMultipleFile.visibility = View.GONE
                    }
                }
            }

            // The avatar is set only when both the user and its avatars are present.
            note.user?.avatars?.also { avatar ->
                itemBinding.ivAvatar.setImageAvatar(avatar.thumbnail)
            }

            // textViewCount carries the author's display name.
            itemBinding.textViewCount.text = note.user?.userDisplayName

            // A missing createTime falls back to the current moment.
            val date = (note.createTime ?: currentDate()).formatDateTime()
            // getRelativeTime returns the text and an error flag. On error the row shows the date,
            // the localized tag_note_list_012 string and the time, all built from the same date.
            val (timeStr, isError) = TimeUtils.getRelativeTime(date)
            val dateString = TimeUtils.formatDateString(date, "yyyy/MM/dd")
            val noteString = TimeUtils.formatDateString(date, "HH:mm")
            val txt = if (isError) {
                "$dateString ${UiText2.instance.getString(R.string.tag_note_list_012,
                    R.string.def_note_list_012)} $noteString"
            } else {
                timeStr
            }

            itemBinding.textViewTitle.text = txt

            // A count of 0 hides its view. The text is still set, so a later non-zero bind only
            // has to show it.
            val showLike = note.likeCount != 0
            val showComment = note.countComment != 0

            val viewLike = itemBinding.tvLikeCount.apply {
                visibility = if (showLike) View.VISIBLE else View.GONE
            }

            val viewComment = itemBinding.tvCommentCount.apply {
                visibility = if (showComment) View.VISIBLE else View.GONE
            }

            viewLike.text = "${note.likeCount}"
            viewComment.text = "${note.countComment}"

            val link = note.linkMetaData

            itemBinding.lnLink.also {
                // The preview card needs a non-empty url. Title, description and url each hide on
                // their own when empty, and default_link is passed to setImageRes as the fallback
                // image.
                if (link != null && !link.url.isNullOrEmpty()) {
                    it.visibility = View.VISIBLE
                    itemBinding.ivPreviewLink.setImageRes(link.image, R.drawable.default_link)
                    itemBinding.textViewAction1.text = link.title
                    itemBinding.textViewDescription.text = link.description
                    itemBinding.textViewAction3.text = link.url
                    itemBinding.textViewAction1.visibility = if (link.title.isNotEmpty()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    itemBinding.textViewDescription.visibility = if (link.description.isNotEmpty()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    itemBinding.textViewAction3.visibility = if (link.url.isNotEmpty()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                } else {
                    it.visibility = View.GONE
                }
            }

            val view = itemBinding.root

            // Padding is applied on every bind, and only when the root is a ViewGroup.
            if (view is ViewGroup) {
                view.applyPaddingForAllChildren()
            }

            // Click handlers are set on every bind so they close over this note rather than one a
            // recycled holder showed before.
            itemBinding.linearLayoutMiddle.setOnClickListener(
                MediaPlayClickListener(
                    note,
                    callOnNoteSelect
                )
            )

            itemBinding.textViewDate.setOnClickListener {
                callOnNoteSelect.invoke(note, false)
            }

            itemBinding.linearLayoutFooter.setOnClickListener {
                callOnNoteSelect.invoke(note, true)
            }

            itemBinding.frameLayoutRoot.setOnClickListener(
                NoteIndexClickListener(
                    callOnNoteIndexClick = callOnNoteIndexClick,
                    note = note,
                    holder = this
                )
            )

            itemBinding.lnLink.setOnClickListener(
                ItemClickDispatcher(
                    callOnNoteSelect,
                    note, 0
                )
            )

            itemBinding.cardViewMulti.setOnClickListener(
                MediaCardClickListener(
                    note,
                    callOnMediaClick
                )
            )

            itemBinding.cardViewSingle.setOnClickListener(
                MediaCardOpenListener(
                    note,
                    callOnMediaClick
                )
            )

            // Tapping the author area goes through ProfileClickListener, which is given this
            // holder and onUserClickAction.
            itemBinding.relativeLayoutContainer.setOnClickListener(
                ProfileClickListener(
                    note,
                    this,
                    callOnUserClick
                )
            )

            // The holder's media callback reads the adapter's onMediaClick at call time, so a
            // callback assigned after binding still gets clicks; it passes the media type and
            // position through as given.
            onMediaClick = { resultMedia, note, mediaType, position ->
                this@NoteListAdapter.onMediaClick?.invoke(resultMedia, note, mediaType, position)
            }
        }
    }

    /**
     * These forwarders let bind-time function references reach whatever callback is assigned when
     * a click happens; a null callback turns the click into a no-op.
     */
    private fun onNoteSelectAction(note: Note, isClickLike: Boolean) {
        this.onNoteSelect?.invoke(note, isClickLike)
    }

    private fun onNoteIndexClickAction(note: Note, index: Int) {
        this.onNoteIndexClick?.invoke(note, index)
    }

    /**
     * Reports every card click as MediaType.IMAGE at position 1, whatever the media is.
     */
    private fun onMediaClickAction(
        media: ResultMedia,
        note: Note,
    ) {
        this.onMediaClick?.invoke(media, note, MediaType.IMAGE, 1)
    }

    private fun onMemberClickAction(member: Member?) {
        member?.let { this.onMemberClick?.invoke(it) }
    }

    private fun onUserClickAction(user: User) {
        this.onUserClick?.invoke(user)
    }


}
