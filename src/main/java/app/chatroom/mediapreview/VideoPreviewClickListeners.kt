package app.chatroom.mediapreview

import android.os.Handler
import android.os.Looper
import android.view.View
import com.google.android.exoplayer2.Player

/**
 * A tap on a preview video's surface or still frame: the preview's controls are shown or hidden
 * (the callback gets the play icon only while the video plays, as in
 * [MediaPreviewAdapter.ViewHolderVideo.invokeWithPlayingState]). The gallery pager's video rows
 * hand the same taps to their onPlayerClick.
 */
class VideoTapClickListener(
    private val holder: MediaPreviewAdapter.ViewHolderVideo,
    private val callback: (view: View?, playing: Boolean) -> Unit
) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.invokeWithPlayingState(false, callback)
    }
}

/**
 * The play/pause button of a preview video: a playing video pauses; otherwise the player is
 * prepared when idle and started, and one second later the callback runs with the play icon so it
 * can fade out while the video plays. The button itself is hidden on every press; the holder shows
 * it again with the pause or play icon when the playing state changes (onIsPlayingChanged).
 */
class VideoPlayClickListener(
    private val holder: MediaPreviewAdapter.ViewHolderVideo,
    private val callback: (view: View?, playing: Boolean) -> Unit
) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.binding.thumbnailImage.visibility = View.GONE
        val player = holder.player
        if (player != null && player.isPlaying) {
            player.pause()
        } else {
            if (player?.playbackState == Player.STATE_IDLE) {
                player.prepare()
            }
            player?.play()
            Handler(Looper.getMainLooper()).postDelayed({ holder.invokeWithPlayingState(true, callback) }, 1000L)
        }
    }
}
