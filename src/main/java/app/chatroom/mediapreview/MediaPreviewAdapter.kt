/*
 * Shows media as full previews: images load into a photo view, while each video gets one
 * ExoPlayer, made on its first bind and kept in players under the media id together with the
 * holder last bound for it. The video holder listens to its player and switches the progress bar,
 * play/pause still, overlay and an unavailable state to match playback. Taps reach onPlayerClick
 * through wrapping click listeners. releasePlayerAt pauses and stops a position's player without
 * releasing it, so a later bind reuses the same player. getCheckedItems returns the selected items
 * ordered by MediaOrderComparator.
 */
package app.chatroom.mediapreview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.callback.isValidIndex
import app.callback.loadImageNoCache
import app.chat.Media
import app.model.MediaKind
import app.ui.click.GroupMemberClickListener
import app.ui.click.MenuClickListener
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.snocko.goochat.R
import app.databinding.PhotoViewBinding
import app.databinding.VideoPlayerBinding2
import notelist.MediaPlayClickListener

class MediaPreviewAdapter(
    val context: Context,
    @JvmField
    val items: ArrayList<Media>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** items under the name the Java preview handlers read; the same list, as items never changes. */
    @JvmField
    val mediaList: ArrayList<Media> = items

    /**
     * Receives the tapped view, or null, and a playing flag; image taps pass (null, false), and
     * video taps cancel the view's running animation before forwarding.
     */
    var onPlayerClick: ((holder: View?, playing: Boolean) -> Unit)? = null
    var onDismiss: (() -> Unit)? = null
    /**
     * Holds one entry per media id, added on first bind and not removed in this adapter, so a
     * video keeps a single ExoPlayer across rebinds; image entries hold a null player.
     */
    @JvmField
    val players = hashMapOf<String, DataMediaPreviewItem>()

    /**
     * Returns an empty list when nothing is selected.
     */
    fun getCheckedItems(): List<Media> {
        val checkedList = items.filter { it.isSelected }
        return checkedList.sortedWith(MediaOrderComparator()).toMutableList()
    }

    /**
     * Skips out-of-range positions and media never bound. Otherwise it pauses, seeks to 1 ms and
     * stops the player but leaves it in players, so the next bind of that id reuses it.
     */
    fun releasePlayerAt(position: Int) {
        if (position.isValidIndex(items)) {
            val item = items[position]
            if (players.containsKey(item.id)) {
                val player = players[item.id]?.player
                player?.playWhenReady = false
                player?.seekTo(1)
                player?.stop()
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    // Images use view type 1, videos view type 0
    override fun getItemViewType(position: Int): Int {
        // Any mimeType other than MediaKind.IMAGE is bound as a video.
        return if (items[position].mimeType == MediaKind.IMAGE) 1 else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // Only the first bind of an id creates its entry; later binds just record the new holder,
        // so the player outlives recycled views.
        if (!players.containsKey(item.id)) {
            // A null originUriPath becomes an empty URI, and this bind never calls prepare on the
            // new player.
            val player = if (item.mimeType == MediaKind.IMAGE) null else ExoPlayer.Builder(context).build().apply {
                setMediaItem(MediaItem.fromUri(item.originUriPath ?: ""))
            }
            players[item.id] = DataMediaPreviewItem(holder, player)
        } else {
            players[item.id]?.holder = holder
        }
        if(holder is ViewHolderImage) {
            val img = items[position]
            val re: () -> Unit = { onPlayerClick?.invoke(null, false) }
            holder.item = img
            holder.binding.apply {
                ivImagePreview.loadImageNoCache(img.originUriPath ?: "")
                ivImagePreview.setOnClickListener(MenuClickListener(2, re))
            }
        } else if(holder is ViewHolderVideo) {
            val blp = items[position]
            val pl = players[item.id]?.player
            val rePlaying: (holder: View?, playing: Boolean) -> Unit = { it, playing ->
                it?.animate()?.cancel()
                onPlayerClick?.invoke(it, playing)
            }
            holder.binding.apply {
                duration.text = blp.formatDuration()
                duration.isVisible = true
                thumbnailImage.setBackgroundResource(R.drawable.ic_play)
                // Detaches the holder from the player it last served before attaching the new one,
                // so a recycled holder stops reacting to another item's playback.
                holder.player?.removeListener(holder)
                pl?.addListener(holder)
                videoLayout.isVisible = true
                reply.isVisible = true
                playerView.player = pl
                holder.player = pl
                holder.item = blp

                // The built-in controller stays off; play, pause and taps go through the click
                // listeners set below.
                playerView.useController = false
                playerView.hideController()
                playerView.controllerAutoShow = false
                iconImage.isVisible = true
                // The still uses imagePreview when it has text and falls back to the source path
                // otherwise.
                if (blp.imagePreview.isNullOrEmpty()) {
                    iconImage.loadImageNoCache(blp.originUriPath ?: "")
                } else iconImage.loadImageNoCache(blp.imagePreview ?: "")
                coreLayout.setOnClickListener(GroupMemberClickListener(1, rePlaying))
                playerView.setOnClickListener(VideoTapClickListener(holder, rePlaying))
                iconImage.setOnClickListener(VideoTapClickListener(holder, rePlaying))
                thumbnailImage.setOnClickListener(VideoPlayClickListener(holder, rePlaying))
                // Reapplies the unavailable state, since a recycled holder may still show the
                // previous item's reply/vour visibility.
                holder.refreshLoadingState()
            }
            val dismiss: () -> Unit = { onDismiss?.invoke() }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType 1 inflates the image layout; every other value inflates the video layout.
        return if (viewType == 1) ViewHolderImage(
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.item_media_all_image_preview,
                parent,
                false
            )
        ) else ViewHolderVideo(
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.item_media_all_video_preview,
                parent,
                false
            )
        )
    }

    class ViewHolderImage(val binding: PhotoViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        var item: Media? = null

        companion object {
            const val defaultValue = 0
        }
    }

    class ViewHolderVideo(val binding: VideoPlayerBinding2) :
        RecyclerView.ViewHolder(binding.root),
        Player.Listener {

        var player: ExoPlayer? = null
        var item: Media? = null
        /**
         * Set when playback ends. While it is true, BUFFERING does not show the progress bar, and
         * the next READY only clears it instead of hiding the still; for example ENDED, BUFFERING,
         * READY leaves the icon shown, and a second READY hides it.
         */
        private var wasBuffering = false

        companion object {
            const val defaultValue = 0
        }

        override fun onPlaybackStateChanged(state: Int) {
            val playerView = binding
            when (state) {
                Player.STATE_IDLE -> {
                    playerView.progressBar.isVisible = false
                }

                Player.STATE_BUFFERING -> {
                    if (!wasBuffering)
                         playerView.progressBar.isVisible = true
                }

                Player.STATE_READY -> {
                    if (wasBuffering)
                        wasBuffering = false
                    else {
                        playerView.iconImage.isVisible = false
                        playerView.progressBar.isVisible = false
                    }
                }

                // On end it shows the play still and sets wasBuffering, then seeks to 1 ms and
                // stops, so replay starts from that position.
                Player.STATE_ENDED -> {
                    showThumbnail()
                    wasBuffering = true
                    player?.seekTo(1)
                    player?.stop()
                }

                else -> {}
            }
        }

        /**
         * Releases the player and marks the media unavailable so refreshLoadingState hides reply
         * and shows vour; the released player stays in the adapter's players map.
         */
        override fun onPlayerError(error: PlaybackException) {
            player?.release()
            item?.isUnavailable = true
            refreshLoadingState()
        }

        /**
         * Each change cancels any fade on the still and restores full opacity; playing shows the
         * pause icon without the overlay, otherwise the play icon with the overlay.
         */
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            val thumbnailImage = binding.thumbnailImage
            thumbnailImage.animate()?.cancel()
            thumbnailImage.alpha = 1f
            thumbnailImage.isVisible = true
            if (isPlaying) {
                thumbnailImage.setBackgroundResource(R.drawable.ic_pause)
                binding.overlayView.isVisible = false
            } else {
                thumbnailImage.setBackgroundResource(R.drawable.ic_play)
                binding.overlayView.isVisible = true
            }
        }

        fun showThumbnail() {
            val thumbnailImage = binding.thumbnailImage
            thumbnailImage.animate()?.cancel()
            thumbnailImage.alpha = 1f
            thumbnailImage.isVisible = true
            binding.duration.isVisible = true
            thumbnailImage.setBackgroundResource(R.drawable.ic_play)
            binding.overlayView.isVisible = true
        }

        /**
         * Passes thumbnailImage only while the player is playing, else null; playing is forwarded
         * unchanged.
         */
        fun invokeWithPlayingState(playing: Boolean, callback: (view: View?, playing: Boolean) -> Unit) {
            if (player?.isPlaying == true) {
                callback(binding.thumbnailImage, playing)
            } else callback(null, playing)
        }

        /**
         * An unavailable item hides reply and shows vour; any other item, or none, does the
         * reverse.
         */
        fun refreshLoadingState() {
            val item = item
            val binding = binding
            if (item?.isUnavailable == true) {
                binding.reply.isVisible = false
                binding.vour.isVisible = true
            } else {
                binding.reply.isVisible = true
                binding.vour.isVisible = false
            }
        }
    }

    /**
     * holder is var so a rebind can point the entry at its new view; the player is fixed for the
     * entry's life.
     */
    data class DataMediaPreviewItem(
        var holder: RecyclerView.ViewHolder? = null,
        @JvmField
        val player: ExoPlayer? = null,
    )
}
