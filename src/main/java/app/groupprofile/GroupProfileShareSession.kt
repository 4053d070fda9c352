package app.groupprofile

import androidx.lifecycle.ViewModel
import room.RoomRepository

/**
 * A ViewModel with no members; the repository is only a constructor parameter.
 */
@ax.a_2
class GroupProfileShareSession(repo: RoomRepository): ViewModel()
