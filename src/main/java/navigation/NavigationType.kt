package navigation

/** A screen's toolbar navigation: none, an up arrow, or a menu. */
enum class NavigationType {
    NONE,
    BACK,
    MENU,
}
