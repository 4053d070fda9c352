/*
 * Singleton Boolean callback that does nothing; the private constructor leaves INSTANCE as the
 * only instance.
 */
package app.album.detail

class NoOpBooleanFunction private constructor() : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) = Unit

    companion object {
        val INSTANCE = NoOpBooleanFunction()
    }
}
