/*
 * Binds one album's header row in the album detail list: the name field, an empty-state date,
 * download or upload progress, a subtitle with the media count and the time since the last update,
 * a member avatar preview, and select-mode dimming. All data comes from the adapter. refreshView
 * therefore needs the adapter set, and it rewrites every view on each call, handing off to
 * updateSubtitle and, through showCloseProgress, to updateProgress. AlbumTaskConsumer and
 * AlbumTransferConsumer push progress events into updateProgress; when a transfer finishes, they
 * dispose the shared disposables and call refreshView again. labelFour serves both as the
 * typed-name counter and as the empty-album creation date, so the order of writes in refreshView
 * decides which one is shown.
 */
package albumdetail

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.album.detail.AlbumDetailMode
import app.callback.DateFormatPattern
import app.callback.formatDate
import app.callback.loadImageWithPlaceholder
import app.databinding.ChatInputBinding3
import app.databinding.*
import enums.AlbumStatus
import app.download.DownloadUiUtils.formatProgressText as getLocalizedString
import app.storage.UiText2
import app.ui.THUMBNAIL_SIZE
import album.member.AddedByType
import com.snocko.goochat.R
import io.reactivex.disposables.CompositeDisposable
import gochat.thai.app.data.entity.realm.Member
import gochat.thai.app.data.pref.UserInstance
import gochat.thai.app.presentation.chat_gallery.album.detail.IAlbumDetailAdapter
import app.album.downloadMediaCount
import java.util.Calendar
import java.util.Date

