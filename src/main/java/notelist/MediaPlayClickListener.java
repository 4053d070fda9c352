/*
 * Handles a click either on a note or on a video preview, chosen by which constructor built it.
 * The note form calls the callback with the note and TRUE. The video form hides the thumbnail,
 * then pauses the holder's player if it is playing. Otherwise it prepares an idle player and
 * starts it. One second later, on the main thread, it asks the holder to report the playing state
 * through the callback.
 */
package notelist;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.chatroom.mediapreview.MediaPreviewAdapter;

import com.google.android.exoplayer2.ExoPlayer;

import gochat.thai.app.data.entity.realm.Note;

import kotlin.jvm.functions.Function2;

public final class MediaPlayClickListener implements View.OnClickListener {
    /**
     * Set only by the constructors: 0 from the note constructor, 1 from the holder constructor.
     */
    public final int type;
    public final Object target;
    public final Function2 callback;

    public MediaPlayClickListener(Note note, Function2 function2) {
        this.type = 0;
        this.callback = function2;
        this.target = note;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        Function2 function2 = this.callback;
        Object obj = this.target;
        switch (type) {
            case 0:
                {
                    Note note = (Note) obj;
                    function2.invoke(note, Boolean.TRUE);
                    return;
                }
            default:
                {
                    // Toggles playback of the holder's player
                    MediaPreviewAdapter.ViewHolderVideo holder = (MediaPreviewAdapter.ViewHolderVideo) obj;
                    // The thumbnail is hidden on every video click, whether playback is then
                    // paused or started.
                    app.chatroom.mediapreview.PreviewBindingViewsKt.getThumbnailImage(holder.getBinding()).setVisibility(View.GONE);
                    ExoPlayer player = holder.getPlayer();
                    // A null player counts as not playing and goes to the start branch.
                    if (player != null && player.isPlaying()) {
                        ExoPlayer currentPlayer = holder.getPlayer();
                        if (currentPlayer != null) {
                            currentPlayer.pause();
                        }
                    } else {
                        ExoPlayer currentPlayer = holder.getPlayer();
                        Integer state;
                        if (currentPlayer != null) {
                            // A null player leaves state null. Then only play() is skipped, and the
                            // delayed callback is still posted.
                            state = currentPlayer.getPlaybackState();
                        } else {
                            state = null;
                        }
                        // Only state 1 (STATE_IDLE) calls prepare() before play(). The other states go straight on to
                        // play().
                        if (state == null || state.intValue() != 1) {
                            if ((state == null || state.intValue() != 2)
                                    && (state == null || state.intValue() != 4) && state != null) {
                                state.intValue();
                            }
                        } else {
                            ExoPlayer idlePlayer = holder.getPlayer();
                            if (idlePlayer != null) {
                                idlePlayer.prepare();
                            }
                        }
                        ExoPlayer startingPlayer = holder.getPlayer();
                        if (startingPlayer != null) {
                            startingPlayer.play();
                        }
                        // The delayed task is posted to the main looper with no handle kept, so it
                        // cannot be cancelled. A quick second click that pauses still gets this
                        // report of true a second later.
                        new Handler(Looper.getMainLooper()).postDelayed(() -> holder.invokeWithPlayingState(true, function2), 1000L);
                    }
                    return;
                }
        }
    }

    public MediaPlayClickListener(MediaPreviewAdapter.ViewHolderVideo holder, Function2 function2) {
        this.type = 1;
        this.target = holder;
        this.callback = function2;
    }
}
