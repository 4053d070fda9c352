/*
 * Builds a MediaUploader for Koin. It creates the uploader with no arguments, then sets its
 * apiService property to the ApiService resolved from the scope.
 */
package app.di

import gochat.thai.app.data.remote.ApiService
import app.message.remote.MediaUploader
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ApiServiceDefinition2 : Function2<Scope, ParametersHolder, MediaUploader> {
    override fun invoke(
        `$this$single`: Scope,
        it: ParametersHolder
    ): MediaUploader {
        val api = `$this$single`.get<ApiService>()
        return MediaUploader().apply { 
            this.apiService = api

        }
    }
}
