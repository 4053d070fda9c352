package app.di

import account.otp.AccountSettingRepository
import app.account.remote.AccountSettingRemoteDataSource
import account.UserAccountManager
import app.userpref.UserPreferenceHolder
import r20.a_2
import u20.c_2

/**
 * Builds AccountSettingRepository from a remote data source, a UserPreferenceHolder and a
 * UserAccountManager, taken from p1 in that order.
 */
object MediaSingleDefinition : Function2<c_2, a_2, AccountSettingRepository> {
    override fun invoke(p1: c_2, p2: a_2): AccountSettingRepository {
        return AccountSettingRepository(
            remoteDataSource = p1.a<AccountSettingRemoteDataSource>(null, AccountSettingRemoteDataSource::class, null),
            userPreferenceHolder = p1.a<UserPreferenceHolder>(null, UserPreferenceHolder::class, null),
            userAccountManager = p1.a<UserAccountManager>(null, UserAccountManager::class, null)
        )
    }

}