class AlbumDetailViewHolder(val binding: ChatInputBinding3) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Source of every value this holder shows. While it is null, refreshView falls back to empty
     * lists and a null album, which hides progress and leaves the name blank.
     */
    @JvmField
    var adapter: IAlbumDetailAdapter? = null
    /**
     * The progress consumers dispose this for good when a transfer finishes; in RxJava, a disposed
     * CompositeDisposable immediately disposes anything added to it later.
     */
    val disposables = CompositeDisposable()
    /**
     * Denominator of the counter text: 5 typed characters give "5/" followed by this value.
     */
    val maxLength = THUMBNAIL_SIZE

    // Lambdas to handle events
    var onAction: (() -> Unit)? = null
    var onToggle: ((Boolean) -> Unit)? = null
    var onCloseClick: ((Unit) -> Unit)? = null
    @JvmField
    var onMoreClick: ((Unit) -> Unit)? = null
    /**
     * textWatcher calls this with the new character count on every edit, including the
     * programmatic setText in refreshView.
     */
    var onTextLengthChange: ((Int) -> Unit)? = null
    @JvmField
    var onRetryClick: ((Unit) -> Unit)? = null

    /**
     * Rewrites labelFour's text on every change but never its visibility, which only refreshView
     * sets.
     */
    val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            val length: Int = s.length
            val text = "$length/$maxLength"

            onTextLengthChange?.invoke(length)
            binding.labelFour.text = text
        }

        override fun afterTextChanged(s: Editable) {}
    }

    init {
        // The typed name's length goes to the screen, which enables Save once a name stands.
        binding.inputField.addTextChangedListener(textWatcher)
        // Retry icon (retry a failed download, else more), close (cancel the transfer), members row.
        binding.imageView2.setOnClickListener(SettingsClickListener(0, this))
        binding.imageProgress.setOnClickListener(app.camera.ActionClickListener(1, this))
        // refreshView disables this button in select mode, which also stops onAction from firing.
        binding.layoutMembers.plusButton.setOnClickListener { onAction?.invoke() }
    }

    /**
     * Writes every view from the adapter's current state, so it can run again after any change;
     * the consumers call it when a transfer completes.
     */
    fun refreshView() {
        val album = adapter?.album()
        val albumName = album?.albumName ?: ""
        val medias = adapter?.medias() ?: emptyList()

        // labelFour starts hidden and becomes visible only for an empty album.
        binding.labelFour.visibility = View.GONE

        // The name is typed where the screen sends it: a new album (CREATE, ADD) and a rename (EDIT).
        binding.inputField.isEnabled = adapter?.mode() in listOf(AlbumDetailMode.CREATE, AlbumDetailMode.ADD, AlbumDetailMode.EDIT)
        // setText fires textWatcher, which writes the counter into labelFour and calls
        // onTextLengthChange. For an empty album, the date assignment below then overwrites that
        // text.
        binding.inputField.setText(albumName)

        // Runs on every refresh; setOnEditorActionListener replaces the previous listener instead
        // of adding another.
        setupEditorAction()

        if (medias.isEmpty()) {
            binding.gridView.visibility = View.GONE
            binding.labelThree.visibility = View.GONE
            binding.labelFour.visibility = View.VISIBLE
            // A null createdTime leaves labelFour with null text, so it shows nothing.
            binding.labelFour.text = album?.createdTime?.let { formatDate(it, DateFormatPattern.SHOW) }
        } else {
            binding.gridView.visibility = View.VISIBLE
            binding.labelThree.visibility = View.VISIBLE
        }

        // Live counters win while a download runs or once they exceed zero; otherwise the stored
        // album counts are used. For example, not downloading with downloadMediaCount 0 and
        // downloadMediaAlbumCount 12 gives a total of 12.
        if (album?.isDownloadAction == true) {
            val total: Int
            val isDownloading = album.isDownloading
            val tempTotal = album.downloadMediaAlbumCount
            val realTimeTotal = album.downloadMediaCount
            if (isDownloading || realTimeTotal > 0) {
                total = realTimeTotal
            } else {
                total = tempTotal
            }
            val tempCount = album.downloadedMediaAlbumCount
            val realTimeCount = album.downloadingIndex
            val count: Int
            if (isDownloading || realTimeCount > 0) {
                count = realTimeCount
            } else {
                count = tempCount
            }

            // A stored percent of 0 means the percent is recomputed from the counts: 3 of 12 gives
            // (3/12)*100 = 25.
            val tempPercent = album.percentDownload
            val percent = if (tempPercent == 0) {
                ((count.toFloat() / total) * 100).toInt()
            } else {
                tempPercent
            }

            // A failed download shows the retry icon next to the progress text. Any other status
            // goes through showCloseProgress, which hides that icon and shows imageProgress
            // instead.
            if (album.status == AlbumStatus.FAIL) {
                binding.imageView2.visibility = View.VISIBLE
                updateProgress(count, total, percent)
            } else {
                showCloseProgress(count, total, percent)
            }
        } else if (album?.isUploadAction == true) {
            val total: Int
            val isUploading = album.isUploading
            val tempTotal = album.localMediaAlbumCount
            val realTimeTotal = album.uploadMediaCount
            if (isUploading || realTimeTotal > 0) {
                total = realTimeTotal
            } else {
                total = tempTotal
            }
            val count: Int
            val tempCount = album.uploadedMediaAlbumCount
            val realTimeCount = album.uploadingIndex
            if (isUploading || realTimeCount > 0) {
                count = realTimeCount
            } else {
                count = tempCount
            }

            val percent: Int
            val tempPercent = album.percentUpload
            val base = count.toFloat()
            // The recomputed percent applies only below total. A count at or above total yields 0,
            // so 12 of 12 gives 0.
            if (tempPercent == 0) {
                if (count < total) {
                    percent = ((base / total) * 100).toInt()
                } else {
                    percent = 0
                }
            } else {
                percent = tempPercent
            }

            // On a failed upload, the retry icon shows unless isDownloadFailed is true; a null
            // flag counts as not failed.
            if (album.status == AlbumStatus.FAIL) {
                val isDownloadFailed = album.isDownloadFailed
                var visibility = View.GONE
                if (isDownloadFailed == null || isDownloadFailed == false) {
                    visibility = View.VISIBLE
                }
                binding.imageView2.visibility = visibility
                updateProgress(count, total, percent)
            } else {
                showCloseProgress(count, total, percent)
            }
        } else {
            // With no album or neither transfer flag set, the progress area is hidden.
            binding.layoutProgress.visibility = View.GONE
        }

        updateSubtitle()

        val currentAlbum = adapter?.album()
        val currentMedias = adapter?.medias() ?: emptyList()
        val currentFilter = adapter?.filter()
        val status = currentAlbum?.status

        // FAIL and UPLOADING hide the grid regardless of the visibility set above; other statuses
        // derive it again from the media list.
        if (status == AlbumStatus.FAIL || status == AlbumStatus.UPLOADING) {
            binding.gridView.visibility = View.GONE
        } else {
            binding.gridView.visibility = if (currentMedias.isEmpty()) View.GONE else View.VISIBLE

            // A member filter narrows the preview to that one member, with the count fixed at "1".
            val uploadedBy = currentFilter?.member
            if (uploadedBy != null) {
                val avatarUrl = uploadedBy.avatar ?: ""

                binding.layoutMembers.memberCircleOne.visibility = View.VISIBLE
                binding.layoutMembers.memberCircleTwo.visibility = View.GONE
                binding.layoutMembers.memberCircleThree.visibility = View.GONE
                binding.layoutMembers.memberCircleOne.loadImageWithPlaceholder(avatarUrl)
                binding.layoutMembers.labelEight.text = "1"
            } else {
                binding.layoutMembers.memberCircleOne.visibility = View.GONE
                binding.layoutMembers.memberCircleTwo.visibility = View.GONE
                binding.layoutMembers.memberCircleThree.visibility = View.GONE

                val userId = UserInstance.instance.getUserId()

                // ADDED_BY_OTHER drops the signed-in user, matched by id from UserInstance, from
                // both the preview and the count.
                val displayMembers: List<Member> = if (currentFilter?.addBy == AddedByType.ADDED_BY_OTHER) {
                    adapter?.members()?.filter { it.id != userId } ?: emptyList()
                } else {
                    adapter?.members() ?: emptyList()
                }

                // Only the first three member avatars are previewed
                displayMembers.forEachIndexed { index, member ->

                    val avatar = member.avatar ?: ""
                    when (index) {
                        0 -> {
                            binding.layoutMembers.memberCircleOne.visibility = View.VISIBLE
                            binding.layoutMembers.memberCircleOne.loadImageWithPlaceholder(avatar)
                        }
                        1 -> {
                            binding.layoutMembers.memberCircleTwo.visibility = View.VISIBLE
                            binding.layoutMembers.memberCircleTwo.loadImageWithPlaceholder(avatar)
                        }
                        2 -> {
                            binding.layoutMembers.memberCircleThree.visibility = View.VISIBLE
                            binding.layoutMembers.memberCircleThree.loadImageWithPlaceholder(avatar)
                        }

                        else -> return@forEachIndexed
                    }
                }

                // The count covers every displayed member, not just the previewed ones: five
                // members show three circles and "5".
                val count = displayMembers.size.toString()
                binding.layoutMembers.labelEight.text = count
            }
        }

        val albumDate = UiText2.instance.getString(R.string.tag_album_detail_002, R.string.def_album_detail_002)
        binding.labelOne.text = albumDate

        // Select mode dims the grid to 60% opacity and disables the grid, the send button and the
        // plus button; leaving it restores all four.
        val isSelectMode = adapter?.isSelectMode == true
        val sendButton = binding.sendButton
        if (isSelectMode == true) {
            binding.gridView.alpha = 0.6f
            binding.gridView.isEnabled = false
            sendButton.isEnabled = false
            binding.layoutMembers.plusButton.isEnabled = false
        } else {
            binding.gridView.alpha = 1.0f
            binding.gridView.isEnabled = true
            sendButton.isEnabled = true
            binding.layoutMembers.plusButton.isEnabled = true
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateSubtitle() {
        val album = adapter?.album()
        val mode = adapter?.mode()
        val status = album?.status
        val updatedTime = album?.updatedTime
        val createdTime = album?.createdTime

        val datePlaceholderText: String?
        if (status == AlbumStatus.FAIL) {
            val createdDate =
                createdTime?.let { formatDate(it, DateFormatPattern.SHOW) }
            binding.labelThree.text = createdDate
        } else {
            // Images and videos are added together: 4 images and 2 videos replace "{count}" with
            // "6".
            val imagesSize = (adapter?.images() ?: emptyList()).size
            val videosSize = (adapter?.videos() ?: emptyList()).size
            val totalCount = imagesSize + videosSize

            val photoCount = totalCount.toString()

            val countLabel = UiText2.instance.getString(
                R.string.tag_album_detail_029, R.string.def_album_detail_029
            )
            datePlaceholderText = countLabel.replace("{count}", photoCount)

            val cal = Calendar.getInstance()
            var albumDate = ""

            // In these four modes, albumDate stays empty, so labelThree ends with the count text
            // and a trailing space.
            if (mode != AlbumDetailMode.CREATE &&
                mode != AlbumDetailMode.CREATE_TO_ALBUM &&
                mode != AlbumDetailMode.ADD &&
                mode != AlbumDetailMode.ADD_TO_ALBUM
            ) {

                // Without an update time, albumDate also stays empty.
                if (updatedTime != null) {
                    // Both the update time and the server time are shifted by the local zone offset
                    val msFromEpochGmtCurrent = updatedTime.time
                    val nowCurrent = Calendar.getInstance().timeInMillis
                    val nowUtcCurrent = Calendar.getInstance().timeInMillis

                    // gives you the current offset in ms from GMT at the current date
                    val offsetFromUtcCurrent = Calendar.getInstance().timeZone.getOffset(nowUtcCurrent)
                    // The two "now" reads are microseconds apart and nearly cancel, leaving the
                    // update time plus the zone offset. At UTC+7 (25,200,000 ms), an update at
                    // 1,000,000 ms lands near 26,200,000 ms.
                    val milliSecondsCurrent = nowCurrent -
                            Date(nowUtcCurrent - offsetFromUtcCurrent).time +
                            msFromEpochGmtCurrent

                    cal.timeInMillis = milliSecondsCurrent

                    // The server clock from UserInstance stands in for "now". The device clock's
                    // own reading cancels out, and only its zone offset remains.
                    val msFromEpochGmtTarget = UserInstance.instance.getServerTime().time
                    val nowTarget = Calendar.getInstance().timeInMillis
                    val nowUtcTarget = Calendar.getInstance().timeInMillis
                    val offsetFromUtcTarget = Calendar.getInstance().timeZone.getOffset(nowUtcTarget)
                    val generateDate = nowTarget -
                            Date(nowUtcTarget - offsetFromUtcTarget).time +
                            msFromEpochGmtTarget

                    // today comes from the shifted server time and cal from the shifted update
                    // time, so both carry the same offset and their fields can be compared
                    // directly.
                    val today = Calendar.getInstance()
                    today.timeInMillis = generateDate

                    today.set(Calendar.MILLISECOND, 0)
                    today.set(Calendar.SECOND, 0)

                    val yearDifference = today[Calendar.YEAR] - cal[Calendar.YEAR]
                    val monthDifference = today[Calendar.MONTH] - cal[Calendar.MONTH]
                    val dayDifference = today[Calendar.DAY_OF_MONTH] - cal[Calendar.DAY_OF_MONTH]

                    val hourDifference = today[Calendar.HOUR_OF_DAY] - cal[Calendar.HOUR_OF_DAY]
                    val minuteDifference = today[Calendar.MINUTE] - cal[Calendar.MINUTE]

                    var formattedText: String? = ""

                    // Relative text appears only when the update's day, month and year are not
                    // behind today's. Hours are then compared as clock fields before minutes:
                    // 10:50 to 11:10 gives 1 with the hour label, 11:05 to 11:40 gives 35 with the
                    // minute label, and the same minute gives the third localized text.
                    if (dayDifference <= 0 && monthDifference <= 0 && yearDifference <= 0) {
                        formattedText = when {

                            hourDifference > 0 -> {
                                "$hourDifference ${UiText2.instance.getString(R.string.tag_general_021, R.string.def_general_021)}"
                            }

                            minuteDifference > 0 -> {
                                "$minuteDifference ${UiText2.instance.getString(R.string.tag_general_020, R.string.def_general_020)}"
                            }

                            else -> {
                                UiText2.instance.getString(R.string.tag_general_017, R.string.def_general_017)
                            }
                        }
                    } else {
                        // Older updates show updatedTime itself, without the offset shift, in the
                        // dotted pattern.
                        formattedText = formatDate(updatedTime, DateFormatPattern.SHOW_DOT)
                    }

                    // A null date adds nothing to albumDate.
                    formattedText?.let {
                        albumDate += it
                    }
                }
            }

            val updatedDate = albumDate

            binding.labelThree.text = "$datePlaceholderText $updatedDate"
        }
    }

    /**
     * Puts "count/total" into the progress text chosen by the album's state and sets the bar to
     * percent. The consumers also call it directly with event counts.
     */
    fun updateProgress(count: Int, total: Int, percent: Int) {
        val album = adapter?.album()
        val status = album?.status
        val isUploading = album?.isUploading
        val isDownloading = album?.isDownloading
        val text = "$count/$total"

        val formattedText: String = when {
            // Uploading is checked first, so an album flagged isUploading still shows the
            // uploading text even when its status is FAIL.
            status == AlbumStatus.UPLOADING || isUploading == true -> {
                val uploading = getLocalizedString(
                    R.string.tag_album_detail_010, R.string.def_album_detail_010, "{count}", text
                )
                uploading
            }
            status == AlbumStatus.FAIL -> {
                // status comes from album?.status, so a non-null FAIL status means album is
                // non-null here and !! cannot throw.
                if (album!!.isDownloadAction) {
                    val failedDownload = getLocalizedString(
                        R.string.tag_album_detail_026, R.string.def_album_detail_026, "{count}", text
                    )
                    failedDownload
                } else {
                    val failed = getLocalizedString(
                        R.string.tag_album_detail_007, R.string.def_album_detail_007, "{count}", text
                    )
                    failed
                }
            }
            status == AlbumStatus.DOWNLOADING || isDownloading == true -> {
                val downloading = getLocalizedString(
                    R.string.tag_album_detail_025, R.string.def_album_detail_025, "{count}", text
                )
                downloading
            }
            else -> ""
        }

        // The progress area is made visible even when no case matches and the text is empty.
        binding.layoutProgress.visibility = View.VISIBLE
        binding.textProgress.text = formattedText
        binding.progressMain.progress = percent
    }

    /**
     * Used for transfers that have not failed: hides the retry icon, shows imageProgress, then
     * updates the text and the bar.
     */
    fun showCloseProgress(count: Int, total: Int, percent: Int) {
        binding.imageView2.visibility = View.GONE
        binding.imageProgress.visibility = View.VISIBLE
        updateProgress(count, total, percent)
    }

    fun setupEditorAction() {
        binding.inputField.setOnEditorActionListener(EnterKeyEditorActionListener())
    }
}
