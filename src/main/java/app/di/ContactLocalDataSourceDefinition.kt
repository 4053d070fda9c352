/*
 * Assembles a ContactLocalDataSource from the registered Android context plus seven scope
 * bindings. These are passed in constructor order: Application, UserRepository, UserPreference,
 * AppPreferences, ContactStore, RoomRepository and MemberRepository.
 */
package app.di

import android.app.Application
import app.chat.realm.ContactStore
import app.chat.realm.MemberRepository
import app.chat.realm.RoomRepository
import app.chat.realm.UserRepository
import app.contact.local.ContactLocalDataSource
import app.storage.AppPreferences
import gochat.thai.app.data.pref.UserPreference
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ContactLocalDataSourceDefinition : Lambda<ContactLocalDataSource>(2), Function2<Scope, ParametersHolder, ContactLocalDataSource> {
    /**
     * The UserRepository, RoomRepository and MemberRepository requested here are the
     * app.chat.realm types. Other definitions that bind a UserRepository from app.user do not
     * satisfy this lookup.
     */
    public override fun invoke(scope: Scope, params: ParametersHolder): ContactLocalDataSource =
            ContactLocalDataSource(scope.androidContext(), scope.get<Application>(), scope.get<UserRepository>(),
            scope.get<UserPreference>(), scope.get<AppPreferences>(), scope.get<ContactStore>(),
            scope.get<RoomRepository>(), scope.get<MemberRepository>())
}
