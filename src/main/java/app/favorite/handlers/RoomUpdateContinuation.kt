package app.favorite.handlers

import app.event.RoomUpdateEvent
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body launched from [FavoriteViewModel]'s room update handling.
 * Forwards the updated room, paired with its update type, to the view
 * model's roomUpdateSubject.
 */
class RoomUpdateContinuation(
    val state: RoomUpdateEvent,
    val viewModel: FavoriteViewModel,
) : suspend (CoroutineScope) -> Unit {

    /** Push the non-null room (with its update type) onto the stream. */
    override suspend fun invoke(scope: CoroutineScope) {
        val room = state.room
        // Events with a null room are dropped, so nothing reaches roomUpdateSubject for them.
        room?.let {
            viewModel.roomUpdateSubject.onNext(Pair(it, state.updateType))
        }
    }
}
