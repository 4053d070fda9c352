package app.chat

/**
 * A titled section of rows in an expandable list (room, user and country sections); the title
 * may be null for an untitled section.
 */
open class Expandable<T>(val title: String?, val items: List<T>)
