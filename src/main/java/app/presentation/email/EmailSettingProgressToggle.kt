/*
 * Maps a boolean to showing the progress overlay on true or hiding it on false, on the receiver
 * cast to EmailSettingInfoActivity; any other receiver, including null, makes the cast throw.
 */
package app.presentation.email

import gochat.thai.app.presentation.base.ProgressActivity
import gochat.thai.app.presentation.me.email.EmailSettingInfoActivity

class EmailSettingProgressToggle(
    private val receiver: Any?
) : (Boolean) -> Unit {

    override fun invoke(showLoading: Boolean) {
        (this.receiver as EmailSettingInfoActivity).let { ref ->
            if (showLoading) {
                ProgressActivity.showProgress(ref)
            } else {
                ProgressActivity.hideProgress(ref)
            }
        }
    }
}
