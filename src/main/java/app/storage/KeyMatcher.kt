/*
 * String predicate that matches only text exactly equal to expected; a null expected matches
 * nothing.
 */
package app.storage

class KeyMatcher(val expected: String?) : (String) -> Boolean {

    override fun invoke(it: String): Boolean {
        return it == expected
    }
}
