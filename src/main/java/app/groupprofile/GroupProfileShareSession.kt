/*
 * A view model that takes a room repository but keeps no reference to it.
 */
package app.groupprofile

import androidx.lifecycle.ViewModel
import room.RoomRepository

class GroupProfileShareSession(repo: RoomRepository): ViewModel()
