/*
 * Single-method view contract: openSearch receives a User and returns nothing.
 */
package gochat.thai.app.presentation.contacts.search

import gochat.thai.app.data.entity.realm.User

interface IContactsSearchView {
    fun openSearch(type: User)
}
