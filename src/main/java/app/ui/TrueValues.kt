/*
 * Holds a one-element string array containing "true", shared through TRUE_ARGS.
 */
package app.ui

object TrueValues {
    val TRUE_ARGS = arrayOf("true")
}
