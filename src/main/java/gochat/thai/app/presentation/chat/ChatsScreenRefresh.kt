package gochat.thai.app.presentation.chat

/**
 * Reloads what the chat list screen shows beside its pages: a new contact-list load (whose result
 * sets the search bar's visibility through ChatsListStateHandler), and the search bar as it stands.
 */
fun ChatsFragment.refreshScreen() {
    viewModel.refreshTrigger.value = Unit
    updateSearchVisibility()
}
