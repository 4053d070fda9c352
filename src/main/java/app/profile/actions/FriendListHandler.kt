/*
 * Turns a bound function reference into a one-argument callback. The receiver captured at
 * construction is the profile activity, and each call shows a room snackbar over that activity's
 * coordinator view.
 */
package app.profile.actions

import app.callback.showRoomSnackbarDefaults
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.profile.UserProfileActivity
import kotlin.jvm.internal.FunctionReference
import app.callback.ImageUtils

class FriendListHandler(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int)
    : FunctionReference(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    override fun invoke(t: Any?): Any? {
        // This cast is unchecked: an argument that is not a list throws ClassCastException, and
        // the element types are not checked here.
        val rooms = t as List<Room>
        val activity = this.receiver as UserProfileActivity
        ImageUtils.showRoomSnackbarDefaults(activity.supportFragmentManager, rooms,
            activity.binding.coordinatorView, activity).show()
        return Unit
    }

}
