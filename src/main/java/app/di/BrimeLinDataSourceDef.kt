package app.di

import gochat.thai.app.data.remote.ApiService
import kotlin.jvm.internal.Reflection
import brimelin.BrimeLinDataSource
import parameter.ParametersHolder
import scope.ViewModelStoreOwnerCompat

/**
 * ApiService is resolved first so it can be assigned as soon as the data source is created.
 */
val BrimeLinDataSourceDef: Function2<ViewModelStoreOwnerCompat, ParametersHolder, BrimeLinDataSource> = { `$this$single`, `$dstr$it` ->
    val apiService = `$this$single`.get<ApiService>(
        null,
        Reflection.getOrCreateKotlinClass(ApiService::class.java),
        null
    )
    BrimeLinDataSource().apply {
        // The service is injected by property, not by constructor. The instance is returned only
        // after this assignment.
        this.apiService = apiService
    }
}
