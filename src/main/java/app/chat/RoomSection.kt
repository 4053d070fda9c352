/*
 * Groups rooms under an optional title as an Expandable section tagged with a UserSectionType
 * filter.
 */
package app.chat

import app.model.UserSectionType
import gochat.thai.app.data.entity.realm.Room

class RoomSection(
    title: String?,
    items: ArrayList<Room>,
    val filter: UserSectionType,
) : Expandable<Room>(title, items)
