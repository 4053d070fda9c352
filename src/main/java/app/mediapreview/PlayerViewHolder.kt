/*
 * A RecyclerView view holder that listens to an ExoPlayer and drives one video item's views from
 * playback callbacks: the frmPlayMedia overlay, progress, play icon, title and controller.
 * onIsPlayingChanged and onPlaybackStateChanged share the playPending flag. After an inline video
 * ends, it is rewound and playPending is set, so the next ready state is passed over and the play
 * icon stays. In fullscreen, an ended video restarts from the beginning unless the media's
 * disappear time is done, in which case onDisappear is called. The player, callbacks and media are
 * assigned from outside, and callbacks arrive only while this holder is registered as the player's
 * listener.
 */
package app.mediapreview

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.callback.ImageUtils
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import app.databinding.VideoPlayerBaseBinding
import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.presentation.dialog.dialog_preview.ContentClickListener
import java.util.Date

class PlayerViewHolder(
    val dataBinding: VideoPlayerBaseBinding,
    val isFullScreen: Boolean,
) : RecyclerView.ViewHolder(dataBinding.root), Player.Listener {

    /**
     * While this is null, every player?. call here does nothing, and state comparisons compare
     * against null.
     */
    var player: ExoPlayer? = null

    var playerView: com.google.android.exoplayer2.ui.PlayerControlView? = null

    var onPlayerClick: ((view: View?) -> Unit)? = null
    @JvmField
    var contentClickListener: ContentClickListener? = null
    var onError: (() -> Unit)? = null
    /**
     * Set when an ended inline video is rewound. The next ready state clears it without touching
     * the views, and so does a buffering state while the overlay is shown.
     */
    var playPending: Boolean = false
    var ignoreNextState: Boolean = false
    /**
     * Starts true, so a tap before any playback takes the idle branch of handleTap. It is set true
     * again at each end of playback.
     */
    var playbackEnded: Boolean = true

    var media: ResultMedia? = null
    var onDisappear: (() -> Unit)? = null
    /**
     * When true, updateDisappearState shows frameTop even for unavailable media.
     */
    var unavailableAllowed = false

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        // 3 = ready
        if (!isPlaying && player?.playbackState == Player.STATE_READY) {
            // A pause while ready shows the overlay inline and hides it in fullscreen.
            ImageUtils.setVisibleOrGone(dataBinding.frmPlayMedia, !isFullScreen)
            return
        }
        // 4 = ended
        if (player?.playbackState != Player.STATE_ENDED && !playPending) {
            dataBinding.frmPlayMedia.visibility = View.GONE
        }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        // Unless isPlaying is true or the overlay is hidden, states are not rendered. A buffering
        // callback still clears playPending.
        if ((player?.isPlaying == true || dataBinding.frmPlayMedia.visibility == View.GONE).not()) {
            if (playbackState == 2 && playPending) {
                playPending = false
            }
            return
        }
        val binding = dataBinding
        val fullscreen = isFullScreen
        when (playbackState) {
            // buffering
            2 -> {
                if (!playPending) {
                    binding.progress.visibility = View.VISIBLE
                }
            }

            // ready
            3 -> {
                // This ready state comes from the seekTo(1) after an inline end, so it is passed
                // over to keep the play icon shown.
                if (playPending) {
                    playPending = false
                    return
                }
                // The controller is shown only inline, and only when the listener reports the
                // action bar as shown.
                if (contentClickListener?.isShowActionbar() == true && !fullscreen) {
                    binding.playerView.showController()
                }
                binding.playIcon.visibility = View.GONE
                binding.progress.visibility = View.GONE
            }

            // ended
            4 -> {
                ignoreNextState = true
                ImageUtils.setVisibleOrGone(binding.frmPlayMedia, !fullscreen)
                binding.playerView.hideController()
                // Auto-play is turned off so the inline rewind below does not restart playback,
                // while fullscreen calls play() explicitly.
                player?.playWhenReady = false
                playbackEnded = true
                binding.title.visibility = View.VISIBLE
                if (fullscreen) {
                    // Fullscreen loops the video until the media's disappear time is done, and
                    // then hands off to onDisappear.
                    if (media?.isDisappearTimeDone == true) {
                        onDisappear?.invoke()
                    } else {
                        player?.seekTo(0L)
                        player?.play()
                    }
                } else {
                    // Inline playback rewinds to 1 ms and flags playPending, so the ready state
                    // that follows leaves the play icon and overlay in place.
                    playPending = true
                    player?.seekTo(1L)
                    binding.playIcon.visibility = View.VISIBLE
                }
            }

            // idle
            1 -> {
                binding.progress.visibility = View.GONE
                ImageUtils.setVisibleOrGone(binding.frmPlayMedia, !fullscreen)
            }
        }
    }

    /**
     * Errors are only forwarded to onError, and no views change here.
     */
    override fun onPlayerError(error: PlaybackException) {
        onError?.invoke()
    }

    /**
     * When the player is idle or playback has ended, this passes null instead of the controller
     * view and hides the controller. Otherwise it hands playerView to onPlayerClick.
     */
    fun handleTap() {
        // 1 = idle
        if (player?.playbackState == Player.STATE_IDLE || playbackEnded) {
            onPlayerClick?.invoke(null)
            dataBinding.playerView.hideController()
        } else {
            onPlayerClick?.invoke(playerView)
        }
    }

    /**
     * A message with a disappear time shows controls only once that time is done. Without one,
     * unavailable media shows controls unless unavailableAllowed is set. Every other case shows
     * frameTop instead.
     */
    fun updateDisappearState() {
        val date: Date? = media?.msgDisappearTime
        if (date != null) {
            if (media?.isDisappearTimeDone == true) {
                dataBinding.frameTop.visibility = View.GONE
                dataBinding.controls.visibility = View.VISIBLE
            } else {
                dataBinding.frameTop.visibility = View.VISIBLE
                dataBinding.controls.visibility = View.GONE
            }
        } else if (media?.isMediaUnavailable == true && !unavailableAllowed) {
            dataBinding.frameTop.visibility = View.GONE
            dataBinding.controls.visibility = View.VISIBLE
        } else {
            dataBinding.frameTop.visibility = View.VISIBLE
            dataBinding.controls.visibility = View.GONE
        }
    }

    companion object {
        const val STATE_IDLE = 0
    }

}
