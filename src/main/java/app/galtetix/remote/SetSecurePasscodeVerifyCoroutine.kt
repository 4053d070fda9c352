/*
 * Sends email, code and referenceCode to setSecurePasscodeVerify and returns a Response with
 * DataFriend. It matches the change verify class except that no state entry is included.
 */
package app.galtetix.remote

import retrofit2.Response
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataFriend

import java.util.HashMap

/**
 * `setSecurePasscodeVerify` via Kotlin coroutine
 */
class SetSecurePasscodeVerifyCoroutine(
  private val email: String,
  private val code: String,
  private val referenceCode: String,
  private val dataSource: GalteTixRemoteDataSource
) {

  suspend operator fun invoke(): Response<Containers<DataFriend>> {
    val map = HashMap<String, String>()
        .apply {
          this["email"] = email
          this["code"] = code
          this["referenceCode"] = referenceCode

        }
    // Throws if apiService on the data source was never assigned, since the property is lateinit.
    return dataSource.apiService.setSecurePasscodeVerify(map)
  }

}
