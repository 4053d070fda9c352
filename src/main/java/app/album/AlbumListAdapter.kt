/*
 * Shows a list of albums in a RecyclerView. submitList, updateAlbum, addAlbum and deleteAlbum keep
 * the albums list and the row notifications in step, and all but submitList match rows by albumId.
 * Each bind resets a recycled AlbumViewHolder and subscribes it to upload and download progress
 * events from EventBus. It then picks the title count and progress frame from the album's status
 * and action flags, and fills up to three preview slots from the album's ordered media. Clicks go
 * through listener objects and holder callbacks that forward to the adapter's own callback
 * properties.
 */
package app.album

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import app.callback.ImageUtils
import app.databinding.ProgressItemBinding
import app.event.AlbumDownloadProgress
import app.event.AlbumUploadProgress
import app.event.EventBus
import io.reactivex.internal.functions.Functions
import enums.AlbumStatus

import gochat.thai.app.data.entity.realm.Album

import com.snocko.goochat.R

class AlbumListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list for the rows; changing it directly skips the notify calls the methods below
     * make, which leaves the view out of step with the data.
     */
    val albums: ArrayList<Album> = ArrayList()

    /**
     * Row action callbacks set by the caller; each may be null, in which case that action does
     * nothing.
     */
    var onItemClick: ((Album) -> Unit)? = null
    var onItemLongClick: ((Album) -> Unit)? = null
    var onPlayClick: ((Album) -> Unit)? = null
    var onMoreClick: ((Album) -> Unit)? = null
    var onRetryDownloadClick: ((Album) -> Unit)? = null

    override fun getItemCount(): Int {
        return albums.size
    }

    /** Replaces all rows with [list]. */
    fun submitList(list: List<Album>) {
        // addAll copies the elements, so later changes to the passed list don't reach the adapter;
        // notifyDataSetChanged then rebinds every row.
        albums.clear()
        albums.addAll(list)
        notifyDataSetChanged()
    }

    /** Replaces the row of the same album id; an album not listed is ignored. */
    fun updateAlbum(album: Album) {
        // indexOfFirst yields -1 when no row has the id, so nothing changes in that case.
        val index = albums.indexOfFirst { it.albumId == album.albumId }
        if (index >= 0) {
            albums[index] = album
            notifyItemChanged(index)
        }
    }

    /** Puts a new album on top; an album already listed has its row refreshed instead. */
    fun addAlbum(album: Album) {
        val index = albums.indexOfFirst { it.albumId == album.albumId }
        if (index >= 0) {
            albums[index] = album
            notifyItemChanged(index)
        } else {
            // A new album goes to index 0, so the most recently added album is the top row.
            albums.add(0, album)
            notifyItemInserted(0)
        }
    }

    /** Removes the row of the same album id, if listed. */
    fun deleteAlbum(album: Album) {
        val index = albums.indexOfFirst { it.albumId == album.albumId }
        if (index >= 0) {
            albums.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val album = albums[position]
        // Only AlbumViewHolder rows are filled; onCreateViewHolder creates no other holder type.
        if (holder is AlbumViewHolder) {
            holder.album = album
            // drop subscriptions left from the album this holder showed before
            holder.disposables.clear()
            // listen for progress events of this holder's album
            val uploadEvents = EventBus.observe(AlbumUploadProgress::class.java)
            // AlbumProgressConsumer compares each event's albumId with the holder's current album,
            // so upload events for other albums are ignored.
            val uploadSubscription = uploadEvents.subscribe(AlbumProgressConsumer(holder), Functions.ON_ERROR_MISSING)

            val downloadEvents = EventBus.observe(AlbumDownloadProgress::class.java)
            val downloadSubscription = downloadEvents.subscribe(UploadStatusConsumer(holder), Functions.ON_ERROR_MISSING)

            // Both subscriptions go into the holder's disposables, which AlbumProgressConsumer
            // disposes once the upload finishes.
            holder.disposables.add(uploadSubscription)
            holder.disposables.add(downloadSubscription)


            val mediaCount = album.mediaAlbumCount
            val binding = holder.binding
            // Recycled views keep the previous album's state, so the progress frame and video
            // overlay start hidden and each branch below shows only what it needs.
            binding.frmUpload.visibility = View.GONE
            binding.lnVideoGradient.visibility = View.GONE
            binding.tvMediaTime.visibility = View.GONE
            // A failed album shows its last known progress with the error icon; counters that are
            // 0 fall back to the stored media counts.
            if (album.status == AlbumStatus.FAIL) {
                holder.setTitleCount(mediaCount)
                if (album.isDownloadAction) {
                    binding.frmUpload.visibility = View.VISIBLE
                    val localCount = album.downloadMediaAlbumCount
                    val uploadedCount = album.downloadedMediaAlbumCount
                    // Example: downloadingIndex 0, 3 of 10 media downloaded and percentDownload 0
                    // give 3/10 and (3f / 10 * 100).toInt() = 30. A localCount of 0 makes the
                    // float division NaN, and toInt turns NaN into 0.
                    val uploadingIndex = if (album.downloadingIndex == 0) uploadedCount else album.downloadingIndex
                    val uploadMediaCount = if (album.downloadMediaCount == 0) localCount else album.downloadMediaCount

                    holder.showProgress(uploadingIndex, uploadMediaCount, if (album.percentDownload == 0) (uploadedCount.toFloat() / localCount * 100).toInt() else album.percentDownload, true)
                } else if (album.isUploadAction) {
                    binding.frmUpload.visibility = View.VISIBLE
                    val localCount = album.localMediaAlbumCount
                    val uploadedCount = album.uploadedMediaAlbumCount
                    val uploadingIndex = if (album.uploadingIndex == 0) uploadedCount else album.uploadingIndex
                    val uploadMediaCount = if (album.uploadMediaCount == 0) localCount else album.uploadMediaCount

                    holder.showProgress(uploadingIndex, uploadMediaCount, if (album.percentUpload == 0) (uploadedCount.toFloat() / localCount * 100).toInt() else album.percentUpload, true)
                }
            } else if (album.isUploadAction && album.isUploading) {
                holder.setTitleCount(mediaCount)
                holder.showProgress(album.uploadingIndex, album.uploadMediaCount, album.percentUpload, false)
            } else if (album.isDownloadAction && album.isDownloading) {
                holder.setTitleCount(mediaCount)
                holder.showProgress(album.downloadingIndex, album.downloadMediaCount, album.percentDownload, false)
            } else {
                // Idle albums show only the count; the progress frame stays hidden from the reset
                // above.
                holder.setTitleCount(mediaCount)
            }

            binding.lnVideoGradient.visibility = View.GONE
            binding.tvMediaTime.visibility = View.GONE
            val imageAvatar = binding.imageAvatar
            val imageFirst = binding.imageFirst
            val imageSecond = binding.imageSecond
            val dividerTop = binding.vVideoGradient2
            val dividerBottom = binding.vVideoGradient3

            val ctx = imageAvatar.context
            binding.lnVideoGradient.visibility = View.GONE
            // Resource 0 clears any image left from a previous album, and each slot gets its own
            // placeholder color until a thumbnail loads.
            imageAvatar.setImageResource(0)
            imageAvatar.setBackgroundColor(ContextCompat.getColor(ctx, R.color.color_bg_album_1))

            dividerTop.visibility = View.GONE
            imageFirst.setImageResource(0)
            imageFirst.setBackgroundColor(ContextCompat.getColor(ctx, R.color.color_bg_album_2))

            dividerBottom.visibility = View.GONE
            imageSecond.setImageResource(0)
            imageSecond.setBackgroundColor(ContextCompat.getColor(ctx, R.color.color_bg_album_3))

            // Position in the ordered media picks the slot: 0 is the large avatar with the video
            // duration, and 1 and 2 are the smaller images. Media after the third are not shown,
            // and media without an image source or mediaRefKey leave their slot as a placeholder.
            val albums = holder.album?.getMediaAlbumsWithOrder()
            if (albums != null) {
                for ((position1, albumFirst) in albums.withIndex()) {

                    val mediaSource = if (albumFirst.imageSource == null) "" else albumFirst.imageSource!!
                    if (mediaSource.isNotEmpty()) {
                        if (albumFirst.mediaRefKey != null && albumFirst.mediaRefKey!!.isNotEmpty()) {
                            when (position1) {

                                0 -> {
                                    AlbumViewHolder.bindMediaThumb(binding.lnVideoGradient, binding.tvMediaTime, albumFirst)
                                    ImageUtils.loadImageWithSize(imageAvatar, mediaSource, 0)
                                }
                                1 -> {
                                    AlbumViewHolder.bindMediaThumb(dividerTop, null, albumFirst)
                                    ImageUtils.loadImageWithSize(imageFirst, mediaSource, 0)
                                }
                                2 -> {
                                    AlbumViewHolder.bindMediaThumb(dividerBottom, null, albumFirst)
                                    ImageUtils.loadImageWithSize(imageSecond, mediaSource, 0)
                                }
                            }
                        }
                    }
                }
            }

            binding.textFirst.text = album.albumName

            val onItemClick = AlbumClickListener(album, holder)
            binding.root.setOnClickListener(onItemClick)

            val onActionClick = AlbumActionClickListener(album, holder)
            binding.frameRoot.setOnClickListener(onActionClick)

            // Each lambda reads the adapter's property when invoked, not when bound, so callbacks
            // assigned after binding still take effect.
            holder.onItemClick = { this.onItemClick?.invoke(it) }
            holder.onItemLongClick = { onItemLongClick?.invoke(it) }
            holder.onPlayClick = { onPlayClick?.invoke(it) }
            holder.onMoreClick = { onMoreClick?.invoke(it) }
            holder.onRetryDownloadClick = { onRetryDownloadClick?.invoke(it) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding = DataBindingUtil.inflate<ProgressItemBinding>(inflater, R.layout.item_album_list, parent, false)
        return AlbumViewHolder(binding)
    }
}
