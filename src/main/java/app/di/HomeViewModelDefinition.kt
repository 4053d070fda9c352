/*
 * Koin definition building MobileNumberSettingViewModel from AppPreferences, UserRepository and
 * AccountSettingRepository in scope p1; injection parameters are ignored.
 */
package app.di

import account.otp.AccountSettingRepository
import app.presentation.mobile.MobileNumberSettingViewModel
import app.storage.AppPreferences
import app.user.UserRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object HomeViewModelDefinition :
    Function2<Scope, ParametersHolder, MobileNumberSettingViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): MobileNumberSettingViewModel {
        // AppPreferences is passed as appSettings; a missing definition for any of the three makes
        // get throw before the view model exists.
        return MobileNumberSettingViewModel(
            appSettings = p1.get<AppPreferences>(),
            userRepo = p1.get<UserRepository>(),
            accRepo = p1.get<AccountSettingRepository>(),
        )
    }
}
