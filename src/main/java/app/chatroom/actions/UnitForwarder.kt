/*
 * Flow collector that passes each Unit it receives straight to the chat fragment's onUnitEmitted.
 */
package app.chatroom.actions

import gochat.thai.app.presentation.chatroom.ChatRoomFragment
import kotlinx.coroutines.flow.FlowCollector

class UnitForwarder(
    private val chatFragment: ChatRoomFragment
) : FlowCollector<Unit> {

    override suspend fun emit(unit: Unit) {
        chatFragment.onUnitEmitted(unit)
    }
}
