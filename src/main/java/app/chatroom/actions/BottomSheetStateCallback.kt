/*
 * Forwards every state change of a bottom sheet to the chat room fragment's lazyMediaState; slide
 * progress is ignored.
 */
package app.chatroom.actions

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import gochat.thai.app.presentation.chatroom.ChatRoomFragment

class BottomSheetStateCallback(
    private val fragment: ChatRoomFragment
) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        fragment.lazyMediaState()
    }

    /**
     * Left empty, so dragging or settling offsets trigger nothing.
     */
    override fun onSlide(bottomSheet: View, slideOffset: Float) {

    }
}
