/*
 * Finishes the activity hosting the incoming call fragment on each emission; does nothing once the
 * fragment has no activity.
 */
package app.call.ui

import gochat.thai.app.presentation.call.fragment.IncomingCallFragment

class IncomingCallFinishAction(private val fragment: IncomingCallFragment) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        fragment.activity?.finish()
    }
}
