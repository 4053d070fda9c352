/*
 * Pushes false to the loading subject when the destroyed message's reference key equals the view
 * model's queryText.
 */
package app.mediapreview

import app.event.MessageDestructDestroyEvent

fun DestroyMessageCoroutine(
    it: MessageDestructDestroyEvent,
    viewModel: DialogFullMediaPagerViewModel
) {
    if (it.message.referenceKey == viewModel.queryText) {
        viewModel.loadingSubject.onNext(false)
    }
}
