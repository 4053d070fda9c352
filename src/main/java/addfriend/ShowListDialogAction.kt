/*
 * Shows the given rooms through showRoomSnackbarDefaults inside the activity's coordinatorView.
 * rooms must be non-null and activity.binding must be a ContentListBinding, or the !! or the cast
 * throws.
 */
package addfriend

import app.databinding.ContentListBinding
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.contacts.add.AddFriendActivity
import app.callback.showRoomSnackbarDefaults

internal class ShowListDialogAction(private val activity: AddFriendActivity) : (List<Room>?) -> (Unit){
    override fun invoke(rooms: List<Room>?) {
        activity.supportFragmentManager.showRoomSnackbarDefaults( //fragment manager instance
                rooms!!,
                (activity.binding as ContentListBinding).coordinatorView, //container snackbar will show
                activity //reference to activity
        ).show()
    }
}
