/*
 * Wraps the ApiService; every album continuation here calls through it.
 */
package zl

import gochat.thai.app.data.remote.ApiService
import app.data.repository.BaseRemoteDataSource

class AlbumRemoteDataSource(val apiService: ApiService) : BaseRemoteDataSource()
