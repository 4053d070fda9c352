package app.di

import gochat.thai.app.data.remote.ApiService
import system.remote.SystemAppRemoteDataSource

// The system data source, with the ApiService Koin provides (SystemAppRemoteDataSource takes it
// by field).

/** SystemAppRemoteDataSource takes its ApiService by field; it is set here. */
fun provideRemoteApi(apiService: ApiService): SystemAppRemoteDataSource =
    SystemAppRemoteDataSource().apply { this.apiService = apiService }
