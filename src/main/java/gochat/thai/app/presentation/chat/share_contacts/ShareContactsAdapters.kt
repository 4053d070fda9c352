package gochat.thai.app.presentation.chat.share_contacts

import app.member.ui.ContactsAdapter
import app.member.ui.MemberSelectAdapter
import app.share.callbacks.ShareContactsPagerAdapter

// The share-contacts screens name the view model's adapters by their role on screen.

/** The tab pager: friends and recent. */
var ShareContactsViewModel.contactSource: ShareContactsPagerAdapter?
    get() = pagerAdapter
    set(value) { pagerAdapter = value }

/** The strip of users picked so far. */
var ShareContactsViewModel.contactGroup: MemberSelectAdapter?
    get() = memberSelectAdapter
    set(value) { memberSelectAdapter = value }

/** The full contact list of a tab. */
var ShareContactsViewModel.contactSelection: ContactsAdapter?
    get() = contactsAdapter
    set(value) { contactsAdapter = value }

/** The contacts matching the search text. */
var ShareContactsViewModel.contactFilter: ContactsAdapter?
    get() = searchAdapter
    set(value) { searchAdapter = value }

/** ln_selected_items: the strip above the tabs that holds the picked users. */
val app.databinding.TabsPagerBinding.lnSelectedItems get() = contentLayout

/** True while a page of contacts is being fetched; the scroll listener asks no more meanwhile. */
var ContactsAdapter.isFetching: Boolean
    get() = loading
    set(value) { loading = value }

/** Shows or removes the loading row at the end of the list. */
fun ContactsAdapter.setLoading(show: Boolean) = toggleLoading(show)

/** Redraws the whole list after items was replaced. */
fun ContactsAdapter.refresh() = notifyDataSetChanged()

/** ln_no_contacts: shown while the tab has no contact at all. */
val app.databinding.CoordinatorListBinding.container get() = ln

/** tv_no_result: shown when a search finds no contact. */
val app.databinding.CoordinatorListBinding.emptyText get() = tvEmptyView
