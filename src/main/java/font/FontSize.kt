package font

/** The chat text sizes offered in the appearance settings, smallest first. */
enum class FontSize {
    XX_SMALL,
    EXTRA_SMALL,
    SMALL,
    MEDIUM,
    LARGE,
    EXTRA_LARGE,
    XX_LARGE,
}
