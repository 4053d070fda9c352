/*
 * Koin definition that builds a ChangeEmailViewModel from the UserRepository resolved in the scope
 * and ignores the passed parameters.
 */
package app.di

import app.presentation.email.ChangeEmailViewModel
import app.user.UserRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProvideChangeEmailViewModel : Function2<Scope, ParametersHolder, ChangeEmailViewModel> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): ChangeEmailViewModel {
        return ChangeEmailViewModel(
            scope.get<UserRepository>()
        )
    }
}
