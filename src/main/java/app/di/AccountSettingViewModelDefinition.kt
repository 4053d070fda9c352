/*
 * Each call to invoke builds a new AccountSettingViewModel. It passes UserPreference, the app.user
 * UserRepository, ContactsRepository and UserAccountManager in the constructor's order.
 */
package app.di

import accountsettings.AccountSettingViewModel
import app.data.contact.ContactsRepository
import app.user.UserRepository
import account.UserAccountManager
import gochat.thai.app.data.pref.UserPreference
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AccountSettingViewModelDefinition : Lambda<AccountSettingViewModel>(2), Function2<Scope, ParametersHolder, AccountSettingViewModel> {
    public override fun invoke(scope: Scope, params: ParametersHolder): AccountSettingViewModel {
        // The four lookups run left to right, and any type with no binding throws before the view
        // model exists.
        return AccountSettingViewModel(scope.get<UserPreference>(), scope.get<UserRepository>(), scope.get<ContactsRepository>(), scope.get<UserAccountManager>())
    }
}
