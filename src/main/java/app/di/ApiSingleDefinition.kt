package app.di

import user.remote.coroutines.UserRemoteDataSource
import gochat.thai.app.data.remote.ApiService
import r20.a_2
import u20.c_2

object ApiSingleDefinition : Function2<c_2, a_2, UserRemoteDataSource> {
    override fun invoke(p1: c_2, p2: a_2): UserRemoteDataSource {
        val apiService = p1.a<ApiService>(null, ApiService::class, null)
        val userRemoteDataSource = UserRemoteDataSource()
        // apiService is set after construction but before the return, so callers never get an
        // unassigned field.
        userRemoteDataSource.apiService = apiService
        return userRemoteDataSource
    }

}
