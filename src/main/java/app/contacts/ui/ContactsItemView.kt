/*
 * Binds the contacts list adapter to contact cover items and returns the Context given at
 * construction from getContext.
 */
package app.contacts.ui

import android.content.Context
import app.contacts4.ContactsListAdapter
import gochat.thai.app.presentation.contacts.IContactsItemCover

/**
 * สร้าง ItemView ให้กับหน้าติดต่อ
 */
class ContactsItemView(private val ctx: Context) : ContactsListAdapter<IContactsItemCover>(ctx) {
    override fun getContext(): Context {
        return ctx
    }

}
