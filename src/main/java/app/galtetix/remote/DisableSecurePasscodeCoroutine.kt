package app.galtetix.remote

/**
 * `disableSecurePasscode` via Kotlin coroutine
 */
class DisableSecurePasscodeCoroutine(
  private val dataSource: GalteTixRemoteDataSource
) {

  /**
   * Sends no parameters and passes back the API result untyped.
   */
  suspend operator fun invoke(): Any? {
    return dataSource.apiService.disableSecurePasscode()
  }

}
