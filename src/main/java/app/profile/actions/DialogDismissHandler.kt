/*
 * A dialog callback that ignores the dialog it receives and sends the profile activity a back
 * press, which leaves the screen.
 */
package app.profile.actions

import androidx.fragment.app.DialogFragment
import gochat.thai.app.presentation.profile.UserProfileActivity

class DialogDismissHandler(private val activity: UserProfileActivity) : Function1<DialogFragment, kotlin.Unit> {
    override fun invoke(it: DialogFragment) {
        activity.onBackPressed()
    }

}
