/*
 * Handles the AUTH event, whose payload is parsed into SignInOptionAuth, and branches on its
 * status. PENDING saves the option when no other option is stored, CANCEL clears only the matching
 * stored option, and SUCCESS only notifies. Each notification runs in a coroutine launched on this
 * listener. Any other status is ignored.
 */
package gochat.thai.app.data.socket.listener.app

import app.chat.ResultStatus
import app.chat.SignInOptionAuth
import logging.CrashLogger
import app.socket.emitter.BaseEmitterListener
import app.socket.listener.SignInOptionNotifyCoroutine
import com.google.gson.reflect.TypeToken
import gochat.thai.app.data.pref.UserInstance
import events.ManualSocketEvent
import app.callback.ImageUtils
import java.lang.reflect.Type
import kotlinx.coroutines.launch

class SignInOptionSocketListener : BaseEmitterListener<SignInOptionAuth>() {

  override fun getTypeToken(): Type {
    return object : TypeToken<SignInOptionAuth>() {}.type
  }

  override fun onParsed(response: SignInOptionAuth) {
    val user = UserInstance.getInstance()
    user.apply {
      if (response.getStatus() == ResultStatus.PENDING) {
        val currentOption = getPreference().getSignInOption()
        // If a different option is already stored, a new pending option neither replaces it nor
        // triggers a notification.
        if (currentOption == null || CrashLogger.isSameOption(currentOption, response)) {
          getPreference().getSharedPreferences()
              .edit()
              .putString("key_sign_in_option", ImageUtils.getGson().toJson(response))
              .apply()
          this@SignInOptionSocketListener.launch { SignInOptionNotifyCoroutine(ResultStatus.PENDING, response).notify() }
        }
      } else if (response.getStatus() == ResultStatus.CANCEL) {
        val currentOption = getPreference().getSignInOption()
        // The match is on reference code. With nothing stored, the left side is null, so it
        // matches only if the response's reference code is also null.
        val isSameId = currentOption?.getReferenceCode() == response.getReferenceCode()
        if (isSameId) {
          clearSignInOption()
          this@SignInOptionSocketListener.launch { SignInOptionNotifyCoroutine(ResultStatus.CANCEL, response).notify() }
        }
      } else if (response.getStatus() == ResultStatus.SUCCESS) {
        // SUCCESS neither stores nor clears the saved option; it only notifies.
        this@SignInOptionSocketListener.launch { SignInOptionNotifyCoroutine(ResultStatus.SUCCESS, response).notify() }
      }
    }
  }

  override fun listen(): List<String> {
    return listOf(ManualSocketEvent.AUTH.listenName())
  }

  override fun onCreate() {
  }

  override fun onDestroy() {
  }

  override fun sendEmit() {
  }
}
