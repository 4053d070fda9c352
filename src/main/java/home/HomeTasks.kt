package home

/**
 * Run once a burst of room list updates has settled (HomeViewModel posts it 200 ms after the last
 * update): the unread count behind searchResults is read again.
 */
class RoomCountCheck(private val viewModel: HomeViewModel) : Runnable {
    override fun run() {
        viewModel.roomQuery.value = Unit
    }
}

/** Asks the home pages to reload their lists, through refreshSignal. */
class ReloadPagesTask(private val viewModel: HomeViewModel) : Runnable {
    override fun run() {
        viewModel.refreshSignal.onNext(Unit)
    }
}
