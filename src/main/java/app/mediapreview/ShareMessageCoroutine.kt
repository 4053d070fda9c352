/*
 * Publishes the share event's rooms to the view model's roomsSubject.
 */
package app.mediapreview

import app.event.ShareMessagesEvent

fun ShareMessageCoroutine(
    it: ShareMessagesEvent,
    viewModel: DialogFullMediaPagerViewModel
) {
    viewModel.roomsSubject.onNext(it.rooms)
}
