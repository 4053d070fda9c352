/*
 * Koin definition that assembles a UserAccountManager from the Android context, a UserRepository
 * and a UserPreference, all resolved from the scope, then set as fields on a no-argument instance.
 */
package app.di

import account.UserAccountManager
import android.content.Context
import app.chat.realm.UserRepository
import app.storage.AppPreferences
import gochat.thai.app.data.pref.UserPreference
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ContactRepositoryDefinition : Function2<Scope, ParametersHolder, UserAccountManager> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): UserAccountManager {

        // androidContext() throws unless Koin was started with an Android context, so this
        // definition only resolves inside an Android-started container.
        val context: Context = p1.androidContext()
        val realmHelper: UserRepository =
            p1.get<UserRepository>()
        val preference: UserPreference =
            p1.get<UserPreference>()

        val appPreferences: AppPreferences =
            p1.get<AppPreferences>()


        // UserAccountManager takes its three collaborators by field.
        return UserAccountManager().apply {
            this.context = context
            this.realmHelper = realmHelper
            this.preference = preference
        }

    }
}
