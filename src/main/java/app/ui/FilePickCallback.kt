package app.ui

import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.dynamiclinks.PendingDynamicLinkData

/**
 * Forwards the resolved dynamic link to DeepLinkRouter with the stored uri. It passes false where
 * IntentDataCallback passes true.
 */
class FilePickCallback(
    private val uri: Uri?,
    private val activity: AppCompatActivity,
    private val handleDeepLinkFailed: ((String?) -> Unit)?,
    private val handleDeepLinkSuccess: ((String?) -> Unit)?
) : (PendingDynamicLinkData?) -> Unit {
    override fun invoke(result: PendingDynamicLinkData?) {
        DeepLinkRouter.handleDeepLink(
            activity,
            uri,
            result,
            handleDeepLinkFailed,
            handleDeepLinkSuccess,
            false
        )
    }
}
