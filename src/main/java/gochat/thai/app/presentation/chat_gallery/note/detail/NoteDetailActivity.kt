/*
 * Shows one note in full: its author, posting time, text with clickable mentions, like and comment
 * counts, link preview and attached images, videos or files. onViewBound reads the note and room
 * back from the JSON extras that the companion's start writes, and stores them on the view model.
 * observeData connects the view model's streams and an event-bus subscription to handler objects,
 * starts the note load and creates the two media adapters. bindNote and showMedia draw the view
 * model's data into the binding, and openFile and showMediaPreview open a single file or a
 * full-screen media pager.
 */
package gochat.thai.app.presentation.chat_gallery.note.detail

import app.notedetail.ProgressVisibilityHandler
import app.notedetail.FinishActivityHandler
import app.notedetail.ShowAlertMessageThenHomeLambda
import app.notedetail.ShowAlertMessageThenBackLambda
import app.notedetail.ShowAlertMessageLambda
import app.notedetail.ShareDialogHandler
import app.notedetail.ShowContentHandler
import app.notedetail.NoteRefreshHandler
import app.media.ui.MediaFileAdapter
import app.media.ui.MediaPreviewAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.ui.click.ActionClickListener
import app.ui.click.DetailClickListener
import app.ui.click.MainClickListener
import app.ui.click.MixedActionClickListener
import app.ui.click.UserActionClickListener
import com.snocko.goochat.R
import app.callback.ImageUtils
import app.databinding.MainScreenBinding2
import enums.ChatContactNoteType
import app.model.MediaType
import app.event.EventBus
import app.event.OnUpdateNote
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.Note
import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.base.ProgressActivity
import gochat.thai.app.presentation.chatroom.ChatRoomActivity
import gochat.thai.app.presentation.dialog.dialog_preview.DialogFullMediaPager
import gochat.thai.app.presentation.profile.UserProfileActivity
import gochat.thai.app.utils.TimeUtils
import io.realm.RealmList
import java.io.File
import kotlinx.coroutines.launch
import app.model.cloneRoom
import app.notedetail.GetNoteDetailCoroutine
import app.notedetail.GetUserFriendProfileCoroutine
import app.notedetail.MediaListUpdateLambda
import app.notedetail.MediaPositionHandler
import app.notedetail.NoteDetailViewModel
import app.notedetail.OpenChatRoomLambda
import app.notedetail.OpenMediaHandler
import app.notedetail.OpenUserProfileHandler
import app.notedetail.ShowMessageDialogAction
import app.notedetail.UpdateNoteConsumer
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.mediapreview.MediaPreview
import app.storage.UiText2
import app.ui.LinkTouchMovementMethod
import app.ui.MentionTextBuilder
import app.ui.currentDate
import app.ui.formatDateTime
import app.databinding.label
import app.databinding.coordinatorView
import app.databinding.ivAvatar
import app.databinding.firstRecycler
import app.databinding.contentFrame
import app.databinding.rvItems
import app.databinding.tvTitle
import app.databinding.toolbar

/**
 * The note, room and both adapters live on the Koin-provided view model rather than on the
 * activity, and the methods below read them from there.
 */
