/*
 * Hosts the note composer in one of three modes, chosen by the "key_mode" extra: a new note, an
 * edit of an existing note, or a note built from chat messages. The companion starters serialize
 * the messages, note and room into JSON extras. onViewBound decodes them into the view model, and
 * observeData then pre-fills text, media and link preview according to the mode. All of that runs
 * before the user edits anything, so onViewBound must set mode before observeData's mode switch
 * reads it. The attachment state lives in the view model's newImages, newFiles, existingImages,
 * existingFiles and linkPreview. Helpers such as renderMedia, updateMediaButtons,
 * updateSubmitState and updateLinkPreview re-read that state, and the code calls them after each
 * change.
 */
package gochat.thai.app.presentation.chat_gallery.note.create

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.util.Linkify
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.google.gson.reflect.TypeToken
import com.snocko.goochat.R
import app.chat.groups.MultiActionClickListener
import app.chat.groups.NavigationClickListener
import app.media.ui.MediaFileListAdapter
import app.media.ui.MediaNoteAdapter
import app.event.EmptyEvent
import app.event.EventBus
import app.event.OnCreateNoteComplete
import app.event.OnUpLoadMediaNoteComplete
import app.event.OnUpdateNote
import app.event.OnUploadMediaNoteFail
import app.event.PreviewLinkStringGetFromApi
import app.listeners2.ActionClickListener
import app.listeners2.DispatchingClickListener
import app.listeners.ActionClickListener2
import createnote.ApiErrorReference
import createnote.CardViewSingleClickListener
import app.listeners.ConfirmClickListener
import createnote.CreateNoteCompleteConsumer
import createnote.CreateNoteSuccessReference
import app.listeners.CreateNoteViewModel
import createnote.DiscardNoteAction
import app.listeners.DismissAlertMessage
import app.listeners.EditClickListener
import createnote.EndMenuEnabledReference
import app.listeners.MediaChangedLambda
import createnote.FileListClickListener
import app.listeners.ShowTagDialogAction
import createnote.LinkPreviewConsumer
import createnote.MaxCountMediaReference
import app.listeners.MediaRemoveConsumer
import app.listeners.MediaIndexComparator
import app.listeners.MediaClickLambda
import app.listeners.MediaItemSelectLambda
import createnote.MediaResultsConsumer
import createnote.MembersLoadedAction
import app.listeners.ShowAlertDialogAction
import createnote.NoteEventConsumer
import app.listeners.NoteFocusListener
import createnote.NoteMaxCountReference
import app.listeners.NoteMode
import app.listeners.OptionClickListener
import app.listeners.RefreshNoteListAction
import createnote.PickerSelectionCallback
import app.listeners.FocusOnVisibleAction
import createnote.PreviewLinkConsumer
import createnote.SavedNoteConsumer
import app.listeners.SecondaryClickListener
import app.listeners.NoteSetupLambda
import app.listeners.ProgressToggleLambda
import app.listeners.ToolbarClickListener
import app.listeners.NoteUploadConsumer
import createnote.UpdateNoteSuccessReference
import app.listeners.NoteUpdateConsumer
import app.listeners.MediaSelectLambda
import app.listeners.UploadFailConsumer
import createnote.UrlPreviewSuccessReference
import app.listeners.VisibilityClickListener
import app.databinding.MediaComposerBinding
import app.chat.Media
import enums.ChatContactNoteType
import enums.ContentType
import model.GroupPermission
import app.model.MediaKind
import app.model.MediaType
import model.SessionType
import app.callback.ImageUtils
import extensions.StringChecks
import gochat.thai.app.data.entity.realm.MentionTag
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.Note
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.entity.realm.UrlPreviewContent
import gochat.thai.app.presentation.base.ProgressActivity
import gochat.thai.app.presentation.chatroom.preview_media.DialogMediaPreview
import gochat.thai.app.presentation.customview.MediaPickerController
import gochat.thai.app.presentation.dialog.DialogAlertMessage
import gochat.thai.app.presentation.dialog.DialogUploadMediaNote
import gochat.thai.app.utils.CallbackShareManager
import gochat.thai.app.utils.MediaManager
import app.chat.mediapicker.ViewClickListener
import io.reactivex.disposables.Disposable
import io.realm.RealmList
import layout.PickerMeasureRunnable
import extensions.UiExtensions
import gochat.thai.app.presentation.chatroom.showMediaLimitDialog
import layoutpost.PickerLayoutRunnable
import app.model.toUploadItem
import app.model.cloneRoom
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import result.FilePickerResultCallback
import app.storage.UiText2
import app.ui.MentionInsertAction
import app.ui.MentionTextBuilder
import app.presentation.callbacks.PriorityComparator
import app.ui.ShareHandler
import app.ui.ViewHelper
import gochat.thai.app.data.pref.UserInstance

/**
 * Acts as its own share callback for ShareHandler. Most CallbackShareManager hooks are empty here;
 * only over-size media, invalid extensions and sent files produce a reaction.
 */
class CreateNoteActivity : ProgressActivity<MediaComposerBinding>(), CallbackShareManager {

