/*
 * A click listener that passes true to the fragment's lazyMediaState, whichever view was clicked.
 */
package app.chatroom.actions

import android.view.View
import gochat.thai.app.presentation.chatroom.ChatRoomFragment

class ShowToolsOnClick(private val fragment: ChatRoomFragment) : (View) -> Unit {
    override fun invoke(v: View) {
        fragment.lazyMediaState(true)
    }
}
