/*
 * Koin definition that builds an AddressViewModel from the UserRepository resolved in the calling
 * scope and ignores the passed parameters.
 */
package app.di

import app.address.AddressViewModel
import app.user.UserRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProvideAddressViewModel : Function2<Scope, ParametersHolder, AddressViewModel> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): AddressViewModel {
        val userRepository = scope.get<UserRepository>()
        return AddressViewModel(userRepository)
    }
}
