package model

/**
 * The current user's role in a group, ranked owner > admin > member > pending; NONE when not in
 * it. value is the string stored in Room's _permission.
 */
enum class GroupPermission(val value: String) {
    OWNER("owner"),
    ADMIN("admin"),
    MEMBER("member"),
    PENDING("pending"),
    NONE("none"),
}
