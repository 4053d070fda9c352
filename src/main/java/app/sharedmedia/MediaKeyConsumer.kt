package app.sharedmedia

import gochat.thai.app.presentation.profile.shared_content.content.SharedContentMediaFragment

/**
 * Passes a single media key from [SharedContentMediaViewModel], wrapped
 * in a single-element list, to the fragment's adapter update.
 */
class MediaKeyConsumer<T>(private val fragment: SharedContentMediaFragment) : io.reactivex.functions.Consumer<String> {
    override fun accept(key: String) {
        // Wrapping the key lets single keys reuse the list-based adapter update.
        SharedContentMediaFragment.addItemsToAdapter(fragment, arrayListOf(key))
    }
}
