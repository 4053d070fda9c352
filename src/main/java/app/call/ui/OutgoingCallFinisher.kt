/*
 * Closes the hosting activity when signalled, and does nothing if the fragment has no activity.
 */
package app.call.ui

import gochat.thai.app.presentation.call.fragment.OutgoingCallFragment

internal class OutgoingCallFinisher(private val fragment: OutgoingCallFragment) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        fragment.activity?.finish()
    }
}
