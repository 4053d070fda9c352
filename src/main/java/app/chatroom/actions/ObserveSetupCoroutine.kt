/*
 * Suspending fragment extension whose only step is calling updateUi.
 */
package app.chatroom.actions

import gochat.thai.app.presentation.chatroom.ChatRoomFragment

internal suspend fun ChatRoomFragment.observeSetupCoroutine() {
    updateUi()
}
