/*
 * Callback for a Unit event that clears linkOpened so LinkOpenHandler will open the next tapped
 * link.
 */
package app.profile2

import gochat.thai.app.presentation.profile.shared_content.link.SharedContentLinkFragment

class LoadingFlagResetHandler(private val fragment: SharedContentLinkFragment) : (Unit) -> Unit {
    override fun invoke(item: Unit) {
        fragment.getState().linkOpened = false
    }
}
