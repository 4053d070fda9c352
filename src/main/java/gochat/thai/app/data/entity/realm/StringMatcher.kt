/*
 * Predicate function object that is true only when its argument equals s.
 */
package gochat.thai.app.data.entity.realm

class StringMatcher(val s: String) : (String) -> Boolean {
    override fun invoke(p1: String): Boolean {
        return p1 == s
    }
}
