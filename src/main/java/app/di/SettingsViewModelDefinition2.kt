package app.di

import gochat.thai.app.data.pref.UserPreference
import home.HomeViewModel
import room.RoomRepository
import r20.a_2
import u20.c_2

object SettingsViewModelDefinition2 : Function2<c_2, a_2, HomeViewModel> {
    override fun invoke(p1: c_2, p2: a_2): HomeViewModel {
        // Arguments are positional here, so their order must match HomeViewModel's constructor:
        // preference first, then room.
        return HomeViewModel(
            p1.a<UserPreference>(null, UserPreference::class, null),
            p1.a<RoomRepository>(null, RoomRepository::class, null)
        )
    }

}
