package enums

/** The pages of a group's profile screen, in tab order (info, then members). */
enum class ProfileTab {
    INFO,
    MEMBERS,
}
