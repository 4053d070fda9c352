package app.sharedmedia

import gochat.thai.app.presentation.profile.shared_content.content.SharedContentMediaFragment

/**
 * Passes a list of media reference keys from [SharedContentMediaViewModel]
 * to the fragment's adapter update.
 */
class MediaListConsumer<T>(private val fragment: SharedContentMediaFragment) : io.reactivex.functions.Consumer<List<String>> {
    /**
     * Forwards the list as is; each emission triggers one adapter update.
     */
    override fun accept(t: List<String>) { SharedContentMediaFragment.addItemsToAdapter(fragment, t) }
}
