/*
 * Koin definition that builds a LocalStore from the Android context and the contact, UI text and
 * preference stores resolved in the scope.
 */
package app.di

import app.chat.realm.ContactStore
import app.storage.AppPreferences
import app.storage.UiTextStore
import local.LocalStore
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProvideLocalStoreSingle : Function2<Scope, ParametersHolder, LocalStore> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): LocalStore {
        // androidContext() throws if Koin was started without an Android context.
        return LocalStore(
            scope.androidContext(),
            scope.get<ContactStore>(),
            scope.get<UiTextStore>(),
            scope.get<AppPreferences>(),
        )
    }
}
