package common

import gochat.thai.app.presentation.splash.SplashActivity

/**
 * Posted on SplashActivity's handler once the start-up sync has settled; runs the splash's routing.
 * [id] tells which step posted it; the splash posts it with 1, its one navigation step.
 */
class NavigateRunnable(val id: Int, private val activity: SplashActivity) : Runnable {
    override fun run() {
        // A destroyed splash removes this runnable in onDestroy; a finishing one must not route twice.
        if (!activity.isFinishing) activity.navigateNext()
    }
}
