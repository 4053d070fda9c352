package app.model

/** Whom a mention tags: one person or everyone in the room. MentionTag stores the name. */
enum class MentionType {
    PERSON,
    ALL,
}
