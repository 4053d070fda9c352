package app.text

import a2.c4_2

/**
 * Immutable: getValue always returns the constructor argument.
 */
class BooleanValue(private val value: Boolean) : c4_2<Boolean> {
    override fun getValue(): Boolean {
        return value
    }
}
