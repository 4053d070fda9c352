package app.di

import app.profile.UserSessionViewModel
import app.user.UserRepository
import gochat.thai.app.data.pref.UserPreference
import r20.a_2
import u20.c_2

/**
 * Builds UserSessionViewModel from UserRepository and UserPreference, in that order; p2 is never
 * read here.
 */
object ProfileSettingsViewModelDefinition : Function2<c_2, a_2, UserSessionViewModel> {
    override fun invoke(p1: c_2, p2: a_2): UserSessionViewModel {
        return UserSessionViewModel(
            userRepository = p1.a<UserRepository>(null, UserRepository::class, null),
            userPreference = p1.a<UserPreference>(null, UserPreference::class, null),
        )
    }

}
