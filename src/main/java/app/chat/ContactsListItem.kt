/*
 * Models contacts-list rows as data-class variants of one abstract item that carries an optional
 * contact cover, a parent type and a display type for the list adapter. ParentItem takes its
 * display type from the caller, while the detail variants fix theirs, so callers pick a row kind
 * by choosing a subclass rather than passing a number.
 */
package app.chat

import gochat.thai.app.presentation.contacts.IContactsItemCover
import gochat.thai.app.utils.adapter.IBaseItemListAdapter

abstract class ContactsListItem<T : IContactsItemCover>(
    open val data: T?,
    override val parentType: Int,
    override val type: Int
) : IBaseItemListAdapter {
    /**
     * Declared final, so every variant starts expanded and not flagged for update.
     */
    final override var isExpand: Boolean = true
    final override var isNeedUpdate: Boolean = false
    data class ParentItem(
        override val data: IContactsItemCover? = null,
        override val parentType: Int = -1,
        override val type: Int = -1,
        var itemCount: Int = 0
    ) : ContactsListItem<IContactsItemCover>(data, parentType, type)

    data class ItemDetail(
        override val data: IContactsItemCover? = null,
        override val parentType: Int = -1,
        val title: String = "",
        val itemCount: Int = 0
    ) : ContactsListItem<IContactsItemCover>(data, parentType, 10) {
        /** The form that also names the display type, which stays fixed at 10 here. */
        constructor(data: IContactsItemCover?, parentType: Int, type: Int) : this(data, parentType)
    }

    /**
     * Same shape as ItemDetail, but its display type is fixed at 11.
     */
    data class ItemGroupDetail(
        override val data: IContactsItemCover? = null,
        override val parentType: Int = -1,
        val title: String = "",
        val itemCount: Int = 0
    ) : ContactsListItem<IContactsItemCover>(data, parentType, 11)

    // Loading rows always report parent type 999
    data class Loading<T : IContactsItemCover>(
        override val data: T? = null,
        override val type: Int = -1
    ) : ContactsListItem<T>(data, 999, type)
}
