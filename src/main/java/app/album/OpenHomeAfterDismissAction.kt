/*
 * Dismisses the dialog first, then starts HomeActivity through startClearTop with the activity
 * this callback was built with.
 */
package app.album

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import gochat.thai.app.presentation.home.HomeActivity
import kotlin.jvm.internal.Lambda

class OpenHomeAfterDismissAction(private val activity: FragmentActivity) :
    Lambda<Unit>(1), (DialogFragment) -> Unit {

    override fun invoke(it: DialogFragment) {
        it.dismiss()
        HomeActivity.startClearTop(activity)
    }

}
