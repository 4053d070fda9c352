package app.di

import app.group.remote.GroupRemoteDataSource
import gochat.thai.app.data.remote.ApiService
import r20.a_2
import u20.c_2

object MessageApiSingleDefinition : Function2<c_2, a_2, GroupRemoteDataSource> {
    override fun invoke(p1: c_2, p2: a_2): GroupRemoteDataSource {
        val apiService = p1.a<ApiService>(null, ApiService::class, null)
        val groupRemoteDataSource = GroupRemoteDataSource()
        // apiService is assigned before the return, so no caller receives a GroupRemoteDataSource
        // with that field unassigned.
        groupRemoteDataSource.apiService = apiService
        return groupRemoteDataSource

    }
}
