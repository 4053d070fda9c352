/*
 * Singleton mention mode: equality is by type, hashCode is a fixed constant to match, and it
 * prints as MODE_MENTION.
 */
package app.linkify

/**
 * MODE_MENTION
 */
object AutoLinkModeMention : AutoLinkMode() {
    override fun equals(other: Any?): Boolean {
        return this === other || other is AutoLinkModeMention
    }

    override fun hashCode(): Int {
        return -1955246873
    }

    override fun toString(): String {
        return "MODE_MENTION"
    }
}
