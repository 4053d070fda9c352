package app.ui

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import app.callback.ImageUtils
import app.deeplink.DeepLinkType
import app.event.AuthVerifyEvent
import app.event.EventBus
import app.event.StickerDeepLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.snocko.goochat.R
import gochat.thai.app.data.entity.deep_link.DeepLinkValue
import gochat.thai.app.data.pref.AppSettingsCache
import gochat.thai.app.data.pref.UserInstance
import gochat.thai.app.presentation.account.password.SetPasswordActivity
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.GroupProfileActivity
import gochat.thai.app.presentation.contacts.search.qr_code.QRCodeContactsSearchStatusActivity
import gochat.thai.app.presentation.dialog.OfficialLandingDialog
import gochat.thai.app.presentation.sign_in_option.SignInOptionActivity
import gochat.thai.app.presentation.splash.SplashActivity

/**
 * Routes deep links by looking at the decoded link text.
 *
 * Handles these link types:
 * - App host links
 * - Contact addition (contact/add, optionally for official accounts)
 * - Group invitations (/group_invite)
 * - Auth verification (/auth_verify)
 * - Sticker packages (/sticker)
 * - Recovery/change tokens (/recover, /change) when not logged in
 */
object DeepLinkRouter {

    /**
     * Handle a deep link, preferring the link carried by [dynamicLink] when there is one.
     *
     * @param activity The host activity for navigation.
     * @param uri The deep link URI to process.
     * @param dynamicLink Optional resolved dynamic link data.
     * @param onCheckActiveSub Invoked with the decoded link when it is not handled here, or with null once it is.
     * @param onLaunchWebUrl Invoked with null when the official landing dialog reports a failure.
     * @param isAppLink Whether this is an app link.
     */
    fun handleDeepLink(
        activity: AppCompatActivity,
        uri: Uri?,
        dynamicLink: PendingDynamicLinkData?,
        onCheckActiveSub: ((String?) -> Unit)?,
        onLaunchWebUrl: ((String?) -> Unit)?,
        isAppLink: Boolean
    ) {
        // A null uri becomes the text "null", so data is never null. Matching below works on the
        // percent-decoded text.
        val data = Uri.decode(uri.toString())

        if (dynamicLink != null) {
            // When the dynamic link carries a parsable target, that target replaces uri entirely.
            val dataURL = dynamicLink.link
            if (dataURL != null) {
                routeUri(dataURL, activity, onCheckActiveSub, onLaunchWebUrl, isAppLink)
                return
            }
        }

        // This shortcut runs only without dynamic link data. It hands app-host links back to the
        // caller without the login check that routeUri applies.
        if (dynamicLink == null &&
            data.contains(
                activity.resources.getString(R.string.app_link_host),
                ignoreCase = false
            )
        ) {
            onCheckActiveSub?.invoke(data)
            return
        }
        routeUri(uri, activity, onCheckActiveSub, onLaunchWebUrl, isAppLink)
    }

    /**
     * Resolve [payload] as a dynamic link and hand the result to the success and failure listeners.
     *
     * @param context The activity context for UI operations.
     * @param payload The URI to resolve.
     * @param openUrlTask Optional custom action for opening resolved URLs.
     */
    fun openDeepLink(
        context: AppCompatActivity,
        payload: Uri,
        openUrlTask: LinkOpenAction? = null,
    ) {
        // Resolution is asynchronous. Success goes through FilePickCallback with the original
        // payload, and failure goes to FinishOnFailureListener.
        val task = FirebaseDynamicLinks.getInstance().getDynamicLink(payload)
        task.addOnSuccessListener(context, SuccessCallbackWrapper(FilePickCallback(payload, context, openUrlTask, null)))
        task.addOnFailureListener(FinishOnFailureListener(context))
    }

