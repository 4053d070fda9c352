/*
 * On a String result, which is ignored, dismisses any progress dialog and finishes the
 * DeepLinkActivity.
 */
package app.deeplink

import gochat.thai.app.presentation.DeepLinkActivity

internal class DeepLinkDismissAndFinish(val activity: DeepLinkActivity) : Function1<String, Unit> {
    override fun invoke(reason: String) {
        activity.progressDialog?.dismiss()
        activity.finish()
    }
}
