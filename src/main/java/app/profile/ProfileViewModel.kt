/*
 * Holds user and contact repositories, a user preference, and a nullable currentUser that starts
 * as null.
 */
package app.profile

import androidx.lifecycle.ViewModel
import app.data.contact.ContactsRepository
import app.user.UserRepository
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.data.pref.UserPreference
import room.RoomRepository

/**
 * roomRepo is a bare constructor parameter rather than a property, so it is not kept after
 * construction.
 */
class ProfileViewModel(
    @JvmField
    val userRepo       : UserRepository,
    val userPreference : UserPreference,
    @JvmField
    val contactRepo    : ContactsRepository,
    roomRepo           : RoomRepository
) : ViewModel() {

    @JvmField
    var currentUser : User? = null
}
