/*
 * Holds a mutable static scale factor visible from Java, defaulting to 1.0.
 */
package app.presentation.callbacks

class BuiltinOverrideChecker {
    companion object {
        @JvmField
        var defaultScale: Float = 1.0f

    }
}
