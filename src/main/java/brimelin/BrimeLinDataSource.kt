/*
 * Holds the lateinit ApiService that every job calls; set it before invoking any.
 */
package brimelin

import app.data.repository.BaseRemoteDataSource
import gochat.thai.app.data.remote.ApiService

class BrimeLinDataSource : BaseRemoteDataSource() {
    lateinit var apiService: ApiService
}
