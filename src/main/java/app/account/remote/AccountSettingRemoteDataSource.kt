/*
 * Remote source whose apiService must be set before any continuation uses it.
 */
package app.account.remote

import app.data.repository.BaseRemoteDataSource
import gochat.thai.app.data.remote.ApiService

class AccountSettingRemoteDataSource : BaseRemoteDataSource(){
  lateinit var apiService :ApiService

}