    companion object {
        const val DEFAULT_CODE = 0
        const val DEFAULT_INDEX = 0
        const val DEFAULT_POSITION = 0
        const val DEFAULT_VALUE = 0
        /**
         * Serializes every message as JSON under "extra_messages". The room is cloned before it is
         * serialized. With a null room no "extra_room" is written, and onViewBound then falls back
         * to an empty Room().
         */
        fun startAddToNote(activity: Activity, messages: List<MessageContent>, room: Room?) {
            val intent = Intent(activity, CreateNoteActivity::class.java)
            ImageUtils.putJsonExtra(intent, "extra_messages", messages)
            intent.putExtra("key_mode", NoteMode.ADD_TO_NOTE.name)
            if (room != null) {
                ImageUtils.putJsonExtra(intent, "extra_room", room.cloneRoom())
            }
            activity.startActivity(intent)
        }

        /**
         * Same pattern as startAddToNote, but the note goes under "extra_note" and the mode is
         * EDIT. No messages extra is written, so messageContents is decoded from a missing string.
         */
        fun startEdit(activity: FragmentActivity, note: Note, room: Room?) {
            val intent = Intent(activity, CreateNoteActivity::class.java)
            ImageUtils.putJsonExtra(intent, "extra_note", note)
            intent.putExtra("key_mode", NoteMode.EDIT.name)
            if (room != null) {
                ImageUtils.putJsonExtra(intent, "extra_room", room.cloneRoom())
            }
            activity.startActivity(intent)
        }
    }

    /**
     * Koin builds the view model and receives this activity as its parameter.
     */
    val viewModel: CreateNoteViewModel by viewModel { parametersOf(this) }
    /**
     * Stays null until observeData builds it, and every use goes through ?., so calls made earlier
     * do nothing.
     */
    var mediaPicker: MediaPickerController? = null
    val shareHandler by lazy { ShareHandler(this, this) }
    @JvmField
    var uploadDialog: DialogUploadMediaNote? = null
    var toast: Toast? = null
    /**
     * Holds the exact pasted chunk from onTextChanged until afterTextChanged, so link extraction
     * scans only the pasted text and not the whole note.
     */
    var pendingText: String? = null
    var subscriber: Disposable? = null
    /**
     * When true, onBackPressed finishes at once and skips both closing the picker and the discard
     * prompt.
     */
    var finishOnBack: Boolean = false

