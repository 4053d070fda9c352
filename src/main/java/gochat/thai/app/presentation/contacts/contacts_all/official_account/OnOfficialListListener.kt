/*
 * Callback contract of eight methods; only onLoadNextPage carries data, a User, and none of them
 * returns a value.
 */
package gochat.thai.app.presentation.contacts.contacts_all.official_account

import gochat.thai.app.data.entity.realm.User

interface OnOfficialListListener {
    fun onOfficialEmpty()

    fun onLoadNextPage(user: User)
    fun onRefreshFavorite()
    fun onRefreshNewOfficials()
    fun onRefreshAllOfficial()

    fun onUpdateOfficialSuccess()

    fun onHideEmptyView()
    fun onClearSearch()
}
