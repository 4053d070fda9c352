package app.callback

/** Date patterns for [formatDate]. */
enum class DateFormatPattern(val pattern: String) {
    SHOW("dd MMM yyyy"),
    SHOW_DOT("dd.MM.yyyy"),
}
