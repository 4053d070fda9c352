/*
 * Koin definition that returns a StickerRemoteDataSource rather than a repository.
 */
package app.di

import gochat.thai.app.data.remote.ApiService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import sticker.remote.StickerRemoteDataSource

object ProvideServiceRepository : Function2<Scope, ParametersHolder, StickerRemoteDataSource> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): StickerRemoteDataSource {
        // The ApiService is resolved before the object exists, and the setter then assigns it
        // after construction.
        val apiService = scope.get<ApiService>()
        return StickerRemoteDataSource().apply {
            this.apiService = apiService
        }
    }
}
