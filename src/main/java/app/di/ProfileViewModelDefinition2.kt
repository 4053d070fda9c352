package app.di

import app.data.contact.ContactsRepository
import app.profile.ProfileViewModel
import app.user.UserRepository
import gochat.thai.app.data.pref.UserPreference
import r20.a_2
import room.RoomRepository
import u20.c_2

/**
 * Builds ProfileViewModel from four values taken from p1 in the written order; p2 is never read.
 */
object ProfileViewModelDefinition2 : Function2<c_2, a_2, ProfileViewModel> {
    override fun invoke(p1: c_2, p2: a_2): ProfileViewModel {
        return ProfileViewModel(
            userRepository = p1.a<UserRepository>(null, UserRepository::class, null),
            userPreference = p1.a<UserPreference>(null, UserPreference::class, null),
            contactRepository = p1.a<ContactsRepository>(null, ContactsRepository::class, null),
            roomRepository = p1.a<RoomRepository>(null, RoomRepository::class, null),
        )
    }

}
