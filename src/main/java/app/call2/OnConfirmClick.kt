/*
 * Dialog confirm handler: hangs up through callClient, then tells the listener true.
 */
package app.call2

import androidx.fragment.app.DialogFragment

internal class OnConfirmClick(
    private val callClient: CallClient,
    private val listener: (Boolean) -> Unit
) :
    (DialogFragment) -> Unit {
    override fun invoke(it: DialogFragment) {
        callClient.hangUp()
        listener(true)
    }
}
