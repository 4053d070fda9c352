/*
 * Chooses the screen that follows the splash once a result arrives. A signed-in user who has
 * already started chat goes to the passcode screen or home, carrying any deep link from the launch
 * intent. Anyone else goes to restore or welcome. The splash task is then finished.
 */
package app.presentation.splash

import android.content.Intent
import app.callback.ImageUtils
import gochat.thai.app.data.entity.deep_link.DeepLinkValue
import gochat.thai.app.data.pref.AppSettingsCache
import gochat.thai.app.data.pref.UserInstance
import gochat.thai.app.presentation.home.HomeActivity
import gochat.thai.app.presentation.passcode.PasscodeProtectActivity
import gochat.thai.app.presentation.restore.RestoreActivity
import gochat.thai.app.presentation.splash.SplashActivity
import gochat.thai.app.presentation.welcome.WelcomeActivity
import app.network.interceptor.Resource

class SplashNavigationHandler(private val activity: SplashActivity) : (Resource<*>) -> Unit {
    override fun invoke(result: Resource<*>) {
        // Statuses with ordinal 4 or 8 are ignored, so no navigation happens and the splash stays
        // open.
        when (result.status.ordinal){
          4, 8 -> {}
          else -> {
              // Both a stored user and the key_is_start_chat flag are required; if either is
              // missing, the else branch below runs.
              if (UserInstance.instance.getUser() != null &&
                  activity.viewModel.mPref.preferences().getBoolean("key_is_start_chat", false)){
                  // The deep link is optional. It is null when there are no extras, when the
                  // string is null or empty, or when the JSON fails to parse, because the catch
                  // swallows the error.
                  val deepLinkValue = activity.intent.extras?.run {
                      try {
                          val deepLinkString = getString("key_deep_link")
                          if (deepLinkString != null && deepLinkString.isNotEmpty()){
                              ImageUtils.gson.fromJson(deepLinkString, DeepLinkValue::class.java)
                          } else { null }
                      } catch (e: Exception){ null }
                  }
                  // A non-empty stored passcode sends the user through PasscodeProtectActivity
                  // first. The deep link and language-change flag are forwarded so that screen can
                  // continue to home.
                  val passcode = activity.viewModel.mPref.preferences().getString("key_passcode", null)
                  if (passcode != null && passcode.isNotEmpty()) {
                      val isChanged = activity.isLanguageChanged
                      val intent = Intent(activity, PasscodeProtectActivity::class.java)
                      if (deepLinkValue != null) ImageUtils.putJsonIntentExtra(
                          intent, "key_deep_link", deepLinkValue
                      )
                      // Marks the passcode screen as launched from the splash and passes on
                      // whether the language changed.
                      intent.putExtra("key_is_splash_screen", true)
                      intent.putExtra("key_is_change_language", isChanged)
                      activity.startActivity(intent)
                  } else HomeActivity.start(activity, deepLinkValue, activity.isLanguageChanged)
              } else {
                  // Restore is offered only while the backup feature is enabled and key_is_restore
                  // is still false. Once that flag is set, startup goes to welcome.
                  if (AppSettingsCache.instance.isFeatureBackupEnabled() &&
                      !activity.viewModel.mPref.preferences().getBoolean("key_is_restore", false)
                  ) activity.startActivity(Intent(activity, RestoreActivity::class.java))
                  //通常通りに起動
                  else activity.startActivity(Intent(activity, WelcomeActivity::class.java))
              }
              // Clears the splash and the activities beneath it in this task, so back does not
              // return to the splash.
              activity.finishAffinity()
          }
        }
    }
}
