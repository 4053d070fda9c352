package app.ui

/**
 * Invokes [callback] with a null text, ignoring the Unit argument.
 */
class TextCallbackLambda(val callback: ((String?) -> Unit)?): (Unit) -> Unit {
    /**
     * A null callback is skipped and Unit is returned.
     */
    override fun invoke(it: Unit)  = callback?.invoke(null) ?: Unit
}
