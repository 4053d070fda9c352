/*
 * Sends spc and email to setSecurePasscodeRequest and returns a Response with DataSmsOtp. It
 * matches the change request class except that no state entry is sent.
 */
package app.galtetix.remote

import retrofit2.Response
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataSmsOtp

import java.util.HashMap

/**
 * `setSecurePasscodeRequest` via Kotlin coroutine
 */
class SetSecurePasscodeRequestCoroutine(
  private val spc: String,
  private val email: String,
  private val dataSource: GalteTixRemoteDataSource
) {

  suspend operator fun invoke(): Response<Containers<DataSmsOtp>> {
    val map = HashMap<String, String>()
        .apply {
          this["spc"] = spc
          this["email"] = email
        }
    // The map is rebuilt on every invoke, so the instance can be invoked again with the same
    // values.
    return dataSource.apiService.setSecurePasscodeRequest(map)
  }

}
