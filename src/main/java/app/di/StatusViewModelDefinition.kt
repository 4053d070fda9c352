/*
 * Koin definition building ProfileRegisterViewModel with app.user.UserRepository from scope p1 as
 * its repository argument; the parameters p2 are unused.
 */
package app.di

import app.presentation.listeners.ProfileRegisterViewModel
import app.user.UserRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object StatusViewModelDefinition :
    Function2<Scope, ParametersHolder, ProfileRegisterViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ProfileRegisterViewModel {
        return ProfileRegisterViewModel(
            repository = p1.get<UserRepository>()
        )
    }

}
