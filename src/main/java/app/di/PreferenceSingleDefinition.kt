/*
 * Koin definition returning a UserPreferenceHolder whose userPreference is set to the
 * UserPreference from scope p1.
 */
package app.di

import org.koin.android.ext.koin.androidContext
import app.chat.realm.UserRepository
import app.storage.AppPreferences
import app.userpref.UserPreferenceHolder
import gochat.thai.app.data.pref.UserPreference
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PreferenceSingleDefinition :
    Function2<Scope, ParametersHolder, UserPreferenceHolder> {
    override fun invoke(p1: Scope, p2: ParametersHolder): UserPreferenceHolder {
        // Context and the other dependencies are resolved eagerly; only the preference is kept.
        p1.androidContext()
        // The discarded results still matter: if the Android context, UserRepository or
        // AppPreferences is missing, the call throws and no holder is built.
        p1.get<UserRepository>()
        val userPreference = p1.get<UserPreference>()
        p1.get<AppPreferences>()
        val userPreferenceHolder = UserPreferenceHolder()
        userPreferenceHolder.userPreference = userPreference
        return userPreferenceHolder
    }


}
