/*
 * Each invoke emits Unit into the view model's roomUpdate6Flow, suspending until emit returns.
 */
package gochat.thai.app.presentation.chatroom

class OnRoomUpdate6Continuation internal constructor(
    private val viewModel: ChatRoomViewModel,
) {
    @Throws(Throwable::class)
    suspend operator fun invoke() {
        viewModel.roomUpdate6Flow.emit(Unit)
    }
}
