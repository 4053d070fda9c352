/*
 * Puts a new VideoCallFragment into the call screen's fragment container, replacing any fragment
 * that was there.
 */
package app.presentation.call

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.snocko.goochat.R
import gochat.thai.app.presentation.call.CallActivity
import gochat.thai.app.presentation.call.fragment.VideoCallFragment

class ShowVideoCallLambda(private val activity: CallActivity) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        val fm: FragmentManager = activity.supportFragmentManager
        val transaction: FragmentTransaction = fm.beginTransaction()
        transaction.replace(R.id.fragment_container, VideoCallFragment())
        // Committing with state loss allowed means no exception after state is saved, but the
        // change may be lost if the activity is later restored.
        transaction.commitAllowingStateLoss()
    }
}
