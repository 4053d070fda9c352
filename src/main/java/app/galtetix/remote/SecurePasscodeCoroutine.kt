package app.galtetix.remote

import java.util.HashMap

/**
 * `securePasscode` via Kotlin coroutine
 */
class SecurePasscodeCoroutine(
  private val spc: String,
  private val dataSource: GalteTixRemoteDataSource
) {

  suspend operator fun invoke(): Any? {
    // Uses the same single spc key as CheckSecurePasscodeCoroutine, but calls securePasscode.
    val map = HashMap<String, String>()
        .apply {
          this["spc"] = spc
        }
    return dataSource.apiService.securePasscode(map)
  }

}
