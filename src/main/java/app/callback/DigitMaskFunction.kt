/*
 * Replaces every digit in a regex match with X, so "a12" becomes "aXX".
 */
package app.callback

object DigitMaskFunction: (MatchResult) -> String {

    override fun invoke(p1: MatchResult): String {
        return p1.value.replace("\\d".toRegex(), "X")
    }
}
