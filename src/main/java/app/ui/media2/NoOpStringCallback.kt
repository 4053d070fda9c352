/*
 * Shared callback that takes a string and ignores it.
 */
package app.ui.media2

internal object NoOpStringCallback : (String) -> Unit {
    override fun invoke(it: String) {}
}
