/*
 * True when either side of a size pair, truncated to Int, is at least 1000; for example, 999.9
 * truncates to 999.
 */
package app.ui

class PairSizeCheck : (Pair<Number, Number>) -> Boolean  {
    companion object {
        val instance = PairSizeCheck()
    }

    override fun invoke(size: Pair<Number, Number>): Boolean {
        return size.first.toInt() >= 1000 || size.second.toInt() >= 1000
    }
}
