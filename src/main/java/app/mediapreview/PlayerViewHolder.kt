package app.mediapreview

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.callback.ImageUtils
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.d_2
import com.google.android.exoplayer2.j_2
import com.google.android.exoplayer2.k_2
import com.google.android.exoplayer2.ui.b_2
import com.google.android.exoplayer2.w_2
import app.databinding.VideoPlayerBaseBinding
import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.presentation.dialog.dialog_preview.ContentClickListener
import java.util.Date

/**
 * Binds one video page. The player callbacks below drive the play overlay (frmPlayMedia), the
 * spinner and the play icon.
 */
class PlayerViewHolder(
    val dataBinding: VideoPlayerBaseBinding,
    val isFullScreen: Boolean,
) : RecyclerView.ViewHolder(dataBinding.root), w_2.c_2 {

    var player: j_2? = null

    var playerView: b_2? = null

    var onPlayerClick: ((view: View?) -> Unit)? = null
    var contentClickListener: ContentClickListener? = null
    var onError: (() -> Unit)? = null
    /**
     * Set when a non-fullscreen clip ends. The next buffering or ready callback clears it instead
     * of hiding the play icon or the overlay.
     */
    var playPending: Boolean = false
    var ignoreNextState: Boolean = false
    /**
     * Starts true, so a tap before any playback passes null to onPlayerClick.
     */
    var playbackEnded: Boolean = true

    var media: ResultMedia? = null
    var onDisappear: (() -> Unit)? = null
    var unavailableAllowed = false

    /**
     * With no player the state checks fail, so the overlay is hidden unless playPending is set.
     */
    override fun m0(isPlaying: Boolean) {
        // 3 = ready
        if (!isPlaying && (player as k_2?)?.y() == 3) {
            ImageUtils.setVisibleOrGone(dataBinding.frmPlayMedia, !isFullScreen)
            return
        }
        // 4 = ended
        if ((player as k_2?)?.y() != 4 && !playPending) {
            dataBinding.frmPlayMedia.visibility = View.GONE
        }
    }

    override fun G(playbackState: Int) {
        // Unless B() returns true or the overlay is hidden, states are not rendered. A buffering
        // callback still clears playPending.
        if (((player as d_2?)?.B() == true || dataBinding.frmPlayMedia.visibility == View.GONE).not()) {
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
                if (playPending) {
                    playPending = false
                    return
                }
                if (contentClickListener?.isShowActionbar() == true && !fullscreen) {
                    binding.playerView.g(binding.playerView.f())
                }
                binding.playIcon.visibility = View.GONE
                binding.progress.visibility = View.GONE
            }

            // ended
            4 -> {
                ignoreNextState = true
                ImageUtils.setVisibleOrGone(binding.frmPlayMedia, !fullscreen)
                binding.playerView.b()
                (player as k_2?)?.p0(false)
                playbackEnded = true
                binding.title.visibility = View.VISIBLE
                if (fullscreen) {
                    // In fullscreen, a finished clip whose disappear time is done is closed
                    // through onDisappear.
                    if (media?.isDisappearTimeDone() == true) {
                        onDisappear?.invoke()
                    } else {
                        (player as d_2?)?.d(5, 0L)
                        (player as d_2?)?.g()
                    }
                } else {
                    // Keeps the play icon visible through the following buffering and ready
                    // callbacks.
                    playPending = true
                    (player as d_2?)?.d(5, 1L)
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

    override fun x(error: ExoPlaybackException) {
        onError?.invoke()
    }

    fun handleTap() {
        // 1 = idle
        if ((player as k_2?)?.y() == 1 || playbackEnded) {
            onPlayerClick?.invoke(null)
            dataBinding.playerView.b()
        } else {
            onPlayerClick?.invoke(playerView)
        }
    }

    /**
     * frameTop and controls are always set opposite. Controls show once the disappear time is
     * done, or for unavailable media when unavailableAllowed is false.
     */
    fun updateDisappearState() {
        val date: Date? = media?.getMsgDisappearTime()
        if (date != null) {
            if (media?.isDisappearTimeDone() == true) {
                dataBinding.frameTop.visibility = View.GONE
                dataBinding.controls.visibility = View.VISIBLE
            } else {
                dataBinding.frameTop.visibility = View.VISIBLE
                dataBinding.controls.visibility = View.GONE
            }
        } else if (media?.isMediaUnavailable() == true && !unavailableAllowed) {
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
