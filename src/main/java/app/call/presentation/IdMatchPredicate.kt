/*
 * Predicate that is true only when an id exactly equals targetId.
 */
package app.call.presentation

class IdMatchPredicate(
    private val targetId: String
) : (String) -> Boolean {
    override fun invoke(id: String) = id == targetId
}
