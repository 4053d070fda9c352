package app.ui

/**
 * Invokes [callback] with Unit, ignoring the Unit argument.
 */
class UnitCallbackLambda(val callback: ((Unit) -> Unit)?): (Unit) -> Unit {
    /**
     * A null callback is skipped and Unit is returned.
     */
    override fun invoke(it: Unit)= callback?.invoke(Unit) ?: Unit
}
