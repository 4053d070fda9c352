/*
 * An expandable titled group of found users, tagged with its section type.
 */
package app.chat

import app.model.UserSectionType
import gochat.thai.app.data.entity.realm.User

class SearchUserResult(
        title: String,
        list: List<User>,
        val pager: UserSectionType
) : Expandable<User>(title, list)
