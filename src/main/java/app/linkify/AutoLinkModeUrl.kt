/*
 * Singleton URL mode with type-based equality, a constant hash consistent with it, and MODE_URL as
 * its string form.
 */
package app.linkify

/**
 * MODE_URL
 */
object AutoLinkModeUrl : AutoLinkMode() {
    override fun equals(other: Any?): Boolean {
        return this === other || other is AutoLinkModeUrl
    }

    override fun hashCode(): Int {
        return -1033501972
    }

    override fun toString(): String {
        return "MODE_URL"
    }
}
