package app.user

import android.app.Activity
import app.data.repository.liveData

/**
 * Email sign-in with the already encrypted password. On success the previous session is cleared
 * and the returned user is stored (LoginWithEmailSave), as the OTP sign-in does.
 */
fun UserRepository.loginWithEmail(activity: Activity, email: String, encryptedPassword: String) = liveData(
    networkCall = { LoginWithEmailRequest(this, email, encryptedPassword)() },
    saveCallResult = { LoginWithEmailSave(this, activity)(it) },
)
