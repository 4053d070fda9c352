/*
 * Builds an OtpViewModel from five scope bindings in constructor order: UiTextStore,
 * AccountSettingRepository, the app.user UserRepository, UserPreference and GalteTixRepository.
 */
package app.di

import account.otp.AccountSettingRepository
import app.auth.otp.OtpViewModel
import app.storage.UiTextStore
import app.user.UserRepository
import gochat.thai.app.data.pref.UserPreference
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import galtetix.GalteTixRepository

class OtpViewModelDefinition : Lambda<OtpViewModel>(2), Function2<Scope, ParametersHolder, OtpViewModel> {
    /**
     * UiTextStoreDefinition returns the UiTextStore type requested here, and that definition needs
     * an androidContext.
     */
    public override fun invoke(scope: Scope, params: ParametersHolder): OtpViewModel =
            OtpViewModel(scope.get<UiTextStore>(), scope.get<AccountSettingRepository>(), scope.get<UserRepository>(),
            scope.get<UserPreference>(), scope.get<GalteTixRepository>())
}
