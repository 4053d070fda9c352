package app.di

import account.otp.AccountSettingRepository
import app.account.remote.AccountSettingRemoteDataSource
import account.UserAccountManager
import app.userpref.UserPreferenceHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds AccountSettingRepository from a remote data source, a UserPreferenceHolder and a
 * UserAccountManager, taken from p1 in that order.
 */
object MediaSingleDefinition : Function2<Scope, ParametersHolder, AccountSettingRepository> {
    override fun invoke(p1: Scope, p2: ParametersHolder): AccountSettingRepository {
        return AccountSettingRepository(
            remoteSource = p1.get<AccountSettingRemoteDataSource>(),
            apiService = p1.get<UserPreferenceHolder>(),
            userStore = p1.get<UserAccountManager>()
        )
    }

}
