package enums

/**
 * How a user joins a group; the constant's name is sent as `joinBy` of `group/join`. A LINK join
 * also sends the invite link's qrCode.
 */
enum class JoinType {
    CONTACT,
    LINK,
}
