/*
 * Sends spc as the single map entry to securePasscode and returns that Response. Unlike the other
 * request classes here, it does not touch the email or code values.
 */
package app.galtetix.remote

import retrofit2.Response
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataFriend

import java.util.HashMap

/**
 * `securePasscode` via Kotlin coroutine
 */
class SecurePasscodeCoroutine(
  private val spc: String,
  private val dataSource: GalteTixRemoteDataSource
) {

  suspend operator fun invoke(): Response<Containers<DataFriend>> {
    val map = HashMap<String, String>()
        .apply {
          // The key is the literal "spc", the same key the check, set and change request classes
          // use.
          this["spc"] = spc
        }
    return dataSource.apiService.securePasscode(map)
  }

}
