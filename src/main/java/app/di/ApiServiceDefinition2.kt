package app.di

import gochat.thai.app.data.remote.ApiService
import app.message.remote.MediaUploader
import parameter.ParametersHolder
import scope.ViewModelStoreOwnerCompat

internal object ApiServiceDefinition2 : Function2<ViewModelStoreOwnerCompat, ParametersHolder, MediaUploader> {
    override fun invoke(
        `$this$single`: ViewModelStoreOwnerCompat,
        it: ParametersHolder
    ): MediaUploader {
        val api = `$this$single`.get(null, ApiService::class, null) as ApiService
        // MediaUploader has no constructor arguments. apiService is set before the instance is
        // returned, so callers of this definition never get it unset.
        return MediaUploader().apply { 
            this.apiService = api

        }
    }
}
