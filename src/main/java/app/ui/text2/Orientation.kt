/*
 * Two orientations, each with an integer code: vertical 1, horizontal 2.
 */
package app.ui.text2

enum class Orientation(val code: Int) {
    VERTICAL(1),
    HORIZONTAL(2)
}
