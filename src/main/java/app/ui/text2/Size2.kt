/*
 * Integer width and height pair, compared by identity because it is not a data class.
 */
package app.ui.text2

class Size2(
    val width: Int,
    val height: Int
)
