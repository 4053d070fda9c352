/*
 * A callback that shows the given strings as a list popup. The popup is anchored to the home
 * screen's coordinator view and uses the activity's fragment manager.
 */
package home

import app.callback.createListPopup
import app.databinding.BottomNavBinding
import gochat.thai.app.presentation.home.HomeActivity

class HomeListShower(private val homeActivity: HomeActivity) : Function1<List<String>, Unit> {
    override fun invoke(p1: List<String>) {
        val activity = homeActivity
        createListPopup(
            activity.supportFragmentManager,
            p1,
            (activity.binding as BottomNavBinding).coordinatorView,
            activity
        ).show()
    }
}
