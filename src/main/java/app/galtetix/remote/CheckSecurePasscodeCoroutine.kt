/*
 * Wraps the captured spc value in a one-entry map, passes it to checkSecurePasscode and returns
 * that Response unchanged.
 */
package app.galtetix.remote

import retrofit2.Response
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataFriend

import java.util.HashMap

/**
 * `checkSecurePasscode` via Kotlin coroutine
 */
class CheckSecurePasscodeCoroutine(
  private val spc: String,
  private val dataSource: GalteTixRemoteDataSource
) {

  suspend operator fun invoke(): Response<Containers<DataFriend>> {
    val map = HashMap<String, String>()
        .apply {
          this["spc"] = spc
        }
    // Throws if dataSource.apiService, a lateinit property, was never set.
    return dataSource.apiService.checkSecurePasscode(map)
  }

}
