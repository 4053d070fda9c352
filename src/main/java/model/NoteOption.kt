package model

/** The options of a note's menu. */
enum class NoteOption {
    EDIT,
    DELETE,
    REPORT,
}
