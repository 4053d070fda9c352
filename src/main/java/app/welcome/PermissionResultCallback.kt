package app.welcome

import gochat.thai.app.presentation.welcome.WelcomeActivity

/**
 * The contacts permission answer on the welcome screen: granted or not, the welcome screen closes
 * into MainActivity (the contacts sync was already started).
 */
class PermissionResultCallback(
    val activity: WelcomeActivity
) : (Boolean) -> Unit {

    override fun invoke(granted: Boolean) {
        WelcomeActivity.closeWelcome(activity)
    }
}
