package app.di

import app.chat.realm.ContactStore
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** The device-contact Realm store (country list), one for the app. */
object ContactStoreDefinition : Function2<Scope, ParametersHolder, ContactStore> {
    override fun invoke(scope: Scope, params: ParametersHolder): ContactStore = ContactStore(scope.androidContext())
}
