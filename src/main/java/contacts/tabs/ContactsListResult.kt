/*
 * Mutable holder for the friends, groups and official account list results, each null until set.
 */
package contacts.tabs

import app.contacts.friends.FriendsListResult
import app.contacts.group.GroupListResult
import app.officialaccount.callbacks.OfficialListResult

data class ContactsListResult(
    var friends: FriendsListResult? = null,
    var groups: GroupListResult? = null,
    var officialAccount: OfficialListResult? = null
)
