/*
 * Dialog cancel handler: dismisses the fragment, then tells the listener false.
 */
package app.call2

import androidx.fragment.app.DialogFragment

internal class OnCancelClick(private val listener: (Boolean) -> Unit) :
    (DialogFragment) -> Unit {
    override fun invoke(fragment: DialogFragment) {
        fragment.dismiss()
        listener(false)
    }
}
