/*
 * Calls disableSecurePasscode with no arguments and returns its Response of
 * Containers<DataFriend>, so apiService must already be assigned on the data source.
 */
package app.galtetix.remote

import retrofit2.Response
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataFriend

/**
 * `disableSecurePasscode` via Kotlin coroutine
 */
class DisableSecurePasscodeCoroutine(
  private val dataSource: GalteTixRemoteDataSource
) {

  suspend operator fun invoke(): Response<Containers<DataFriend>> {
    return dataSource.apiService.disableSecurePasscode()
  }

}
