/*
 * Builds a ContactsViewModel for Koin, resolving contactRepo, roomRepo, groupRepo and oaRepo from
 * the scope by type; caller parameters are ignored.
 */
package app.di

import app.contacts.ui2.ContactsViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

val ContactViewModelDefinition: Function2<Scope, ParametersHolder, ContactsViewModel> =
    { scope, params ->
        ContactsViewModel(
            contactRepo = scope.get(),
            roomRepo = scope.get(),
            groupRepo = scope.get(),
            oaRepo = scope.get()
        )
    }