class NoteDetailActivity : ProgressActivity<MainScreenBinding2>() {
    val viewModel by viewModel<NoteDetailViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bindContentView(R.layout.activity_note_detail)
    }

    override fun setupViews() {
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        // Each tappable area gets its own listener class, each built with 1 and this activity;
        // what a tap does is decided inside those classes.
        binding.cardViewSingle.setOnClickListener(ActionClickListener(1, this))
        binding.cardViewMulti.setOnClickListener(DetailClickListener(1, this))
        binding.contentFrame.setOnClickListener(MixedActionClickListener(1, this))
        binding.relativeLayout.setOnClickListener(UserActionClickListener(1, this))
        binding.fourthLayout.setOnClickListener(MainClickListener(1, this))
    }

    override fun observeData() {
        // The view model's streams and their handlers: a message outside the result types shows
        // a plain dialog; a refreshed note is bound again; the messages to share open the share
        // dialog; a loaded friend profile opens; the result messages show a dialog that then
        // closes the screen (success) or goes home (warning, error); a deleted note closes it.
        viewModel.message.observe(this, Observer(ShowMessageDialogAction(this)))
        viewModel.refreshEvent.observe(this, Observer(NoteRefreshHandler(this)))
        viewModel.toastEvent.observe(this, Observer(ShowContentHandler(this)))
        viewModel.roomMessages.observe(this, Observer(ShareDialogHandler(this)))
        viewModel.loadingEvent.observe(this, Observer(OpenUserProfileHandler(this)))
        viewModel.successMessage.observe(this, Observer(ShowAlertMessageLambda(this)))
        viewModel.warningMessage.observe(this, Observer(ShowAlertMessageThenBackLambda(this)))
        viewModel.errorMessage.observe(this, Observer(ShowAlertMessageThenHomeLambda(this)))
        viewModel.deletedEvent.observe(this, Observer(FinishActivityHandler(this)))
        viewModel.loading.observe(this, Observer(ProgressVisibilityHandler(this)))

        // Keep the note in sync with updates published on the event bus
        val noteUpdateObserver = EventBus.observe(OnUpdateNote::class.java).subscribe(UpdateNoteConsumer(viewModel))
        // Adding the subscription to the view model's container ties it to the view model, and
        // removing it on ON_DESTROY also disposes it under RxJava's CompositeDisposable rules.
        // Without that, a recreated activity, which subscribes again here, would leave the old
        // subscription alive in the container.
        viewModel.compositeDisposable.add(noteUpdateObserver)
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) viewModel.compositeDisposable.remove(noteUpdateObserver)
        })

        // viewModelScope runs on the main immediate dispatcher, so this body starts at once up to
        // its first suspension and keeps running across rotation. It stops only when the view
        // model is cleared. The adapters are assigned only after this line.
        viewModel.viewModelScope.launch { with(GetNoteDetailCoroutine) { viewModel.getNoteDetail(this@NoteDetailActivity) } }

        // The adapters are replaced on every observeData call and stored on the view model, which
        // is where showMedia reaches them.
        viewModel.mediaAdapter = MediaPreviewAdapter(this)
        binding.rvItems.adapter = viewModel.mediaAdapter

        viewModel.mediaAdapter?.onItemClick = MediaPositionHandler(this)

        viewModel.fileAdapter = MediaFileAdapter()
        binding.firstRecycler.adapter = viewModel.fileAdapter

        // With nested scrolling off, the file list passes scroll gestures to its parent instead of
        // scrolling on its own.
        binding.firstRecycler.isNestedScrollingEnabled = false

        viewModel.fileAdapter?.onItemClick = OpenMediaHandler(this)
    }

    /**
     * If an extra is missing, empty or fails to parse, the field falls back to an empty Note() or
     * Room(), so both fields are non-null afterwards. If the intent has no extras at all, neither
     * field is assigned here.
     */
    override fun onViewBound() {
        intent?.extras?.let { bundle ->
            viewModel.note = try {
                val noteJson = bundle.getString("extra_note")
                if(noteJson.isNullOrEmpty()) {
                    null
                } else {
                    ImageUtils.gson.fromJson(noteJson, Note::class.java)
                }
            } catch (e: Exception) { null } ?: Note()

            // start writes no room extra when it is given a null room, so that case ends with a
            // default Room().
            viewModel.currentRoom = try {
                val roomJson = bundle.getString("extra_room")
                if(roomJson.isNullOrEmpty()) {
                    null
                } else {
                    ImageUtils.gson.fromJson(roomJson, Room::class.java)
                }
            } catch (e: Exception) { null } ?: Room()
        }
    }

    override fun onBackPressed() {
        // Opened on its own (e.g. from a notification): go back to the chat room instead of closing the app
        if(isTaskRoot) {
            // super.onBackPressed is not called, and both branches simply finish. In the root case
            // the chat room is started with currentRoom, which may be the default Room() set in
            // onViewBound.
            this.finish()
            ChatRoomActivity.start(
                this@NoteDetailActivity,
                viewModel.currentRoom
            )
        } else {
            this.finish()
        }
    }

    /**
     * Builds an ACTION_VIEW intent over a URI from ImageUtils.getUriForFile, with the MIME type
     * the ContentResolver reports, which can be null. The read-permission flag lets the receiving
     * app open that URI. Any exception, such as no app accepting the intent, shows a snackbar
     * instead.
     */
    fun openFile(file: File) {
        try {
            val uri = ImageUtils.getUriForFile(this@NoteDetailActivity, file)
            val mimeType = contentResolver?.getType(uri)

            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.setDataAndType(uri, mimeType)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(intent)
        } catch (e: Exception) {
            val messageContent = UiText2.instance.getString(R.string.tag_file_message_type_011, R.string.def_file_message_type_011)

            ImageUtils.showSnackbar(
                messageContent, ContextCompat.getDrawable(
                    this@NoteDetailActivity, R.drawable.border_round_snackbar
                ),
                parentLayout = binding.coordinatorView,
                alpha = 0.7F
            ).show()
        }
    }

    companion object NoteDetailLauncher {
        const val DEFAULT_FLAG = 0

        /**
         * The note is always written as JSON. The room is written only when it is non-null, and it
         * is taken from cloneRoom() rather than the passed object.
         */
        fun start(activity: Activity, note: Note, room: Room?) {
            val intent = Intent(activity, NoteDetailActivity::class.java)

            ImageUtils.putJsonIntentExtra(intent, "extra_note", note)

            if(room != null) {
                ImageUtils.putJsonIntentExtra(intent, "extra_room", room.cloneRoom())
            }
            activity.startActivity(intent)
        }
    }

    /**
     * Opens the pager dialog at the given position, together with the view model's member and the
     * note's creation time and media. Its room and media callbacks are handler objects built on
     * this activity.
     */
    fun showMediaPreview(position: Int, mediaList: ResultMedia) {
        val previewDialog = DialogFullMediaPager.newInstance(
            mediaList,
            MediaPreview(viewModel.member,
                viewModel.note?.createTime, viewModel.note?.mediaNote), position
        )

        previewDialog.onRoomSelected = OpenChatRoomLambda(this)
        previewDialog.onMediaSelected = MediaListUpdateLambda(this)

        previewDialog.show(this@NoteDetailActivity.supportFragmentManager, "tag_note_media_preview")
    }

    /**
     * Sorts the list in place by timeStamp before anything else, so the item treated as first is
     * the earliest. The first item's type decides the layout for the whole list: if it is a FILE,
     * every item goes to the file adapter even when later items are images. Otherwise the count
     * picks the layout, for example 1 item gives the single card, 2 give the grid alone, and 3 or
     * more give the multi card plus the grid. Each branch sets only its own section's visibility.
     */
    fun showMedia(mediaList: RealmList<ResultMedia>?) {
        mediaList?.let { list ->
            if (list.size > 1) {
                list.sortWith(MediaTimeComparator())
            }
        }

        if (mediaList.isNullOrEmpty()) {
            binding.lnImage.isVisible = false
            binding.lnFile.isVisible = false
        } else {
            val firstItem = mediaList.firstOrNull()

            // In this branch lnImage keeps whatever visibility it had before.
            if (firstItem?.type == MediaType.FILE) {
                binding.lnFile.isVisible = true

                viewModel.fileAdapter?.updateItems(mediaList)
            } else {
                when (mediaList.size) {
                    // A single item shows its blurred thumbnail (an empty string when it has
                    // none). The play button and duration are shown only for VIDEO.
                    1 -> {
                        mediaList.firstOrNull()?.let { media ->
                            binding.lnImage.isVisible = true
                            binding.cardViewSingle.isVisible = true
                            binding.cardViewMulti.isVisible = false
                            binding.rvItems.isVisible = false
                            binding.btnPlay.isVisible = media.type == MediaType.VIDEO
                            binding.tvVideo.isVisible = media.type == MediaType.VIDEO
                            binding.tvVideo.text = media.durationTimeStr
                            ImageUtils.loadBlurredThumbnail(binding.ivPreviewSingle, media.imageThumbnail ?: "")

                        }
                    }
                    // Two items show only the grid, with no preview card, and are passed to the
                    // adapter with true instead of the false used for three or more.
                    2 -> {
                        binding.lnImage.isVisible = true
                        binding.rvItems.isVisible = true

                        binding.cardViewSingle.isVisible = false
                        binding.cardViewMulti.isVisible = false

                        viewModel.mediaAdapter?.updateItems(mediaList, true)
                    }
                    3 -> {
                        binding.lnImage.isVisible = true
                        binding.rvItems.isVisible = true
                        binding.cardViewMulti.isVisible = true
                        binding.cardViewSingle.isVisible = false

                        viewModel.mediaAdapter?.updateItems(mediaList, false)

                        mediaList.firstOrNull()?.let { media ->
                            ImageUtils.loadBlurredThumbnail(binding.ivPreviewMulti, media.imageThumbnail ?: "")
                            binding.btnPlayPreview.isVisible = media.type == MediaType.VIDEO
                            binding.tvVideoPreview.isVisible = media.type == MediaType.VIDEO
                            binding.tvVideoPreview.text = media.durationTimeStr
                        }
                    }
                    else -> {
                        // Four or more items get the same layout as three; here the adapter is
                        // simply updated after the preview is drawn.
                        binding.lnImage.isVisible = true
                        binding.rvItems.isVisible = true

                        binding.cardViewMulti.isVisible = true
                        binding.cardViewSingle.isVisible = false

                        mediaList.firstOrNull()?.let { media ->
                            ImageUtils.loadBlurredThumbnail(binding.ivPreviewMulti, media.imageThumbnail ?: "")

                            binding.btnPlayPreview.isVisible = media.type == MediaType.VIDEO
                            binding.tvVideoPreview.isVisible = media.type == MediaType.VIDEO
                            binding.tvVideoPreview.text = media.durationTimeStr
                        }

                        viewModel.mediaAdapter?.updateItems(mediaList, false)
                    }
                }
            }
        }
    }

    /**
     * Builds the mention-aware text from the note's content and mentions, then fills the header,
     * time, counts, body text and link preview. It is driven from outside, for example when a
     * refreshed note arrives.
     */
    fun bindNote(note: Note) {
        val content = MessageContent(
            senderId = note.creatorId,
            content = note.contentNote ?: "",
            mentions = note.mentionsNote
        )

        val spannableString = MentionTextBuilder.buildMentionText(
            content, this, ChatContactNoteType.LONG_TEXT,
            onMentionClick = {
                val userSelected = viewModel.userRepo.findUser(it?.id ?: "")

                if(userSelected == null) {
                    viewModel.viewModelScope.launch(
                        block = { with(GetUserFriendProfileCoroutine) { viewModel.getUserFriendProfile(it?.id ?: "") } }
                    )
                } else {
                    val intent = Intent(this, UserProfileActivity::class.java)
                    ImageUtils.putJsonIntentExtra(intent, "extra_user_friend", userSelected)
                    intent.putExtra("extra_is_from_group_chat", false)
                    startActivity(intent)
                }
            }, room = viewModel.currentRoom
        )

        note.user?.avatars?.let { avatars ->
            ImageUtils.loadImageWithPlaceholder(binding.ivAvatar, avatars.source ?: "")
        }

        binding.textFive.text = note.user?.userDisplayName

        // A missing createTime falls back to the current date, so a time line is always shown.
        val formatTime = (note.createTime ?: currentDate()).formatDateTime()
        val isToday = TimeUtils.getRelativeTime(formatTime)

        val timeToday = TimeUtils.formatDateString(formatTime, "yyyy/MM/dd")

        // getRelativeTime returns a pair that is cast here. When its second value is true, the
        // line reads "<yyyy/MM/dd> <label> <HH:mm>"; otherwise its first value is shown as is. A
        // cast on a value of another type throws.
        binding.textThree.text = if(isToday.second as Boolean) {
            TimeUtils.formatDateString(formatTime, "HH:mm").let {
                "$timeToday ${UiText2.instance.getString(R.string.tag_note_list_012, R.string.def_note_list_012)} $it"
            }
        } else {
            isToday.first as String
        }

        binding.tvContent.isVisible = !note.contentNote.isNullOrEmpty()
        binding.reactionLayout.visibility = View.VISIBLE

        // Counts of zero are hidden, but their text is still set, so a later non-zero count only
        // needs the visibility change.
        binding.tvLikeCount.isVisible = note.likeCount != 0
        binding.tvCommentCount.isVisible = note.countComment != 0

        binding.tvLikeCount.text = "${note.likeCount}"

        binding.tvCommentCount.text = "${note.countComment}"

        binding.tvContent.text = spannableString
        // One LinkTouchMovementMethod is created on first use and then shared by every note view.
        if (LinkTouchMovementMethod.instance == null) {
            LinkTouchMovementMethod.instance = LinkTouchMovementMethod()
        }
        binding.tvContent.movementMethod = LinkTouchMovementMethod.instance
        // setMovementMethod turns on clickable and long-clickable for a TextView. Switching them
        // off again here leaves taps on links to the movement method alone.
        binding.tvContent.isClickable = false
        binding.tvContent.isLongClickable = false

        // The preview card is hidden when there is no metadata or its url is null or empty.
        // Otherwise each text line inside it is hidden when its text is empty, and the image is
        // loaded with a fixed resource id.
        if (note.linkMetaData == null || note.linkMetaData?.url.isNullOrEmpty()) {
            binding.fourthLayout.visibility = View.GONE
        } else {
            note.linkMetaData?.let { linkMetaData ->
                binding.fourthLayout.visibility = View.VISIBLE

                ImageUtils.loadImageWithSize(binding.ivPreviewLink, linkMetaData.image, 2131231456)

                binding.tvTitle.text = linkMetaData.title
                binding.tvDescription.text = linkMetaData.description
                binding.tvUrl.text = linkMetaData.url

                binding.tvTitle.isVisible = linkMetaData.title.isNotEmpty()
                binding.tvDescription.isVisible = linkMetaData.description.isNotEmpty()
                binding.tvUrl.isVisible = linkMetaData.url.isNotEmpty()
            }
        }
    }

    /**
     * Orders items by ascending timeStamp; compareValues puts a null timeStamp before any non-null
     * one and treats two nulls as equal.
     */
    private class MediaTimeComparator : Comparator<ResultMedia> {
        override fun compare(o1: ResultMedia, o2: ResultMedia): Int {
            return compareValues(o1.timeStamp, o2.timeStamp)
        }
    }
}
