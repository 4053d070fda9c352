/*
 * Reacts to the "socketId" event, whose payload is parsed into SocketIdResponse. It first uses the
 * response's syncTime to fill in stored times that are still missing: the first open time, the
 * server time and each per-key sync time. It then reconciles a pending sign-in option with local
 * storage, and notifies through a coroutine launched on this listener.
 */
package gochat.thai.app.data.socket.listener.app

import app.callback.ImageUtils
import app.chat.ResultStatus
import logging.CrashLogger
import app.socket.emitter.BaseEmitterListener
import app.socket.listener.AppSocketIdNotifyCoroutine
import com.google.gson.reflect.TypeToken
import gochat.thai.app.data.pref.UserInstance
import gochat.thai.app.data.pref.UserPreference
import gochat.thai.app.data.socket.reponse.SocketIdResponse
import java.lang.reflect.Type
import kotlinx.coroutines.launch

class AppSocketIdListener : BaseEmitterListener<SocketIdResponse>() {
  override fun getTypeToken(): Type {
    return object : TypeToken<SocketIdResponse>() {}.type
  }

  override fun onParsed(response: SocketIdResponse) {
    // A null syncTime becomes an empty string, and that empty value is what gets stored below.
    val syncTime = response.syncTime ?: ""
    // sync open time
    val userInstance = UserInstance.getInstance()
    val userPreference = userInstance.getPreference()
    val lastUpdateTime = userPreference.getSharedPreferences().getString("key_open_time", "")
    // The open time is written only while it is absent or empty, so later socket ids never
    // overwrite it.
    if (lastUpdateTime.isNullOrEmpty()) {
      userPreference.getSharedPreferences().edit().putString("key_open_time", syncTime).apply()
    }
    // sync server time
    userInstance.saveServerTime(syncTime)
    // sync room timeUpdate
    for (key in UserPreference.UserPreferenceKey.values()) {
      // Only keys with an empty sync time are seeded; keys that already have a time keep it.
      if (userInstance.getSyncTime(key).isEmpty()) {
        userInstance.saveSyncTime(syncTime, key)
      }
    }
    val user = UserInstance.getInstance()
    user.apply {
      val authOption = response.authOption
      // A null authOption clears any stored sign-in option. A non-null option only acts for a
      // registered user in PENDING status.
      if (authOption != null) {
        val isRegistered = getUser() != null
        if (isRegistered) {
          if (authOption.getStatus() == ResultStatus.PENDING) {
            val currentOption = getPreference().getSignInOption()
            // The option is saved and announced when none is stored or the stored one matches it;
            // a different stored option is left alone.
            if (currentOption == null || CrashLogger.isSameOption(currentOption, authOption)) {
              getPreference().getSharedPreferences()
                  .edit()
                  .putString("key_sign_in_option", ImageUtils.getGson().toJson(authOption))
                  .apply()
              this@AppSocketIdListener.launch { AppSocketIdNotifyCoroutine(authOption).notify() }
            }
          }
        }
      } else {
        clearSignInOption()
      }
    }
  }

  override fun listen(): List<String> {
    return listOf("socketId")
  }

  override fun onCreate() {
  }

  override fun onDestroy() {
  }

  override fun sendEmit() {
  }
}
