/*
 * Holds repositories, user preferences and mutable room state, with no methods; callers read and
 * write its fields directly.
 */
package app.groupchat.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import app.user.UserRepository
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.pref.UserPreference
import group.GroupRepository

class RoomViewModel(val application: Application, val userRepo: UserRepository, val mPref: UserPreference, val groupRepo: GroupRepository) :  ViewModel()  {
    @JvmField
    var isPinned: Boolean  = false
    @JvmField
    var currentRoom: Room? = null
    @JvmField
    var isBusy = false
}
