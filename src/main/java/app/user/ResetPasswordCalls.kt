@file:JvmName("ResetPasswordCalls")

package app.user

import androidx.lifecycle.LiveData
import app.data.repository.liveData
import app.network.interceptor.Resource
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataUser

/**
 * The set-password screen's reset of a recovered account by mobile number: sends the encoded
 * password and stores the returned user (ForgetRecoverPasswordMobile*).
 */
fun UserRepository.resetPasswordByMobile(
    countryCode: String,
    mobile: String,
    passwordHash: String
): LiveData<Resource<Containers<DataUser>>> = liveData(
    networkCall = { ForgetRecoverPasswordMobileCoroutine(this, mobile, countryCode, passwordHash)() },
    saveCallResult = { ForgetRecoverPasswordMobileResultHandler(this, passwordHash)(it) }
)

/**
 * The same reset for an account recovered by the mail's token (ForgetRecoverPasswordEmail*).
 */
fun UserRepository.resetPasswordByToken(
    tokenRecover: String,
    passwordHash: String
): LiveData<Resource<Containers<DataUser>>> = liveData(
    networkCall = { ForgetRecoverPasswordEmailCoroutine(this, tokenRecover, passwordHash)() },
    saveCallResult = { ForgetRecoverPasswordEmailResultHandler(this, passwordHash)(it) }
)
