package model

/** The actions of a note's option menu. */
enum class NoteOptionAction {
    EDIT,
    DELETE,
}