    /**
     * Registered while the activity is being constructed, because the Activity Result API requires
     * registration before the activity starts. FilePickerResultCallback receives the result.
     */
    val fileLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        FilePickerResultCallback(this)
    )

    /**
     * Both lists must be under 10 before anything is added: 9 images and 3 files accepts, but 10
     * images or 10 files shows the limit alert. In EDIT mode the media goes through addMediaToEdit
     * rather than addMedia.
     */
    fun onPickerMediaSelected(media: Media) {
        val vm = viewModel
        if (vm.newImages.size < 10 && vm.newFiles.size < 10) {
            if (viewModel.mode == NoteMode.EDIT) {
                viewModel.addMediaToEdit(media)
            } else {
                viewModel.addMedia(media)
            }
        } else {
            showMaxCountAlert(
                UiText2.getInstance().getString(R.string.tag_note_create_009, R.string.def_note_create_009)
            )
        }
    }

    fun renderMedia(items: List<Media>) {
        // With 0 items every media view is hidden and the link row follows hasOnlyLinkPreview. With 1 item the single card
        // is shown. With 2 only the list is shown. With 3 or more the list shows plus a multi card
        // previewing the first item.
        when (items.size) {
            0 -> {
                binding.lnLink.isVisible = viewModel.hasOnlyLinkPreview()
                binding.bottomBarLayout.isVisible = false
                binding.cardViewSingle.isVisible = false
                binding.cameraCard.isVisible = false
                binding.mediaList.isVisible = false
            }
            1 -> {
                // Only videos show the overlay icon and duration. The thumbnail prefers
                // imagePreview and falls back to originUriPath, with an empty string when both are
                // null.
                items.firstOrNull()?.let { media ->
                    binding.bottomBarLayout.isVisible = true
                    binding.cardViewSingle.isVisible = true
                    binding.cameraCard.isVisible = false
                    binding.mediaList.isVisible = false
                    binding.emojiImage.isVisible = media.mimeType == MediaKind.VIDEO
                    binding.timeText.isVisible = media.mimeType == MediaKind.VIDEO
                    binding.timeText.text = media.formatDuration()
                    if (!media.imagePreview.isNullOrEmpty()) {
                        ImageUtils.loadImageNoCache(binding.closeImage, media.imagePreview ?: "")
                    } else {
                        ImageUtils.loadImageNoCache(binding.closeImage, media.originUriPath ?: "")
                    }
                }
            }
            2 -> {
                binding.bottomBarLayout.isVisible = true
                binding.mediaList.isVisible = true
                binding.cardViewSingle.isVisible = false
                binding.cameraCard.isVisible = false
                // The adapter receives a different flag for exactly two items than for three or
                // more.
                viewModel.mediaNoteAdapter?.setItems(items, true)
            }
            else -> {
                binding.bottomBarLayout.isVisible = true
                binding.mediaList.isVisible = true
                binding.cameraCard.isVisible = true
                binding.cardViewSingle.isVisible = false
                viewModel.mediaNoteAdapter?.setItems(items, false)
                // In the 3+ layout the extra card previews the first item, with the same
                // video-only overlay rules as the single card.
                items.firstOrNull()?.let { media ->
                    loadMultiPreview(media)
                    binding.attachImage.isVisible = media.mimeType == MediaKind.VIDEO
                    binding.emptyText.isVisible = media.mimeType == MediaKind.VIDEO
                    binding.emptyText.text = media.formatDuration()
                }
            }
        }
    }

    /**
     * Works on the first entry of newImages. If the picker is open, its selection is toggled as
     * well, so the picker and the note list stay in step.
     */
    fun removeSelectedMedia() {
        val selected = viewModel.newImages.firstOrNull() ?: return
        mediaPicker?.let { if (it.isOpening) it.toggleSelection(selected) }

        val currentList = viewModel.newImages
        val current = currentList.firstOrNull { it.id == selected.id }
        // orientation serves as the item's order. Every item ordered after the removed one moves
        // down by one. For example, orders 0,1,2 with 0 removed become 1→0 and 2→1, which leaves
        // no gap.
        if (current?.orientation != null) {
            // Shift the order of every item that came after the removed one
            currentList
                .filter { item ->
                    val order = item.orientation
                    order != null && order > (current.orientation ?: 0)
                }
                .forEach { item ->
                    item.orientation?.let { order ->
                        item.orientation = order - 1
                        currentList.firstOrNull { c -> c.id == item.id }?.orientation = item.orientation
                    }
                }
        }

        // Removal happens after the reordering, and the four refresh calls that follow re-derive
        // cards, submit state, buttons and highlight from the shortened list.
        viewModel.removeMedia(selected, 0)
        renderMedia(viewModel.newImages)
        updateSubmitState()
        updateMediaButtons()
        updateMediaHighlight()
    }

    @SuppressLint("SetTextI18n")
    fun updateNoteCount() {
        binding.statusText.text = buildString {
            append(binding.inputEdit.text.length)
            append("/")
            append(resources.getInteger(R.integer.max_status_note_count))
        }
    }

    fun updateMediaButtons() {
        // Images take precedence over files. With images present only contactFrame is disabled;
        // with files present locationFrame and stickerFrame are disabled. Only the branch where
        // both lists are empty re-enables all three frames, so a disabled frame stays disabled
        // until every attachment is gone.
        when {
            viewModel.newImages.isNotEmpty() -> {
                binding.ivFile.setImageResource(2131231199)
                binding.contactFrame.isEnabled = false
            }
            viewModel.newFiles.isNotEmpty() -> {
                binding.deleteImage.setImageResource(2131231216)
                binding.searchImage.setImageResource(2131231093)
                binding.locationFrame.isEnabled = false
                binding.stickerFrame.isEnabled = false
            }
            else -> {
                binding.deleteImage.setImageResource(2131231215)
                binding.searchImage.setImageResource(2131231092)
                binding.ivFile.setImageResource(2131231198)
                binding.locationFrame.isEnabled = true
                binding.stickerFrame.isEnabled = true
                binding.contactFrame.isEnabled = true
                dimAll()
                // After dimming every button, the first button is lit again only while the picker
                // is open.
                if (mediaPicker?.isOpening == true) highlightSelected(binding.deleteImage)
            }
        }
    }

    fun updateSubmitState() {
        // Text made only of whitespace does not count on its own; the button then depends on
        // canSubmit alone.
        val hasText = binding.inputEdit.text.trim().isNotEmpty() || viewModel.canSubmit()
        binding.toolbar.setEndMenuButtonTextEnabled(hasText)
    }

    /**
     * Dims all three media buttons to half opacity, then raises the given one to full. The view
     * passed in should be one of mediaViews for the effect to stay consistent.
     */
    fun highlightSelected(view: AppCompatImageView) {
        mediaViews().forEach { it.alpha = 0.5f }
        view.alpha = 1f
    }

    fun dimAll() {
        mediaViews().forEach { it.alpha = 0.5f }
    }

    fun loadMultiPreview(media: Media) {
        if (!media.imagePreview.isNullOrEmpty()) {
            ImageUtils.loadImageNoCache(binding.micImage, media.imagePreview ?: "")
        } else {
            ImageUtils.loadImageNoCache(binding.micImage, media.originUriPath ?: "")
        }
    }

    fun updateLinkPreview() {
        val vm = viewModel
        // Chooses the preview source by mode. EDIT prefers a freshly extracted linkPreview and
        // falls back to the note's stored linkMetaData only when its url is non-empty. A null
        // result returns early, and the views keep whatever they showed before.
        val model: UrlPreviewContent = when {
            vm.mode == NoteMode.CREATE -> vm.linkPreview
            vm.mode == NoteMode.EDIT && vm.linkPreview != null -> vm.linkPreview
            vm.mode == NoteMode.EDIT && !vm.note?.linkMetaData?.url.isNullOrEmpty() -> vm.note?.linkMetaData
            vm.mode == NoteMode.ADD_TO_NOTE -> vm.linkPreview
            else -> null
        } ?: return
        // Each text row is shown only when its field has content, so a preview with a URL but no
        // title shows only the URL row.
        binding.subtitleText.isVisible = model.title.isNotEmpty()
        binding.dateText.isVisible = model.description.isNotEmpty()
        binding.countText.isVisible = model.url.isNotEmpty()
        // useBlankPreview is set before hasOnlyLinkPreview is read, so the link row's visibility
        // reflects whether images are attached.
        viewModel.useBlankPreview = viewModel.newImages.isNotEmpty()
        binding.lnLink.isVisible = viewModel.hasOnlyLinkPreview()
        ImageUtils.loadImageWithSize(binding.sendImage, model.image, 2131231456)
        binding.subtitleText.text = model.title
        binding.dateText.text = model.description
        binding.countText.text = model.url
    }

    fun updateAddFileButton() {
        val files = viewModel.newFiles
        // Visible only for 1 to 9 files: hidden with no files because the empty state has its own
        // entry point, and hidden at 10, the limit enforced by openFilePicker.
        binding.sendButton.isVisible = files.isNotEmpty() && files.size < 10
    }

    fun showMaxCountAlert(message: String) {
        val dialog = DialogAlertMessage.createFull(
            message = message,
            textRight = UiText2.getInstance()
                .getString(R.string.tag_general_dialog_002, R.string.def_general_dialog_002)
        )
        // The right button closes the alert and also the upload dialog, if one is showing.
        dialog.onRightClick = {
            dialog.dismiss()
            uploadDialog?.dismiss()
        }
        dialog.showAlert(supportFragmentManager)
    }

    override fun onViewBound() {
        // Without extras the view model keeps its defaults and nothing else is decoded.
        val extras = intent?.extras ?: return
        // key_mode must be present and hold a NoteMode name, because valueOf has no fallback for
        // an empty or unknown name.
        viewModel.mode = NoteMode.valueOf(extras.getString("key_mode") ?: "")

        // A missing, empty or unparsable note yields a fresh Note(), so the value assigned is
        // never null.
        viewModel.note = try {
            val noteJson = extras.getString("extra_note")
            if (noteJson.isNullOrEmpty()) null else ImageUtils.gson.fromJson(noteJson, Note::class.java)
        } catch (_: Exception) {
            null
        } ?: Note()

        // Not wrapped in try. Gson returns null for a null JSON string, so CREATE and EDIT
        // launches, which write no "extra_messages", end up with null messageContents.
        viewModel.messageContents = ImageUtils.gson.fromJson(
            extras.getString("extra_messages"),
            object : TypeToken<MutableList<MessageContent>>() {}.type
        )

        // Falls back to an empty Room() on absence or parse failure, so a non-null room is
        // assigned and member loading below runs with an empty id list.
        viewModel.room = try {
            val roomJson = extras.getString("extra_room")
            if (roomJson.isNullOrEmpty()) null else ImageUtils.gson.fromJson(roomJson, Room::class.java)
        } catch (_: Exception) {
            null
        } ?: Room()
        if (viewModel.room != null) {
            val vm = viewModel
            val memberIds = (vm.room?.memberIds ?: emptyList()).toMutableList()
            // Member lookup is tied to the view model's lifecycle owner, and MembersLoadedAction
            // handles the loaded list.
            vm.roomRepository.getMembersByUserIds(ArrayList(memberIds))
                .observe(vm.lifecycleOwner, Observer(MembersLoadedAction(vm)))
        }
    }

    override fun setupViews() {
        binding.inputEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // With TextWatcher's start and count, this is exactly the inserted text. Typing
                // "x" at index 5 gives start 5 and count 1, which yields "x".
                val changedText = p0?.subSequence(p1, p1 + p3).toString()
                val fullText = p0.toString()

                // Mention handling applies only to group sessions with a mention helper.
                if (viewModel.room?.sessionType == SessionType.GROUP) {
                    val helper = viewModel.mentionSource
                    if (helper != null) {
                        val mentions = helper.getMentionTags() ?: ArrayList()
                        val editText = helper.editText
                        val cursor = editText.selectionEnd
                        val hasAt = fullText.indexOf("@") >= 0
                        // With no "@" anywhere and no existing mentions, the suggestion list is
                        // hidden and the query work is skipped.
                        if (!hasAt && mentions.size <= 0) {
                            helper.onMentionCountChanged?.invoke(View.GONE)
                        } else {
                            // raw is the text up to the cursor, clamped to the text length, and
                            // afterAt is the query typed after the last "@".
                            val raw = fullText.substring(0, if (cursor > fullText.length) fullText.length else cursor)
                            val afterAt = raw.substringAfterLast("@")
                            // Indexes of the mentions that contain the cursor
                            val inside = mentions.mapIndexed { idx, item ->
                                val o = item.mentionOffset ?: 0
                                // A mention counts as containing the cursor from its offset
                                // through offset plus length inclusive; a mention at 4 with length
                                // 6 covers cursors 4 to 10.
                                if (o <= cursor && cursor <= o + (item.mentionLength ?: 0)) idx else null
                            }
                            val activePair = inside.filterNotNull().isNotEmpty()
                            val start = raw.lastIndexOf("@", raw.length)
                            // Hides suggestions when there is no "@" before the cursor (start is
                            // -1) or when the "@" follows a non-whitespace character. For example,
                            // "mail@x" hides the list, while "hi @jo" and "@jo" at index 0 keep
                            // it.
                            if (start != 0 && (start <= 0 || !Character.isWhitespace(raw[start - 1]))) {
                                helper.onMentionCountChanged?.invoke(View.GONE)
                            } else if (activePair) {
                                helper.onMentionCountChanged?.invoke(View.GONE)
                            } else {
                                helper.onMentionCountChanged?.invoke(View.VISIBLE)
                                raw.substring(raw.length - 1)
                                val members = helper.members
                                if (members != null) {
                                    // Suggestions exclude the current user, members whose
                                    // permission is NONE, and deleted accounts.
                                    val safe = members.filter {
                                        it.id != UserInstance.getInstance().getUserId() &&
                                            it.getPermission() != GroupPermission.NONE &&
                                            it.isDeletedAccount != true
                                    }.toMutableList()
                                    helper.mentionSuggester?.setMembers(safe)
                                    // The insert callback receives the "@" position, so the chosen
                                    // name replaces the text from there.
                                    helper.mentionSuggester?.mentionCallback = MentionInsertAction(helper, start)
                                    helper.mentionSuggester?.filter(afterAt)
                                    // With a non-empty query and a non-empty member pool,
                                    // visibility follows the filtered result: shown if anything
                                    // matches, hidden otherwise.
                                    if (afterAt.isNotEmpty()) {
                                        val suggester = helper.mentionSuggester
                                        if (suggester != null && suggester.allMembers.size > 0) {
                                            if (afterAt.isNotEmpty()) {
                                                val current = helper.mentionSuggester
                                                if (current != null) {
                                                    if (current.members.size > 0) {
                                                        helper.onMentionCountChanged?.invoke(View.VISIBLE)
                                                    } else {
                                                        helper.onMentionCountChanged?.invoke(View.GONE)
                                                    }
                                                }
                                            } else {
                                                helper.onMentionCountChanged?.invoke(View.GONE)
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // Drop mention spans that were broken by the edit, then restore the typed text
                        val spans = helper.collectMentionSpans()?.sortedWith(PriorityComparator<Any>())
                        var removedAt: Int? = null
                        var changeOutsideSpan = false
                        if (spans != null) {
                            // Each span is a triple of start, end and the span object, whose tag
                            // is a MentionTag.
                            for (span in spans) {
                                val tag = span.third.tag as MentionTag
                                val startPos = span.first
                                val endPos = span.second
                                val len = endPos - startPos
                                val cursorInSpan = startPos <= p1 && p1 < endPos
                                val tagLen = tag.mentionLength
                                // A mention is dropped when its tag has no length, when its
                                // current span length no longer equals the tag's length, or when
                                // the edit began inside it. For example, "@Ann" spans 3–7 with
                                // length 4; typing at 5 stretches it to 3–8, length 5, so it is
                                // deleted.
                                if (tagLen == null || len != tagLen || cursorInSpan) {
                                    editText.text?.delete(startPos, endPos)
                                    removedAt = startPos
                                    changeOutsideSpan = !(changedText.length + p1 <= endPos && p1 >= startPos)
                                }
                            }
                        }
                        val insertAt = removedAt
                        // The typed text is put back at the deletion point only when the whole
                        // change lay inside the removed span. Otherwise it still exists outside
                        // the span and must not be duplicated. These Editable edits fire this
                        // watcher again.
                        if (insertAt != null && !changeOutsideSpan) {
                            editText.text?.insert(insertAt, changedText)
                        }
                    }
                }

                // Paste detection needs more than one inserted character containing a URL. The
                // change counts as a paste only when it equals the first clipboard item's text.
                if (p3 > 1) {
                    val urls = ViewHelper.extractUrls(changedText, false)
                    if (urls.isNotEmpty()) {
                        val clip = (getSystemService(CLIPBOARD_SERVICE) as ClipboardManager).primaryClip
                        val item = clip?.getItemAt(0)
                        if (item?.text.toString() == changedText) {
                            viewModel.isPastedLink = true
                            pendingText = changedText
                        }
                    }
                }
            }

            override fun afterTextChanged(p0: Editable?) {
                updateNoteCount()
                updateSubmitState()
                val text = binding.inputEdit.text.toString()
                // Links are extracted only when the last character is blank, meaning a word was
                // just finished, or right after a flagged paste. This avoids a lookup on every
                // keystroke.
                if (text.isNotEmpty()) {
                    val last = text.substring(text.length - 1)
                    if (last.isBlank() || viewModel.isPastedLink) {
                        p0?.let { Linkify.addLinks(it, Linkify.WEB_URLS) }
                        val pending = pendingText
                        // For a paste, only the pasted chunk is scanned; otherwise the whole
                        // editable is. Both flags reset afterwards, so the next edit starts clean.
                        if (pending != null) handleLinkText(pending) else handleLinkText(p0.toString())
                        viewModel.isPastedLink = false
                        pendingText = null
                    }
                }
            }
        })

        binding.toolbar.setNavigationOnClickListener(ToolbarClickListener(0, this))
        binding.secondToolbar.setNavigationOnClickListener(ConfirmClickListener(0, this))
        binding.toolbar.endMenuOnClickListener = ActionClickListener2(0, this)
        binding.voiceFrame.setOnClickListener(SecondaryClickListener(0, this))
        binding.galleryFrame.setOnClickListener(DispatchingClickListener(1, this))
        binding.locationFrame.setOnClickListener(ActionClickListener(1, this))
        binding.inputEdit.onFocusChangeListener = NoteFocusListener(this)
        binding.stickerFrame.setOnClickListener(MultiActionClickListener(1, this))
        binding.contactFrame.setOnClickListener(NavigationClickListener(1, this))
        binding.sendButton.setOnClickListener(ViewClickListener(1, this))
        binding.cardViewSingle.setOnClickListener(CardViewSingleClickListener(0, this))
        binding.cameraCard.setOnClickListener(OptionClickListener(0, this))
        binding.cameraFrame.setOnClickListener(EditClickListener(0, this))
        binding.scrollView.setOnClickListener(FileListClickListener(0, this))
        binding.attachFrame.setOnClickListener(VisibilityClickListener(0, this))

        // Any EmptyEvent on the bus runs the full back logic, which may show the discard prompt
        // instead of closing. This subscription is disposed in onDestroy.
        subscriber = EventBus.observe(EmptyEvent::class.java).subscribe {
            onBackPressed()
        }
    }

    override fun observeData() {
        viewModel.noteEvent.subscribe(NoteEventConsumer(this))
        viewModel.linkPreviewEvent.subscribe(LinkPreviewConsumer(this))
        viewModel.mediaResultsEvent.subscribe(MediaResultsConsumer(this))
        viewModel.savedNoteEvent.subscribe(SavedNoteConsumer(this))
        viewModel.mediaEvent.subscribe(MediaRemoveConsumer(this))
        viewModel.members.observe(this, Observer(NoteSetupLambda(this)))
        viewModel.loading.observe(this, Observer(ProgressToggleLambda(this)))
        viewModel.progressEvent.observe(this, Observer(CreateNoteSuccessReference(this)))
        viewModel.errorEvent.observe(this, Observer(UpdateNoteSuccessReference(this)))
        viewModel.successEvent.observe(this, Observer(UrlPreviewSuccessReference(this)))
        viewModel.titleData.observe(this, Observer(ShowAlertDialogAction(this)))
        viewModel.contentData.observe(this, Observer(ShowTagDialogAction(this)))
        viewModel.tagData.observe(this, Observer(ShowTagDialogAction(this)))
        viewModel.mentionData.observe(this, Observer(NoteMaxCountReference(this)))
        viewModel.limitExceededData.observe(this, Observer(MaxCountMediaReference(this)))
        viewModel.finishEvent.observe(this, Observer(EndMenuEnabledReference(this)))
        viewModel.message.observe(this, Observer(ApiErrorReference(this)))

        // newImages and existingImages are emptied before the mode switch refills them. newFiles
        // is not cleared here.
        dimAll()
        viewModel.newImages.clear()
        viewModel.existingImages.clear()

        // The picker is built on rootLayout, whose visibility onBackPressed uses to decide that
        // the picker is open.
        val picker = MediaPickerController(this, binding.rootLayout)
        picker.isNoteMode = true
        picker.toolbar = binding.secondToolbar
        picker.secondaryToolbar = binding.toolbar
        picker.headerView = binding.popupLayout
        picker.albumView = binding.chatLayout
        picker.galleryEntry = binding.headerLayout
        val divider = binding.dividerView
        // Both measurement steps are posted to the views' message queues instead of running inside
        // observeData.
        divider.post(PickerMeasureRunnable(picker, 2, divider))
        val mainLayout = binding.headerLayout
        mainLayout.post(PickerLayoutRunnable(picker, 1, mainLayout))
        mediaPicker = picker
        picker.onSelectionChanged = PickerSelectionCallback(this)
        mediaPicker?.onImagesSelected = RefreshNoteListAction(this)
        mediaPicker?.onMediaSelected = MediaSelectLambda(this)
        mediaPicker?.onVisibilityChanged = FocusOnVisibleAction(this)

        val user = viewModel.userPreference.getUser()
        // Filled only in ADD_TO_NOTE mode, where it collects the joined message text.
        var joinedText = ""
        if (user != null) {
            user.avatars?.let { ImageUtils.loadImageWithPlaceholder(binding.backImage, it.source ?: "") }
            binding.titleText.text = user.userDisplayName
        }

        // The adapters are stored on the view model, which is how renderMedia, onResume and the
        // share callbacks reach them.
        viewModel.mediaNoteAdapter = MediaNoteAdapter(this)
        binding.mediaList.adapter = viewModel.mediaNoteAdapter
        viewModel.mediaNoteAdapter?.let {
            it.onItemRemoved = MediaItemSelectLambda(this)
            it.onPreviewClick = MediaClickLambda(this)
        }

        viewModel.mediaFileAdapter = MediaFileListAdapter()
        binding.messageList.adapter = viewModel.mediaFileAdapter
        viewModel.mediaFileAdapter?.onItemClick = MediaChangedLambda(this)

        val vm = viewModel
        val createNoteDisposable = EventBus.observe(OnCreateNoteComplete::class.java)
            .subscribe(CreateNoteCompleteConsumer(vm))
        val uploadCompleteDisposable = EventBus.observe(OnUpLoadMediaNoteComplete::class.java)
            .subscribe(NoteUpdateConsumer(vm))
        val updateNoteDisposable = EventBus.observe(OnUpdateNote::class.java)
            .subscribe(NoteUploadConsumer(vm))
        val uploadFailDisposable = EventBus.observe(OnUploadMediaNoteFail::class.java)
            .subscribe(UploadFailConsumer(vm))
        val previewLinkDisposable = EventBus.observe(PreviewLinkStringGetFromApi::class.java)
            .subscribe(PreviewLinkConsumer(vm))
        // These subscriptions belong to the view model's disposable collection, not to the
        // activity, so their lifetime follows the view model.
        vm.disposables.add(createNoteDisposable)
        vm.disposables.add(uploadCompleteDisposable)
        vm.disposables.add(updateNoteDisposable)
        vm.disposables.add(uploadFailDisposable)
        vm.disposables.add(previewLinkDisposable)

        when (viewModel.mode) {
            NoteMode.CREATE -> Unit
            NoteMode.ADD_TO_NOTE -> {
                val messagesVm = viewModel
                // Text messages are joined with CRLF between them and none after the last: "a",
                // "b", "c" become "a\r\nb\r\nc".
                val textMessages = messagesVm.messageContents?.filter { it.contentType == ContentType.TEXT }
                val textCount = messagesVm.messageContents?.filter { it.contentType == ContentType.TEXT }?.size ?: 0
                // Join all text messages, one per line
                textMessages?.forEachIndexed { index, message ->
                    if (message.contentType == ContentType.TEXT) {
                        joinedText += message.content
                    }
                    if (index != textCount - 1) {
                        joinedText += "\r\n"
                    }
                }
                binding.inputEdit.setText(joinedText)
                updateNoteCount()

                val linkVm = viewModel
                // A link preview is pre-filled only when no message carries media. It is the first
                // preview of the first message that has one.
                val previewMessages = linkVm.messageContents?.filter { !it.urlPreviewContent.isNullOrEmpty() }
                val noMedia = linkVm.messageContents?.all { it.media.isNullOrEmpty() }
                if (noMedia == true && previewMessages != null) {
                    previewMessages.forEachIndexed { index, message ->
                        if (index == 0) {
                            linkVm.linkPreview = message.urlPreviewContent?.firstOrNull()
                        }
                    }
                }

                val mediaVm = viewModel
                // Each message's media is sorted by its index comparator before conversion, so the
                // note keeps the chat order within a message.
                mediaVm.messageContents?.forEach { message ->
                    message.media?.sortedWith(MediaIndexComparator<Any>())?.forEach { media ->
                        mediaVm.addMedia(media.toUploadItem())
                    }
                }
                renderMedia(viewModel.newImages)
                updateLinkPreview()
            }
            NoteMode.EDIT -> {
                val note = viewModel.note
                if (note != null) {
                    val editVm = viewModel
                    // mediaCount ends equal to the number of media the note started with.
                    note.mediaNote?.forEach {
                        editVm.addMedia(it.toUploadItem())
                        editVm.mediaCount++
                    }
                    val currentNote = viewModel.note
                    if (currentNote != null) {
                        if (viewModel.room?.sessionType == SessionType.GROUP) {
                            var text: String? = currentNote.contentNote.toString()
                            val contentNote = currentNote.contentNote
                            val textEnd = if (StringChecks.isFormattedText(contentNote ?: "")) {
                                text?.length ?: 0
                            } else {
                                currentNote.contentNote?.length ?: 0
                            }
                            if (!StringChecks.isFormattedText(currentNote.contentNote ?: "")) {
                                text = currentNote.contentNote
                            }
                            // Keep only the mentions that fall inside the text
                            val mentions = RealmList<MentionTag>()
                            // Mentions are kept only if their offset lies before the end of the
                            // note text. With text length 20, a mention at offset 25 is dropped,
                            // and a missing offset counts as 0.
                            currentNote.mentionsNote?.forEach {
                                if ((it.mentionOffset ?: 0) < textEnd) {
                                    mentions.add(it)
                                }
                            }

                            val msg = MessageContent(
                                senderId = currentNote.creatorId,
                                content = text ?: "",
                                mentions = mentions
                            )

                            // The text and mentions are wrapped in a MessageContent so the shared
                            // builder can render mention spans in the editor.
                            binding.inputEdit.setText(
                                MentionTextBuilder.buildMentionText(
                                    msg,
                                    this,
                                    ChatContactNoteType.LONG_TEXT,
                                    room = viewModel.room
                                )
                            )
                        } else {
                            binding.inputEdit.setText(currentNote.contentNote)
                        }

                        // EDIT mode writes this fixed-format counter directly. The next text
                        // change replaces it through updateNoteCount.
                        binding.statusText.text = "${currentNote.contentNote?.length} / 10,000"
                    }
                    updateLinkPreview()
                    val mediaNote = note.mediaNote
                    if (mediaNote != null) {
                        val first = mediaNote.firstOrNull()
                        // The first media item's type decides the layout: files fill the file
                        // list, and anything else fills the image cards.
                        if (first?.type == MediaType.FILE) {
                            viewModel.mediaFileAdapter?.updateItems(viewModel.newFiles)
                            binding.scrollView.isVisible = viewModel.newFiles.isNotEmpty()
                            updateAddFileButton()
                        } else {
                            renderMedia(viewModel.newImages)
                        }
                    }
                }
            }
            else -> Unit
        }

        // Final refresh after pre-filling, then the end menu label is set from the string
        // provider.
        updateMediaButtons()
        binding.toolbar.setEndMenuButtonText(
            stringProvider.getString(
                R.string.tag_note_create_007,
                R.string.def_note_create_007
            )
        )
        updateMediaHighlight()
    }

    override fun onBackPressed() {
        // The checks run in order: forced finish, then closing an open picker, then the discard
        // prompt when there is content, and otherwise a plain finish.
        if (finishOnBack) {
            finish()
            return
        }
        if (binding.rootLayout.isVisible) {
            closeMediaPicker()
            return
        }
        // Unlike updateSubmitState, whitespace-only text still triggers the discard prompt here.
        if (binding.inputEdit.text.isNotEmpty() || viewModel.canSubmit()) {
            val dialog = DialogAlertMessage.createFull(
                message = UiText2.getInstance().getString(R.string.tag_note_create_002, R.string.def_note_create_002),
                textLeft = UiText2.getInstance().getString(R.string.tag_general_dialog_014, R.string.def_general_dialog_014),
                textRight = UiText2.getInstance().getString(R.string.tag_general_dialog_002, R.string.def_general_dialog_002)
            )
            dialog.onRightClick = DiscardNoteAction(this)
            dialog.onLeftClick = DismissAlertMessage(dialog)
            dialog.showAlert(supportFragmentManager)
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // bindContentView inflates the layout, so binding is usable only after this call.
        bindContentView(R.layout.activity_create_note)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes only the EmptyEvent subscription; the bus subscriptions added in observeData
        // live in the view model's disposables.
        subscriber?.dispose()
    }

    override fun onResume() {
        super.onResume()
        val vm = viewModel
        val images = vm.newImages
        if (images.isNotEmpty()) {
            // Forget picked images whose files are gone
            val missing = ArrayList<String>()
            // Outside CREATE mode, the check runs over existingImages rather than the new picks,
            // and images are reported by id.
            for (media in if (vm.mode != NoteMode.CREATE) vm.existingImages else images) {
                val uri = Uri.parse(media.originUriPath)
                if (MediaManager.getMediaFromUri(this, uri) == null) {
                    missing.add(media.id)
                }
            }
            vm.removeMediaByPaths(missing)
        } else {
            // Forget picked files that can no longer be read
            val missing = ArrayList<String>()
            for (media in if (vm.mode == NoteMode.CREATE) vm.newFiles else vm.existingFiles) {
                val uri = Uri.parse(media.originUriPath)
                var displayName: String? = null
                if (uri != null) {
                    try {
                        // A file is kept only when it is readable and its cursor yields a display
                        // name. A read exception is printed and leaves the name null, so that file
                        // is treated as missing and reported by name.
                        if (MediaManager.isUriReadable(this, uri)) {
                            val cursor = contentResolver.query(uri, null, null, null, null)
                            if (cursor != null && cursor.moveToFirst()) {
                                displayName = cursor.getString(cursor.getColumnIndexOrThrow("_display_name"))
                            }
                            cursor?.close()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                if (displayName == null) {
                    missing.add(media.name)
                }
            }
            vm.removeMediaByPaths(missing)
        }
        // After pruning, the cards, file list, submit state, buttons and add-file button are all
        // re-derived.
        renderMedia(viewModel.newImages)
        viewModel.mediaFileAdapter?.updateItems(viewModel.newFiles)
        updateSubmitState()
        updateMediaButtons()
        updateAddFileButton()
    }

    fun updateMediaHighlight() {
        // The open picker or attached images light the first button, and files light the file
        // button. With neither, the current opacities are left unchanged.
        if (mediaPicker?.isOpening == true || viewModel.newImages.isNotEmpty()) {
            highlightSelected(binding.deleteImage)
        } else if (viewModel.newFiles.isNotEmpty()) {
            highlightSelected(binding.ivFile)
        }
    }

    fun resetNote() {
        // Clears the editor and every media list, the link preview and the note. Unlike
        // onViewBound's fallback, note becomes null here.
        binding.inputEdit.text.clear()
        val vm = viewModel
        vm.newImages.clear()
        vm.newFiles.clear()
        vm.selectedMedia.clear()
        vm.existingImages.clear()
        vm.existingFiles.clear()
        vm.linkPreview = null
        vm.note = null
    }

    /**
     * Returns a new list of the three media buttons on every call.
     */
    fun mediaViews(): ArrayList<View> = arrayListOf(
        binding.deleteImage, binding.searchImage, binding.ivFile
    )

    fun handleLinkText(text: String) {
        val vm = viewModel
        val urls = ViewHelper.extractUrls(text, true)
        if (urls.isNotEmpty()) {
            // A paste uses the first URL; typing uses the last, which is the one just completed.
            // For example, typing "a.com b.com " previews b.com.
            val linkText = if (vm.isPastedLink) {
                urls.firstOrNull()?.let { vm.extractLinkPreviews(it) }
            } else {
                urls.lastOrNull()?.let { vm.extractLinkPreviews(it) }
            }
            // A preview is assigned only when none exists yet and no images or files are attached.
            // When typing, the loop leaves the last extracted preview.
            if (vm.linkPreview == null && vm.newImages.isEmpty() && vm.newFiles.isEmpty()) {
                if (vm.isPastedLink) {
                    vm.linkPreview = linkText?.firstOrNull()
                } else if (linkText != null) {
                    for (preview in linkText) {
                        vm.linkPreview = preview
                    }
                }
            }
        }
        // Runs even when no URL was found, so the link row is refreshed on every call.
        updateLinkPreview()
    }

    fun closeMediaPicker() {
        mediaPicker?.hidePicker()
        dimAll()
        updateMediaHighlight()
    }

    fun openFilePicker() {
        // The limit is 10 files. Below it, the system content picker opens for any MIME type and
        // the media picker closes.
        if (viewModel.newFiles.size >= 10) {
            showMaxCountAlert(
                UiText2.getInstance().getString(R.string.tag_note_create_001, R.string.def_note_create_001)
            )
        } else {
            val intent = Intent(Intent.ACTION_GET_CONTENT).apply { type = "*/*" }
            fileLauncher.launch(intent)
            closeMediaPicker()
        }
    }

    fun openMediaPreview(media: Media?, forceSelected: Boolean) {
        val dlg = DialogMediaPreview.newInstance(isSelectMode = true)
        dlg.show(supportFragmentManager, "tag_preview_media_chat")

        var safeSelected = media
        // Unless forceSelected, the preview starts at the first image rather than the media passed
        // in.
        if (!forceSelected) safeSelected = viewModel.newImages.firstOrNull()

        if (safeSelected != null) {
            // Every attached image is marked selected before the dialog receives the list.
            viewModel.newImages.forEach { it.isSelected = true }
            dlg.setSingleMedia(safeSelected)
            dlg.setMediaData(viewModel.newImages, viewModel.newImages, safeSelected)
        }

        dlg.onSelectionConfirmed = { _, _, _ ->
            dlg.dismiss()
            updateSubmitState()
        }

        // Toggling in the dialog adds or removes the item, mirrors the change in the picker, and
        // redraws the cards and buttons.
        dlg.onMediaToggled = { m ->
            if (m.isSelected) {
                viewModel.addMedia(m)
            } else {
                viewModel.removeMedia(m, 0)
            }
            mediaPicker?.selectMedia(m)
            renderMedia(viewModel.newImages)
            updateMediaButtons()
        }

        dlg.onDismissCallback = { updateSubmitState() }
    }

    override fun onShareTextReceived(message: String) = Unit
    override fun onShareUriReceived(uri: List<String>) = Unit
    override fun onShareMediaMaxCount(isVideo: Boolean) = Unit

    override fun onShareMediaOverSize(isVideo: Boolean, type: MediaKind) {
        // The limit dialog's callback only dismisses it.
        UiExtensions.showMediaLimitDialog(supportFragmentManager, false, type) {
            it.dismiss()
        }
    }

    override fun onShareFileErrorExtension() = Unit

    override fun onShareMediaInvalidExtension(fileName: String) {
        // The {file} placeholder in the localized message is replaced by the rejected file name,
        // and progress is hidden when the alert closes.
        val message = UiText2.getInstance().getString(
            R.string.tag_file_message_type_007, R.string.def_file_message_type_007
        ).replace("{file}", fileName)
        ImageUtils.showAlertMessage(supportFragmentManager, message) { hideProgress() }
    }

    override fun onShareMediaReceived(media: List<Media>) = Unit
    override fun onShareMessageContentReceived(messages: List<MessageContent>) = Unit

    override fun onShareSendFile(fileName: String, media: List<Media>, singleType: Boolean, title: String) {
        // Only single-type sends are handled. In EDIT mode the file goes through both
        // addMediaToEdit and addMedia. The link row's visibility is computed before linkPreview is
        // cleared, so attaching a file drops any pending link preview.
        if (singleType) {
            if (viewModel.mode == NoteMode.EDIT) {
                viewModel.addMediaToEdit(media.first())
            }
            viewModel.addMedia(media.first())
            viewModel.mediaFileAdapter?.updateItems(viewModel.newFiles)
            binding.scrollView.isVisible = viewModel.newFiles.isNotEmpty()
            binding.lnLink.isVisible = viewModel.hasOnlyLinkPreview()
            viewModel.linkPreview = null
            updateAddFileButton()
            updateSubmitState()
            updateMediaButtons()
        }
    }

    override fun onShareLoginRequired() = Unit
}
