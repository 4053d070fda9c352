package app.di

import app.presentation.listeners.ProfileRegisterViewModel
import app.user.UserRepository
import r20.a_2
import u20.c_2

/**
 * Builds ProfileRegisterViewModel from the UserRepository alone; p2 is not consulted.
 */
object StatusViewModelDefinition :
    Function2<c_2, a_2, ProfileRegisterViewModel> {
    override fun invoke(p1: c_2, p2: a_2): ProfileRegisterViewModel {
        return ProfileRegisterViewModel(
            userRepository = p1.a<UserRepository>(null, UserRepository::class, null)
        )
    }

}
