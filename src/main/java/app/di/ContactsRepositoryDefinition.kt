/*
 * Builds the ContactsRepository from the Android context and four bindings. Other definitions here
 * return those types: ContactRemoteDataSource, ContactLocalDataSource and ChatRoomSender.
 */
package app.di

import android.content.Context
import app.chat2.ChatRoomSender
import app.contact.local.ContactLocalDataSource
import app.contact.remote.ContactRemoteDataSource
import app.data.contact.ContactsRepository
import account.UserAccountManager
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ContactsRepositoryDefinition : Lambda<ContactsRepository>(2), Function2<Scope, ParametersHolder, ContactsRepository> {
    public override fun invoke(scope: Scope, params: ParametersHolder): ContactsRepository {
        val context: Context = scope.androidContext()
        val remoteDataSource = scope.get<ContactRemoteDataSource>()
        val localDataSource = scope.get<ContactLocalDataSource>()
        val userAccountManager = scope.get<UserAccountManager>()
        val chatRoomSender = scope.get<ChatRoomSender>()
        // The values are resolved remote first but passed local first. The constructor order is
        // context, local, remote, chat sender, account manager, so swapping the two data sources
        // would not compile only if their types differ.
        return ContactsRepository(context, localDataSource, remoteDataSource,
                chatRoomSender, userAccountManager)
    }
}
