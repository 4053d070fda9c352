/*
 * Stores a new floor height on the fragment and applies it as the height of the lnFloorRvContent
 * view.
 */
package app.chatroom.actions

import app.databinding.ChatRoomBinding
import gochat.thai.app.presentation.chatroom.ChatRoomFragment

class SetFloorHeightAction  (val fragment: ChatRoomFragment): (Int) -> Unit  {

    override fun invoke(value: Int) {
        fragment.floorHeight = value
        (fragment.binding as ChatRoomBinding).apply {
            val view = lnFloorRvContent
            val layoutParams = view.layoutParams
            layoutParams.height = fragment.floorHeight
            // Assigning layoutParams back makes the view request a new layout.
            view.layoutParams = layoutParams
        }
    }

}
