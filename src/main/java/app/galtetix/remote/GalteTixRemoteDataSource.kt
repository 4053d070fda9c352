package app.galtetix.remote

import app.data.repository.BaseRemoteDataSource
import gochat.thai.app.data.remote.ApiService

/**
 * Remote Data Source to fetch resources from API Service
 *
 * @see [BaseRemoteDataSource]
 */
class GalteTixRemoteDataSource : BaseRemoteDataSource() {

  /**
   * Set this before invoking any passcode coroutine, or reading it throws
   * UninitializedPropertyAccessException.
   */
  lateinit var apiService: ApiService

}
