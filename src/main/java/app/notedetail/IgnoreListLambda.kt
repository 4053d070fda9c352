/*
 * Singleton list callback that accepts any list and does nothing with it.
 */
package app.notedetail

object IgnoreListLambda : Function1<List<Any>, Unit> {
    override fun invoke(p1: List<Any>) {}
}
