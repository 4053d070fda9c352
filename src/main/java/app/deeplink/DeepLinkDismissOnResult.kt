/*
 * Dismisses the DeepLinkActivity's progress dialog, if one is shown, and leaves the activity
 * running.
 */
package app.deeplink

import gochat.thai.app.presentation.DeepLinkActivity

internal class DeepLinkDismissOnResult(val activity: DeepLinkActivity) : Function1<Unit, Unit> {
    override fun invoke(result: Unit) {
        activity.progressDialog?.dismiss()
    }
}
