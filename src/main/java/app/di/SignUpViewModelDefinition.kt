package app.di

import account.otp.AccountSettingRepository
import app.storage.AppPreferences
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import signup.SignUpViewModel

/**
 * The sign-up screen's view model: the account settings repository (for the sign-up OTP) and the
 * app preferences (for the default country), resolved by type.
 */
object SignUpViewModelDefinition : Function2<Scope, ParametersHolder, SignUpViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): SignUpViewModel =
        SignUpViewModel(scope.get<AccountSettingRepository>(), scope.get<AppPreferences>())
}
