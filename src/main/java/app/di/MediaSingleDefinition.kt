/*
 * Koin definition: invoke resolves three account-related dependencies in scope p1 and passes them
 * by name to the AccountSettingRepository constructor, ignoring p2.
 */
package app.di

import account.otp.AccountSettingRepository
import app.account.remote.AccountSettingRemoteDataSource
import account.UserAccountManager
import app.userpref.UserPreferenceHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds AccountSettingRepository from a UserPreferenceHolder, a remote data source and a
 * UserAccountManager, taken from p1.
 */
object MediaSingleDefinition : Function2<Scope, ParametersHolder, AccountSettingRepository> {
    override fun invoke(p1: Scope, p2: ParametersHolder): AccountSettingRepository {
        // Resolution runs in written order, UserPreferenceHolder first, so if it fails the other
        // two are never looked up.
        return AccountSettingRepository(
            userPreferenceHolder = p1.get<UserPreferenceHolder>(),
            remoteDataSource = p1.get<AccountSettingRemoteDataSource>(),
            userAccountManager = p1.get<UserAccountManager>()
        )
    }

}