    /**
     * Route a URI to the appropriate handler based on the decoded link text.
     *
     * @param uri The URI to route.
     * @param activity The host activity.
     * @param onCheckActiveSub Invoked with the decoded link when it is not handled here, or with null once it is.
     * @param onLaunchWebUrl Invoked with null when the official landing dialog reports a failure.
     * @param isAppLink Whether this is an app link.
     */
    fun routeUri(
        uri: Uri?,
        activity: AppCompatActivity,
        onCheckActiveSub: ((String?) -> Unit)?,
        onLaunchWebUrl: ((String?) -> Unit)?,
        isAppLink: Boolean
    ) {
        // Decoded here as well, because routeUri is reached with either the original uri or the
        // dynamic link's target.
        val data: String = Uri.decode(uri.toString())
        // This flag picks the in-place dialog over a Splash restart, and decides whether
        // logged-out links restart at Splash.
        val isPremium = AppSettingsCache.instance.getPrefs().preferences
            .getBoolean("key_is_app_alive", false)

        // Signed in means a stored user.
        if (UserInstance.instance.getUser() != null) {
            // The first matching substring wins, so a link on the app host that also contains
            // "/sticker" opens as an app link.
            when {
                // App host links
                data.contains(
                    activity.resources.getString(R.string.app_link_host),
                    ignoreCase = false
                ) -> {
                    // Unlike the other branches, null is reported from inside openUrl's failure block
                    // rather than right away.
                    ViewHelper.openUrl(activity, uri.toString(), false) {
                        onCheckActiveSub?.invoke(null)
                    }
                }
                data.contains("contact/add", ignoreCase = false) -> {
                    // A missing id becomes an empty reference that is still passed on.
                    val reference = uri?.getQueryParameter("id") ?: ""

                    // A missing isOa takes the regular contact path.
                    if (uri != null && uri.getBooleanQueryParameter("isOa", false)) {
                        if (isPremium) {
                            val landing = OfficialLandingDialog
                                .newInstanceWithQrCode(
                                    qrCode = reference,
                                ).apply {
                                    onAdded = {
                                        onCheckActiveSub?.invoke(null)
                                    }
                                    onFailed = {
                                        onLaunchWebUrl?.invoke(null)
                                    }
                                }
                            landing.showLanding(activity.supportFragmentManager)
                        } else {
                            val map = HashMap<String, String>()
                            map["qrCode"] = reference
                            // This shadows the decoded link text. The QR code travels JSON-encoded
                            // inside the DeepLinkValue given to SplashActivity.
                            val data = DeepLinkValue()
                            data.type = DeepLinkType.SCAN_QR_OFFICIAL
                            data.jsonData = ImageUtils.gson.toJson(map)
                            // The callback runs before navigation. finishAffinity then closes this
                            // activity and those below it in the task.
                            onCheckActiveSub?.invoke(null)
                            activity.startActivity(
                                ImageUtils.putJsonIntentExtra(
                                    Intent(activity, SplashActivity::class.java), "key_deep_link", data
                                )
                            )
                            activity.finishAffinity()
                        }
                    } else {
                        onCheckActiveSub?.invoke(null)
                        val intent = Intent(activity, QRCodeContactsSearchStatusActivity::class.java)
                        intent.putExtra("arg_reference", reference)
                        activity.startActivity(intent)
                    }
                }
                data.contains("/group_invite", ignoreCase = false) -> {
                    // qrCode wins when it is non-empty; otherwise token is used, which may itself
                    // be empty.
                    val reference = uri?.getQueryParameter("qrCode").orEmpty().takeIf { it.isNotEmpty() }
                        ?: uri?.getQueryParameter("token").orEmpty()

                    onCheckActiveSub?.invoke(null)
                    val intent = Intent(activity, GroupProfileActivity::class.java)
                    intent.putExtra("key_qr_code", reference)
                    intent.putExtra("is_next_page", false)
                    activity.startActivity(intent)
                }
                data.contains("/auth_verify", ignoreCase = false) -> {
                    val qrCode = uri?.getQueryParameter("qrCode").orEmpty()
                    val deviceId = uri?.getQueryParameter("deviceId").orEmpty()
                    val platform = uri?.getQueryParameter("platform").orEmpty()

                    onCheckActiveSub?.invoke(null)
                    // The event is posted before SignInOptionActivity starts.
                    EventBus.post(AuthVerifyEvent())
                    val intent = Intent(activity, SignInOptionActivity::class.java)
                    intent.putExtra("key_qr_code", qrCode)
                    intent.putExtra("key_device_id", deviceId)
                    intent.putExtra("key_platform", platform)
                    activity.startActivity(intent)
                    // Zero animation ids make the switch to the sign-in screen immediate.
                    activity.overridePendingTransition(0, 0)
                }
                data.contains("/sticker", ignoreCase = false) -> {
                    // No screen is opened here; the package id and isAppLink travel only in the
                    // posted event.
                    val id_sticker = uri?.getQueryParameter("packageId") ?: ""
                    onCheckActiveSub?.invoke(null)
                    EventBus.post(StickerDeepLink(isAppLink, id_sticker))
                }
                else -> {
                    // Unmatched links are handed back with their decoded text; every handled
                    // branch passes null instead.
                    onCheckActiveSub?.invoke(data)
                }
            }
        } else {
            // Not logged in
            if (data.contains("/recover", ignoreCase = false) ||
                data.contains("/change", ignoreCase = false)
            ) {
                // Without a token no screen opens, but the callback still receives null.
                uri?.getQueryParameter("token")?.let { token ->
                    val intent = Intent(activity, SetPasswordActivity::class.java)
                    intent.putExtra("extra_token", token)
                    activity.startActivity(intent)
                }
                onCheckActiveSub?.invoke(null)
            } else {
                // When logged out, any other link is dropped. If isPremium is false, the app
                // restarts at SplashActivity and the current task is finished.
                onCheckActiveSub?.invoke(null)
                if (!isPremium) {
                    val intent = Intent(activity, SplashActivity::class.java)
                    intent.putExtra("key_is_change_language", false)
                    activity.startActivity(intent)
                    activity.finishAffinity()
                }
            }
        }
    }
}
