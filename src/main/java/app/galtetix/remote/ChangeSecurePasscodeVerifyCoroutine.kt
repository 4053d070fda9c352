/*
 * Posts code, email, referenceCode and state as a string map to changeSecurePasscodeVerify and
 * returns the Response with a DataFriend payload. As an operator invoke, the instance itself is
 * called like a function.
 */
package app.galtetix.remote

import retrofit2.Response
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataFriend

import java.util.HashMap

/**
 * `changeSecurePasscodeVerify` via Kotlin coroutine
 */
class ChangeSecurePasscodeVerifyCoroutine(
  private val code: String,
  private val email: String,
  private val referenceCode: String,
  private val state: String,
  private val dataSource: GalteTixRemoteDataSource
) {

  suspend operator fun invoke(): Response<Containers<DataFriend>> {
    // A new map is built on each call, so invoking the same instance twice sends the same four
    // entries again.
    val map = HashMap<String, String>()
        .apply {
          this["code"] = code
          this["email"] = email
          this["referenceCode"] = referenceCode
          this["state"] = state
        }
    return dataSource.apiService.changeSecurePasscodeVerify(map)
  }

}
