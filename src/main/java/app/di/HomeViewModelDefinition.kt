package app.di

import account.otp.AccountSettingRepository
import app.presentation.mobile.MobileNumberSettingViewModel
import app.storage.AppPreferences
import app.user.UserRepository
import r20.a_2
import u20.c_2

    /**
     * Builds MobileNumberSettingViewModel; HomeViewModel itself comes from
     * SettingsViewModelDefinition2. All three dependencies come from p1.
     */
    object HomeViewModelDefinition :
        Function2<c_2, a_2, MobileNumberSettingViewModel> {
        override fun invoke(p1: c_2, p2: a_2): MobileNumberSettingViewModel {
            return MobileNumberSettingViewModel(
                appPreferences = p1.a<AppPreferences>(null, AppPreferences::class, null),
                userRepository = p1.a<UserRepository>(null, UserRepository::class, null),
                accountSettingRepo = p1.a<AccountSettingRepository>(null, AccountSettingRepository::class, null),
            )
        }
    }
