package app.galtetix.remote

import java.util.HashMap

/**
 * `checkSecurePasscode` via Kotlin coroutine
 */
class CheckSecurePasscodeCoroutine(
  private val spc: String,
  private val dataSource: GalteTixRemoteDataSource
) {

  suspend operator fun invoke(): Any? {
    // The map has a single entry, and its key name is part of the request.
    val map = HashMap<String, String>()
        .apply {
          this["spc"] = spc
        }
    return dataSource.apiService.checkSecurePasscode(map)
  }

}
