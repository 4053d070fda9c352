/*
 * Each invoke emits Unit into the view model's roomUpdate4Flow, suspending until emit returns.
 */
package gochat.thai.app.presentation.chatroom

class OnRoomUpdate4Continuation internal constructor(
    private val viewModel: ChatRoomViewModel,
) {
    @Throws(Throwable::class)
    suspend operator fun invoke() {
        viewModel.roomUpdate4Flow.emit(Unit)
    }
}
