/*
 * Shares a single false BooleanValue so callers can reuse one instance.
 */
package app.text

object ConstantBooleans {
    val FALSE_VALUE = BooleanValue(false)
}
