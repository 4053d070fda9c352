/*
 * Reflects a friend operation's resource in the UI. Progress is always hidden first. Status
 * ordinals 2 and 5 show the download sheet with the 034 general dialog text, and ordinal 4 shows
 * progress again. Any other status leaves only the hide in effect.
 */
package app.contacts.friends

import app.download.DownloadUiUtils
import app.network.interceptor.Resource
import com.snocko.goochat.R
import gochat.thai.app.presentation.contacts.contacts_all.friends.FriendsFragment

/** Handles the progress and message dialog for friend operations. */
class FriendsStateHandler(val fragment: FriendsFragment) : (Resource<*>) -> Unit {

    override fun invoke(it: Resource<*>) {
        fragment.also { f ->
            f.hideProgress()
            when (it.status.ordinal) {
                2, 5 -> {
                    DownloadUiUtils.showDownloadSheet(
                        R.string.tag_general_dialog_034,
                        R.string.def_general_dialog_034,
                        f.childFragmentManager, null
                    )
                }

                4 -> {
                    f.showProgress()
                }

                else -> {
                }
            }
        }
    }
}
