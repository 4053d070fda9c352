package notelist;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.chatroom.mediapreview.MediaPreviewAdapter;

import app.signin.scroll.DelayedCallbackRunnable;

import gochat.thai.app.data.entity.realm.Note;

import kotlin.jvm.functions.Function2;

/**
 * Type 0 (Note constructor) reports a note click with TRUE. Type 1 (MediaViewHolder constructor)
 * toggles the holder's player.
 */
public final class MediaPlayClickListener implements View.OnClickListener {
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
                    MediaPreviewAdapter.MediaViewHolder holder = (MediaPreviewAdapter.MediaViewHolder) obj;
                    // 8 is View.GONE. The thumbnail is hidden on every toggle, both pause and
                    // play.
                    holder.binding.thumbnail.setVisibility(8);
                    com.google.android.exoplayer2.j_2 player = holder.player;
                    if (player != null && ((com.google.android.exoplayer2.d_2) player).B()) {
                        com.google.android.exoplayer2.j_2 currentPlayer = holder.player;
                        if (currentPlayer != null) {
                            ((com.google.android.exoplayer2.d_2) currentPlayer).b();
                        }
                    } else {
                        com.google.android.exoplayer2.j_2 currentPlayer = holder.player;
                        Integer state;
                        if (currentPlayer != null) {
                            // A null player leaves state null. Then only g() is skipped, and the
                            // delayed callback is still posted.
                            state = ((com.google.android.exoplayer2.k_2) currentPlayer).y();
                        } else {
                            state = null;
                        }
                        // Only state 1 calls f() before g(). The other states go straight on to
                        // g().
                        if (state == null || state.intValue() != 1) {
                            if ((state == null || state.intValue() != 2)
                                    && (state == null || state.intValue() != 4) && state != null) {
                                state.intValue();
                            }
                        } else {
                            com.google.android.exoplayer2.j_2 idlePlayer = holder.player;
                            if (idlePlayer != null) {
                                ((com.google.android.exoplayer2.k_2) idlePlayer).f();
                            }
                        }
                        com.google.android.exoplayer2.j_2 startingPlayer = holder.player;
                        if (startingPlayer != null) {
                            ((com.google.android.exoplayer2.d_2) startingPlayer).g();
                        }
                        // The callback runs on the main thread one second later. It is posted
                        // again on every play click, with no cancel.
                        new Handler(Looper.getMainLooper()).postDelayed(new DelayedCallbackRunnable(holder, 1, function2), 1000L);
                    }
                    return;
                }
        }
    }

    public MediaPlayClickListener(MediaPreviewAdapter.MediaViewHolder holder, Function2 function2) {
        this.type = 1;
        this.target = holder;
        this.callback = function2;
    }
}
