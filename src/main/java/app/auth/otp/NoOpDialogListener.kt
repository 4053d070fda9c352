/*
 * Do-nothing dialog callback whose private constructor makes INSTANCE, a Java static field, its
 * only object.
 */
package app.auth.otp

import androidx.fragment.app.DialogFragment

class NoOpDialogListener private constructor() : (DialogFragment) -> Unit {
    override fun invoke(p1: DialogFragment) = Unit

    companion object {
        @JvmField
        val INSTANCE: NoOpDialogListener = NoOpDialogListener()
    }
}
