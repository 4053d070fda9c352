/*
 * Sends the captured spc, email and state values as one string map to the data source's
 * changeSecurePasscodeRequest call and returns its Response, whose body is Containers holding
 * DataSmsOtp.
 */
package app.galtetix.remote

import retrofit2.Response
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataSmsOtp

import java.util.HashMap

/**
 * `changeSecurePasscodeRequest` via Kotlin coroutine
 */
class ChangeSecurePasscodeRequestCoroutine(
  private val spc: String,
  private val email: String,
  private val state: String,
  private val dataSource: GalteTixRemoteDataSource
) {

  suspend operator fun invoke(): Response<Containers<DataSmsOtp>> {
    val map = HashMap<String, String>()
        .apply {
          this["spc"] = spc
          this["email"] = email
          this["state"] = state
        }
    // apiService is lateinit, so this throws if it was never assigned before invoke.
    return dataSource.apiService.changeSecurePasscodeRequest(map)
  }

}
