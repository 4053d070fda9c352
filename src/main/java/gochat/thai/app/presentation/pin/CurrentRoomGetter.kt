/*
 * Supplies the pin view model's current room, read fresh on each call rather than stored.
 */
package gochat.thai.app.presentation.pin

import gochat.thai.app.data.entity.realm.Room

class CurrentRoomGetter(
    private val viewModel: PinViewModel,
) :
    Function0<Room?> {
    override fun invoke(): Room? {
        return viewModel.room
    }
}
