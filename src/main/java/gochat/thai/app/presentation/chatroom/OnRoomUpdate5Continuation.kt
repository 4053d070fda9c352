/*
 * Each invoke emits Unit into the view model's roomUpdate5Flow, suspending until emit returns.
 */
package gochat.thai.app.presentation.chatroom

class OnRoomUpdate5Continuation internal constructor(
    private val viewModel: ChatRoomViewModel,
) {
    @Throws(Throwable::class)
    suspend operator fun invoke() {
        viewModel.roomUpdate5Flow.emit(Unit)
    }
}
