/*
 * Starts or resumes video playback when the play control of a media view holder is tapped. It
 * clears the holder's ignore and ended flags and hides the play overlays. It then adjusts the
 * views for the player's current state and shows or hides the controller. Last, it calls play,
 * doing nothing with the player when it is null.
 */
package app.mediapreview;

import android.view.View;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;

import gochat.thai.app.presentation.dialog.dialog_preview.ContentClickListener;

import app.databinding.VideoPlayerBaseBinding;

public final class PlayerControlsClickListener implements View.OnClickListener {

    public final PlayerViewHolder controls;

    public final com.google.android.exoplayer2.ExoPlayer player;

    public PlayerControlsClickListener(com.google.android.exoplayer2.ExoPlayer player, PlayerViewHolder playerViewHolder) {
        this.controls = playerViewHolder;
        this.player = player;
    }

    @Override
    public final void onClick(View v) {
        PlayerViewHolder controls = this.controls;
        // Both flags are reset first, so state callbacks that follow the tap are no longer skipped
        // or treated as a finished playback.
        controls.setIgnoreNextState(false);
        controls.setPlaybackEnded(false);
        VideoPlayerBaseBinding binding = controls.getDataBinding();
        binding.playIcon.setVisibility(View.GONE);
        binding.frmPlayMedia.setVisibility(View.GONE);
        com.google.android.exoplayer2.ExoPlayer player = this.player;
        Integer state;
        if (player != null) {
            state = player.getPlaybackState();
        } else {
            state = null;
        }
        // States 1, 2 and 3 are ExoPlayer's IDLE, BUFFERING and READY. An idle player must be
        // prepared before play can load media. Buffering shows the spinner, and ready hides the
        // thumbnail.
        if (state != null && state.intValue() == 1) {
            player.prepare();
        } else if (state != null && state.intValue() == 2) {
            binding.progress.setVisibility(View.VISIBLE);
        } else if (state != null && state.intValue() == 3) {
            binding.thumbnail.setVisibility(View.GONE);
        }
        ContentClickListener listener = controls.contentClickListener;
        PlayerView playerView = binding.playerView;
        // The controller is shown only when the listener wants the action bar and the player is
        // ready or ended. In all other cases, including a null listener or player, it is hidden.
        if (listener != null && listener.isShowActionbar() && (player != null
                && player.getPlaybackState() == Player.STATE_READY
                || player != null && player.getPlaybackState() == Player.STATE_ENDED)) {
            playerView.showController();
        } else {
            playerView.hideController();
        }
        if (player != null) {
            // play is called after prepare in the idle case, so the player starts as soon as
            // loading finishes.
            player.play();
        }
    }
}
