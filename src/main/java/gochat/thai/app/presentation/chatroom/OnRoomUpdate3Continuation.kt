/*
 * Each invoke emits Unit into the view model's roomUpdate3Flow, suspending until emit returns.
 */
package gochat.thai.app.presentation.chatroom

class OnRoomUpdate3Continuation internal constructor(
    private val viewModel: ChatRoomViewModel,
) {
    @Throws(Throwable::class)
    suspend operator fun invoke() {
        viewModel.roomUpdate3Flow.emit(Unit)
    }
}
