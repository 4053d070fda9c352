package app.chat.share

import gochat.thai.app.presentation.chat.share.ShareMessagesFragment

// Shows the fragment's info dialog; the Int argument is ignored.
class ShareFragmentReloadAction(val fragment: ShareMessagesFragment) :
    Function1<Int, Unit> {
    /**
     * Behaves like ShareFragmentUpdateAction; the argument is never read.
     */
    override fun invoke(@Suppress("UNUSED_PARAMETER") unused: Int) {
        fragment.showAlertDialog()
    }
}
