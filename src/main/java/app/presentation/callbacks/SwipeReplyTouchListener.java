/*
 * Touch handler on a swipeable chat item. When the finger lifts or the gesture is cancelled after
 * the item view has moved at least dpToPx(50) pixels sideways, it gives haptic feedback and asks
 * the SwipeToActionCallback's swipeAction to show a reply for the item's adapter position.
 */
package app.presentation.callbacks;

import kotlin.jvm.internal.Intrinsics;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SwipeReplyTouchListener implements View.OnTouchListener {
    public final SwipeToActionCallback callback;
    public final RecyclerView.ViewHolder viewHolder;

    public SwipeReplyTouchListener(SwipeToActionCallback swipeToActionCallback, RecyclerView.ViewHolder viewHolder) {
        this.callback = swipeToActionCallback;
        this.viewHolder = viewHolder;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        SwipeToActionCallback swipeToActionCallback = this.callback;
        Intrinsics.checkNotNullParameter(swipeToActionCallback, "this$0");
        RecyclerView.ViewHolder viewHolder = this.viewHolder;
        Intrinsics.checkNotNullParameter(viewHolder, "$viewHolder");
        // Each touch event first calls onBlockHideKeyboard on the state listener, if one is set.
        if (swipeToActionCallback.stateListener != null) {
            swipeToActionCallback.stateListener.onBlockHideKeyboard();
        }
        // skipSwipe is true only for ACTION_UP (1) and ACTION_CANCEL (3), so the next down or move
        // event sets it back to false.
        swipeToActionCallback.skipSwipe = motionEvent.getAction() == 1 || motionEvent.getAction() == 3;
        int actionMasked = motionEvent.getActionMasked();
        if (actionMasked == 1 || actionMasked == 3) {
            View itemView = swipeToActionCallback.itemView;
            if (itemView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mView");
                throw null;
            } else if (Math.abs(itemView.getTranslationX()) >= swipeToActionCallback.dpToPx(50)) {
                View swipedView = swipeToActionCallback.itemView;
                if (swipedView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mView");
                    throw null;
                }
                swipedView.performHapticFeedback(0);
                swipeToActionCallback.swipeAction.onShowReply(viewHolder.getBindingAdapterPosition());
            }
        }
        // Returns false so the event is not consumed here and the swipe handling still receives
        // it.
        return false;
    }
}
