package app.listeners

/** What the note screen was opened for; it travels by name under "key_mode". */
enum class NoteMode {
    CREATE,
    EDIT,
    ADD_TO_NOTE,
    DRAFT
}
