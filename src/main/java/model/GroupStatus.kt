package model

import gochat.thai.app.presentation.base.IDialogMenuItemType

/**
 * What the user does with a pending group invitation, in the order the pending-group menu lists
 * them: CANCEL closes the menu, JOIN sends `group/join`, DECLINE sends `group/decline`. The ids
 * are the menu ids GroupPendingMenuAction acts on (1 joins, 3 declines; 2 is the profile entry).
 */
enum class GroupStatus(private val menuId: Int) : IDialogMenuItemType {
    CANCEL(0),
    JOIN(1),
    DECLINE(3);

    override fun id(): Int = menuId
}
