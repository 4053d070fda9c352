/*
 * An immutable holder of six values of independent types, compared and copied field by field.
 */
package app.chat

data class Tuple6<out T1, out T2, out T3, out T4, out T5, out T6>(
        val first: T1,
        val second: T2,
        val third: T3,
        val fourth: T4,
        val fifth: T5,
        val sixth: T6
) {
    override fun toString(): String = "Sixth(first=$first, second=$second, third=$third, fourth=$fourth, fifth=$fifth, sixth=$sixth)"
}
