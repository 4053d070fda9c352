package model

/**
 * What the user does with a pending group invitation, in the order the pending-group menu lists
 * them: CANCEL closes the menu, JOIN sends `group/join`, DECLINE sends `group/decline`.
 */
enum class GroupStatus {
    CANCEL,
    JOIN,
    DECLINE,
}
